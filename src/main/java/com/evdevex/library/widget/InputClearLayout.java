/*
 * Frame layout that places a clear button over a child EditText. When the EditText is added, the
 * layout hooks text and focus listeners to it, widens its padding, and adds the button at index 1
 * so the button draws above the field. The button shows only while the field has focus and holds
 * text. Other children are accepted only while the layout has at most one child.
 */
package com.evdevex.library.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evdevex.library.R;

public class InputClearLayout extends FrameLayout implements View.OnFocusChangeListener {
    private EditText editText;
    private ImageView clearButton;

    public InputClearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputClearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void onClearClicked(View v) {
        if (editText != null) {
            // The text watcher then runs and hides the button, since the field is now empty.
            editText.setText("");
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // ViewGroup routes its other addView overloads here, so children from XML inflation and
        // from code both pass through this check.
        if (child instanceof EditText) {
            editText = (EditText) child;
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    updateClearButtonVisibility();
                }
            });
            // Adds 2 * 40 = 80 px on the right so typed text does not run under the button.
            editText.setPadding(editText.getPaddingLeft(), editText.getPaddingTop(), editText.getPaddingEnd() + 2 * 40, editText.getPaddingBottom());
            editText.setOnFocusChangeListener(this);
            super.addView(child, index, params);
            clearButton = new ImageView(getContext());
            clearButton.setImageResource(R.drawable.selector_input_clear);
            clearButton.setOnClickListener(this::onClearClicked);
            clearButton.setVisibility(GONE);
            FrameLayout.LayoutParams lp = new LayoutParams(-2, -2);
            lp.setMarginEnd(20);
            lp.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
            clearButton.setPadding(10, 10, 10, 10);
            // This nested call takes the else branch, where the child count is 1 if the EditText
            // came first.
            addView(clearButton, 1, lp);
        } else if (getChildCount() <= 1) {
            super.addView(child, index, params);
        }
    }

    private void updateClearButtonVisibility() {
        final boolean hasFocus = editText.hasFocus();
        final int visible = editText.getEditableText().length() != 0 && hasFocus ? VISIBLE : GONE;
        clearButton.setVisibility(visible);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        updateClearButtonVisibility();
    }
}
