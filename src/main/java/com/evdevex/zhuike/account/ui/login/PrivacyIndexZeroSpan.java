package com.evdevex.zhuike.account.ui.login;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import e1.a_2;

/**
 * Opens the privacy route at tab index 0, matching the 《用户协议》 label.
 */
public final class PrivacyIndexZeroSpan extends ClickableSpan {
    @Override
    public void onClick(View widget) {
        a_2.c().a("/app/privacy").withInt("Index", 0).navigation();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(Color.parseColor("#FF3F4B"));
        ds.setUnderlineText(false);
    }

    PrivacyIndexZeroSpan() {}
}
