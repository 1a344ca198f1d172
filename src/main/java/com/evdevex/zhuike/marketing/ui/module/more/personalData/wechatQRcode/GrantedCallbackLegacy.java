/*
 * Granted callback for the permission request below Android 13: invoke runs the wrapped function,
 * here the image picker, and returns Unit. A null wrapped function would throw on invoke.
 */
package com.evdevex.zhuike.marketing.ui.module.more.personalData.wechatQRcode;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class GrantedCallbackLegacy extends Lambda implements Function0 {
    final Function0<Unit> callback;

    GrantedCallbackLegacy(Function0<Unit> callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        invokeCallback();
        return Unit.INSTANCE;
    }

    public final void invokeCallback() {
        this.callback.invoke();
    }
}
