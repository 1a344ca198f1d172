/*
 * Uses the end compound drawable as the clear icon. updateClearButton shows the icon only while
 * the field has focus and text. It runs on each text change (the view is its own TextWatcher), on
 * each focus change and once at construction. onTouchEvent treats an ACTION_UP on the icon's strip
 * at the right edge as a clear and consumes it. Every other touch gets normal EditText handling.
 */
package com.evdevex.zhuike.marketing.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.evdevex.zhuike.marketing.R;

/**
 * Search/input field with a clear button at its end: the button shows while the field has text and
 * focus, and a tap on it empties the field.
 */
public class CleanableEditText extends AppCompatEditText implements TextWatcher {

    private final Drawable clearDrawable;

    public CleanableEditText(Context context) {
        this(context, null);
    }

    public CleanableEditText(Context context, AttributeSet attrs) {
        // The platform editTextStyle keeps the usual EditText look when no style is given.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CleanableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clearDrawable = ContextCompat.getDrawable(context, R.drawable.selector_input_clear);
        if (clearDrawable != null) {
            // Bounds are set here because setCompoundDrawablesRelative draws each drawable with
            // its own bounds.
            clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        }
        addTextChangedListener(this);
        setOnFocusChangeListener((v, hasFocus) -> updateClearButton());
        updateClearButton();
    }

    private void updateClearButton() {
        Drawable[] drawables = getCompoundDrawablesRelative();
        Drawable end = hasFocus() && getText() != null && getText().length() > 0 ? clearDrawable : null;
        // Start, top and bottom drawables are kept, and only the end slot changes.
        setCompoundDrawablesRelative(drawables[0], drawables[1], end, drawables[3]);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable end = getCompoundDrawablesRelative()[2];
        if (end != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - end.getBounds().width()) {
            // Emptying the text triggers afterTextChanged, which removes the icon again.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        updateClearButton();
    }
}
