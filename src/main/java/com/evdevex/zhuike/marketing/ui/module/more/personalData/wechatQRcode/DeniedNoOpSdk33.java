/*
 * Denied callback for the Android 13 and later permission request in WechatQRCodeActivity; invoke
 * does nothing and returns Unit, so a refusal leaves the screen unchanged.
 */
package com.evdevex.zhuike.marketing.ui.module.more.personalData.wechatQRcode;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeniedNoOpSdk33 extends Lambda implements Function0 {
    public static final DeniedNoOpSdk33 INSTANCE = new DeniedNoOpSdk33();

    DeniedNoOpSdk33() {
        super(0);
    }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    public final void doNothing() {
    }
}
