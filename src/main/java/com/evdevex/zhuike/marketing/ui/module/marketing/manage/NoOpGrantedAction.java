/*
 * Holds one shared Function0 instance that ignores its call and returns Unit, passed alongside a
 * real callback to a permission request.
 */
package com.evdevex.zhuike.marketing.ui.module.marketing.manage;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class NoOpGrantedAction extends Lambda implements Function0 {
    public static final NoOpGrantedAction INSTANCE = new NoOpGrantedAction();

    NoOpGrantedAction() {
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
