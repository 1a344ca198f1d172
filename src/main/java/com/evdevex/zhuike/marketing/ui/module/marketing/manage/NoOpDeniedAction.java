/*
 * Supplies a shared Function0 whose invoke does nothing and returns Unit, for a permission request
 * that needs a callback with no effect.
 */
package com.evdevex.zhuike.marketing.ui.module.marketing.manage;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class NoOpDeniedAction extends Lambda implements Function0 {
    public static final NoOpDeniedAction INSTANCE = new NoOpDeniedAction();

    NoOpDeniedAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
    }
}
