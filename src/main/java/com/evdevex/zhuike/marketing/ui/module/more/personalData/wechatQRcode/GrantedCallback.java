/*
 * Granted callback for the Android 13 and later permission request: invoke forwards to the wrapped
 * function and returns Unit, ignoring its result. The wrapped function must be non-null.
 */
package com.evdevex.zhuike.marketing.ui.module.more.personalData.wechatQRcode;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class GrantedCallback extends Lambda implements Function0 {
    final Function0<Unit> callback;

    GrantedCallback(Function0<Unit> callback) {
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
