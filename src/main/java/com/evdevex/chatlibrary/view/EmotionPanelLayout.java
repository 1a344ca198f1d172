package com.evdevex.chatlibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.evdevex.chatlibrary.ui.EmotionLayout;

/**
 * The emoji panel for screens that handle the picked faces themselves: faces and the delete key go
 * to the OnEmotionItemClickListener instead of an input edit.
 */
public class EmotionPanelLayout extends EmotionLayout {
    private OnEmotionItemClickListener onEmotionItemClickListener;

    public EmotionPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmotionPanelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnEmotionItemClickListener(OnEmotionItemClickListener listener) {
        this.onEmotionItemClickListener = listener;
    }

    @Override
    protected void onEmotionItemClick(CharSequence text) {
        if (onEmotionItemClickListener != null) onEmotionItemClickListener.onEmotionItemClick(text);
    }

    @Override
    protected void onKeyEvent(KeyEvent event) {
        if (onEmotionItemClickListener != null) onEmotionItemClickListener.onKeyEvent(event);
    }

    public interface OnEmotionItemClickListener {
        void onEmotionItemClick(CharSequence text);

        void onKeyEvent(KeyEvent event);
    }
}
