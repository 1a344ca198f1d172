/*
 * Extends the web view screen with a full-width share button appended to the root layout that the
 * parent class inflates. Tapping it calls the abstract onShareClick, which subclasses implement.
 * The views are built in code with Anko factories, each child created from its parent's context.
 * They nest as a padded outer frame, a clickable frame and a centred label.
 */
package com.evdevex.zhuike.marketing.ui.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.BasePresenter;
import app.help.MvpView;

import com.evdevex.zhuike.marketing.R;

import org.jetbrains.anko.C$$Anko$Factories$Sdk25View;
import org.jetbrains.anko.C$$Anko$Factories$Sdk25ViewGroup;
import org.jetbrains.anko.CustomLayoutPropertiesKt;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko.internals.AnkoInternals;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public abstract class BaseShareWebViewActivity<P extends BasePresenter<V>, V extends MvpView> extends BaseWebViewActivity<P, V> {
    public abstract void onShareClick();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run first: the parent's onCreate inflates the layout and sets binding, whose root
        // linear layout receives the button.
        super.onCreate(savedInstanceState);
        LinearLayout rootLayout = binding.rootLinearLayout;
        C$$Anko$Factories$Sdk25ViewGroup groupFactories = C$$Anko$Factories$Sdk25ViewGroup.INSTANCE;
        Function1<Context, _FrameLayout> frameFactory = groupFactories.getFRAME_LAYOUT();
        AnkoInternals internals = AnkoInternals.INSTANCE;

        // Outer padded container added to the root layout
        _FrameLayout outerFrame = frameFactory.invoke(internals.wrapContextIfNeeded(internals.getContext(rootLayout), 0));
        // Fills the width, wraps to the button's height and keeps 10dp padding on all sides.
        int padding = DimensionsKt.dip(outerFrame.getContext(), 10);
        outerFrame.setPadding(padding, padding, padding, padding);
        outerFrame.setLayoutParams(new FrameLayout.LayoutParams(CustomLayoutPropertiesKt.getMatchParent(), CustomLayoutPropertiesKt.getWrapContent(), Gravity.CENTER));

        // Clickable share button
        _FrameLayout buttonFrame = groupFactories.getFRAME_LAYOUT().invoke(internals.wrapContextIfNeeded(internals.getContext(outerFrame), 0));
        buttonFrame.setLayoutParams(new FrameLayout.LayoutParams(CustomLayoutPropertiesKt.getMatchParent(), CustomLayoutPropertiesKt.getMatchParent(), Gravity.CENTER));
        // The frame, not the label, carries the background and the click listener, so a tap
        // anywhere inside it reaches onShareClick.
        CustomViewPropertiesKt.setBackgroundResource(buttonFrame, R.drawable.selector_btn_check);

        TextView shareText = C$$Anko$Factories$Sdk25View.INSTANCE.getTEXT_VIEW().invoke(internals.wrapContextIfNeeded(internals.getContext(buttonFrame), 0));
        shareText.setLayoutParams(new FrameLayout.LayoutParams(CustomLayoutPropertiesKt.getWrapContent(), CustomLayoutPropertiesKt.getWrapContent(), Gravity.CENTER));
        shareText.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.drawable.headmenu04), null, null, null);
        shareText.setCompoundDrawablePadding(DimensionsKt.dip(shareText.getContext(), 10));
        // The icon sits left of the text with a 10dp gap, and the 10dp top and bottom padding sets
        // the button's height; setTextSize(18) is in sp.
        shareText.setPadding(0, DimensionsKt.dip(shareText.getContext(), 10), 0, DimensionsKt.dip(shareText.getContext(), 10));
        shareText.setText(R.string.share_to);
        CustomViewPropertiesKt.setTextColor(shareText, Color.WHITE);
        shareText.setTextSize(18);
        shareText.setGravity(Gravity.CENTER);
        internals.addView(buttonFrame, shareText);

        buttonFrame.setOnClickListener(view -> {
            onShareClick();
        });
        // Each child is attached before its parent joins the tree. The outer frame is added last,
        // so it becomes the final child of the root layout after whatever the layout already
        // holds.
        internals.addView(outerFrame, buttonFrame);
        internals.addView(rootLayout, outerFrame);
    }

    public Map<Integer, View> views = new LinkedHashMap<>();
}
