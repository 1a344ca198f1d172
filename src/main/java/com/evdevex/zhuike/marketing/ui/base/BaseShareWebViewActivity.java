package com.evdevex.zhuike.marketing.ui.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import mvp.BasePresenter;
import app.help.MvpView;

import com.evdevex.zhuike.marketing.R;

import viewdsl.CustomFrameLayout;
import viewdsl.DensityUtils;
import viewdsl.ScreenUtils;
import viewdsl.ViewFactories;
import viewdsl.ViewGroupFactories;
import viewdsl.ViewStyles;

import viewinternals.ViewManagerInternals;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public abstract class BaseShareWebViewActivity<P extends BasePresenter<V>, V extends MvpView> extends BaseWebViewActivity<P, V> {
    public abstract void onShareClick();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout rootLayout = binding.rootLinearLayout;
        ViewGroupFactories groupFactories = ViewGroupFactories.INSTANCE;
        Function1<Context, CustomFrameLayout> frameFactory = groupFactories.getFrameLayoutFactory();
        ViewManagerInternals internals = ViewManagerInternals.INSTANCE;

        // Outer padded container added to the root layout
        CustomFrameLayout outerFrame = frameFactory.invoke(internals.wrapContext(internals.getContext(rootLayout), 0));
        int padding = DensityUtils.dpToPx(outerFrame.getContext(), 10);
        outerFrame.setPadding(padding, padding, padding, padding);
        outerFrame.setLayoutParams(new FrameLayout.LayoutParams(ScreenUtils.matchParent(), ScreenUtils.wrapContent(), Gravity.CENTER));

        // Clickable share button
        CustomFrameLayout buttonFrame = groupFactories.getFrameLayoutFactory().invoke(internals.wrapContext(internals.getContext(outerFrame), 0));
        buttonFrame.setLayoutParams(new FrameLayout.LayoutParams(ScreenUtils.matchParent(), ScreenUtils.matchParent(), Gravity.CENTER));
        ViewStyles.setBackgroundResource(buttonFrame, R.drawable.selector_btn_check);

        TextView shareText = ViewFactories.INSTANCE.getTextViewFactory().invoke(internals.wrapContext(internals.getContext(buttonFrame), 0));
        shareText.setLayoutParams(new FrameLayout.LayoutParams(ScreenUtils.wrapContent(), ScreenUtils.wrapContent(), Gravity.CENTER));
        shareText.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.drawable.headmenu04), null, null, null);
        shareText.setCompoundDrawablePadding(DensityUtils.dpToPx(shareText.getContext(), 10));
        shareText.setPadding(0, DensityUtils.dpToPx(shareText.getContext(), 10), 0, DensityUtils.dpToPx(shareText.getContext(), 10));
        shareText.setText(R.string.share_to);
        ViewStyles.setTextColor(shareText, Color.WHITE);
        shareText.setTextSize(18);
        shareText.setGravity(Gravity.CENTER);
        internals.addView(buttonFrame, shareText);

        buttonFrame.setOnClickListener(view1 -> {
            onShareClick();
        });
        internals.addView(outerFrame, buttonFrame);
        internals.addView(rootLayout, outerFrame);
    }

    public Map<Integer, View> views = new LinkedHashMap<>();
}
