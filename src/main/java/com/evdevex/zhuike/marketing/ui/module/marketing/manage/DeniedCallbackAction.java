/*
 * Adapts a Kotlin () -> Unit callback into a Function0 object, so a permission request can be
 * handed a wrapper that runs the callback and returns Unit.
 */
package com.evdevex.zhuike.marketing.ui.module.marketing.manage;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * 对回调的封装
 */
final class DeniedCallbackAction extends Lambda implements Function0 {
    final Function0<Unit> action;
    DeniedCallbackAction(Function0<Unit> function0) {
        super(0);
        this.action = function0;
    }
    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }
    public final void run() {
        this.action.invoke();
    }
}
