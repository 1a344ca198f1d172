/*
 * A clickable span that opens the /app/privacy route with Index 1 when tapped, drawn red and
 * without an underline; the agreement text places it over 《隐私政策》.
 */
package com.evdevex.zhuike.account.ui.login;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class PrivacyIndexOneSpan extends ClickableSpan {
    @Override
    public void onClick(View widget) {
        ARouter.getInstance().build("/app/privacy").withInt("Index", 1).navigation();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(Color.parseColor("#FF3F4B"));
        ds.setUnderlineText(false);
    }

    PrivacyIndexOneSpan() {}
}
