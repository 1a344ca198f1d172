/*
 * Denied callback for the permission request below Android 13 in WechatQRCodeActivity; invoke does
 * nothing and returns Unit, so a refusal leaves the screen as it was.
 */
package com.evdevex.zhuike.marketing.ui.module.more.personalData.wechatQRcode;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DeniedNoOpLegacy extends Lambda implements Function0 {
    public static final DeniedNoOpLegacy INSTANCE = new DeniedNoOpLegacy();

    DeniedNoOpLegacy() {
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
