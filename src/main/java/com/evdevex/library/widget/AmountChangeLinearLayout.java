/*
 * Horizontal stepper that shows an integer count between a decrement button and an increment
 * button. The constructor builds the three text views first, and only then does applyAttributes
 * style them from XML and add them; that order matters because applyAttributes uses the views that
 * createChildViews made. Clicks parse the shown text and step it by one within minValue and
 * maxValue. onMeasure sizes the children from the layout's measured height, and the current amount
 * is read and written as text.
 */
package com.evdevex.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.library.R;

public class AmountChangeLinearLayout extends LinearLayout implements View.OnClickListener {
    private TextView decrementButton, incrementButton;
    private TextView amountText;
    /**
     * Inclusive bounds that apply to button clicks; setAmount and the setters do not check the
     * shown text against them.
     */
    private int minValue, maxValue;

    public AmountChangeLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    private void applyAttributes(Context context, AttributeSet attrs, int defStyleAttr) {

        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AmountChangeLinearLayout, defStyleAttr, 0);

        final int decrementAppearanceResourceId = a.getResourceId(R.styleable.AmountChangeLinearLayout_decrementTextAppearance, 0);
        final int incrementTextAppearanceResourceId = a.getResourceId(R.styleable.AmountChangeLinearLayout_incrementTextAppearance, 0);
        final int amountTextAppearanceResourceId = a.getResourceId(R.styleable.AmountChangeLinearLayout_amountTextAppearance, 0);
        // Defaults of 1 and 99 apply when the XML sets no bound.
        minValue = a.getInt(R.styleable.AmountChangeLinearLayout_minValue, 1);
        maxValue = a.getInt(R.styleable.AmountChangeLinearLayout_maxValue, 99);
        // Recycled once every value has been read; the appearance ids are plain ints and stay
        // usable.
        a.recycle();
        if (0 != decrementAppearanceResourceId) {
            decrementButton.setTextAppearance(context, decrementAppearanceResourceId);
        }

        if (0 != incrementTextAppearanceResourceId) {
            incrementButton.setTextAppearance(context, incrementTextAppearanceResourceId);
        }

        if (0 != amountTextAppearanceResourceId) {
            amountText.setTextAppearance(context, amountTextAppearanceResourceId);
        }

        // Added left to right as decrement, amount, increment. With no explicit parameters, each
        // child gets LinearLayout's default LayoutParams, which onMeasure later casts.
        addView(decrementButton);
        addView(amountText);
        addView(incrementButton);
    }


    public interface OnAmountChangeListener {
    }

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
    }

    private void decrement() {
        String text = amountText.getText().toString();
        try {
            int amount = Integer.parseInt(text);
            // Steps down only while above minValue: with minValue 1, text 2 becomes 1 and text 1
            // stays 1. Text that is not an integer is left alone, and the exception is only
            // printed.
            if (amount > minValue) {
                amountText.setText("" + (amount - 1));
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

    }

    private void increment() {
        String text = amountText.getText().toString();
        try {
            int amount = Integer.parseInt(text);
            // With maxValue 99, text 98 becomes 99 and text 99 stays 99.
            if (amount < maxValue) {
                amountText.setText("" + (amount + 1));
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    private void createChildViews() {
        Context context = getContext();
        decrementButton = new TextView(context);
        decrementButton.setBackgroundResource(R.drawable.jianicon);
        decrementButton.setGravity(Gravity.CENTER);
        decrementButton.setTextColor(0xff7d7d7d);
        incrementButton = new TextView(context);
        incrementButton.setBackgroundResource(R.drawable.jiaicon);
        incrementButton.setTextColor(0xff7d7d7d);
        incrementButton.setGravity(Gravity.CENTER);
        amountText = new TextView(context);
        // Starts at 1, the default minValue.
        amountText.setText("1");
        amountText.setGravity(Gravity.CENTER);
        amountText.setMinWidth(80);

        decrementButton.setOnClickListener(this);
        incrementButton.setOnClickListener(this);
    }


    public void applyDefaultBackground() {
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(5);
        bg.setColor(0xfff5f5f5);
        this.setBackground(bg);
    }


    @Override
    public void onClick(View v) {

        // Views are compared by identity, so clicks from other views do nothing.
        if (v == incrementButton) {
            increment();
        } else if (v == decrementButton) {
            decrement();
        }


    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Widths follow the measured height: at 50 px high, the buttons get 60 px and the amount
        // gets 70 px, with the (int) casts dropping any fraction.
        double buttonWidth = getMeasuredHeight() * 1.2;
        double amountWidth = getMeasuredHeight() * 1.4;

        // Both buttons share one params object, so they always get the same size.
        LayoutParams incrementParams = (LayoutParams) decrementButton.getLayoutParams();
        incrementParams.height = getMeasuredHeight();
        incrementParams.width = (int) buttonWidth;
        incrementParams.gravity = Gravity.CENTER;
        decrementButton.setLayoutParams(incrementParams);
        incrementButton.setLayoutParams(incrementParams);

        LayoutParams amountParams = (LayoutParams) amountText.getLayoutParams();
        amountParams.gravity = Gravity.CENTER;
        amountParams.height = getMeasuredHeight();
        amountParams.width = (int) amountWidth;
        amountText.setLayoutParams(amountParams);
    }

    public AmountChangeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setOrientation(HORIZONTAL);

        // The grey rounded background is applied only when XML or a style gave none.
        if (null == getBackground()) {
            applyDefaultBackground();
        }
        createChildViews();
        applyAttributes(context, attrs, defStyleAttr);
    }

    public String getAmount() {
        return amountText.getText().toString();
    }

    public int getMaxValue() {
        return maxValue;
    }

    public int getMinValue() {
        return minValue;
    }

    public void setAmount(String amount) {
        amountText.setText(amount);
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }
}
