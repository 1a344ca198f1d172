/*
 * A microphone image whose background is a frame animation that starts running when the view is
 * attached to a window.
 */
package com.evdevex.chatlibrary.ui;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evdevex.chatlibrary.R;

/**
 * 声音动画
 */
public class VoiceSendingView extends RelativeLayout {
    private AnimationDrawable animation;

    public VoiceSendingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.voice_sending, this);
        ImageView image = (ImageView) findViewById(R.id.microphone);
        image.setBackgroundResource(R.drawable.animation_voice);
        // The cast holds only if animation_voice is an animation-list drawable; any other drawable
        // type throws ClassCastException here.
        animation = (AnimationDrawable) image.getBackground();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The animation starts on attach, not in the constructor; nothing in this view stops it.
        animation.start();
    }
}
