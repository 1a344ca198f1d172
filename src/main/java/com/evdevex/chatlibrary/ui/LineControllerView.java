/*
 * A settings row that shows a title, plus either a content text or a switch, with an optional
 * bottom divider and navigation arrow. The constructor reads the XML attributes once and sets
 * which parts are visible. The public setters and getters later look up child views by id on each
 * call rather than keeping references.
 */
package com.evdevex.chatlibrary.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.evdevex.chatlibrary.R;

/**
 * 聊天设置条目
 */
public class LineControllerView extends LinearLayout {

    private String  title;
    private String  content;
    private boolean showBottomLine, canNavigate, showSwitch;

    public LineControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 加载布局
        LayoutInflater.from(context).inflate(R.layout.view_line_controller, this);
        // The TypedArray is recycled in the finally block even if an attribute read or bindViews
        // throws.
        TypedArray pullDown = context.obtainStyledAttributes(attrs, R.styleable.LineControllerView, 0, 0);
        try {
            // 解析属性
            title = pullDown.getString(R.styleable.LineControllerView_name);
            content = pullDown.getString(R.styleable.LineControllerView_line_content);
            // All three flags default to false, so a bare row shows only its title and content
            // text.
            showBottomLine = pullDown.getBoolean(R.styleable.LineControllerView_isBottom, false);
            canNavigate = pullDown.getBoolean(R.styleable.LineControllerView_canNav, false);
            showSwitch = pullDown.getBoolean(R.styleable.LineControllerView_isSwitch, false);
            // 设置属性
            bindViews();
        } finally {
            pullDown.recycle();
        }
    }

    private void bindViews() {
        final TextView nameTextView = (TextView) findViewById(R.id.name);
        final TextView contentTextView = (TextView) findViewById(R.id.content);

        final View bottomLine = findViewById(R.id.bottomLine);
        final ImageView rightArrow = (ImageView) findViewById(R.id.rightArrow);

        final LinearLayout contentText = (LinearLayout) findViewById(R.id.contentText);
        final Switch switchButton = (Switch) findViewById(R.id.btnSwitch);

        nameTextView.setText(title);
        contentTextView.setText(content);

        bottomLine.setVisibility(showBottomLine ? VISIBLE : GONE);
        rightArrow.setVisibility(canNavigate ? VISIBLE : GONE);

        // The switch and the content text are shown one at a time: a switch row hides its content,
        // and a content row hides its switch.
        contentText.setVisibility(showSwitch ? GONE : VISIBLE);
        switchButton.setVisibility(showSwitch ? VISIBLE : GONE);

    }

    public String getContent() {
        // Reads the TextView itself, not the content field, so the value always matches what the
        // row displays.
        final TextView contentTextView = (TextView) findViewById(R.id.content);
        return contentTextView.getText().toString();
    }

    public void setCanNav(boolean canNav) {
        canNavigate = canNav;
        final ImageView rightArrow = (ImageView) findViewById(R.id.rightArrow);
        rightArrow.setVisibility(canNavigate ? VISIBLE : GONE);
    }

    public void setCheckListener(CompoundButton.OnCheckedChangeListener liseListener) {
        final Switch switchButton = (Switch) findViewById(R.id.btnSwitch);
        // Replaces any earlier listener; setSwitch later fires it when the checked state actually
        // changes.
        switchButton.setOnCheckedChangeListener(liseListener);
    }

    public void setContent(String content) {
        this.content = content;
        final TextView contentTextView = (TextView) findViewById(R.id.content);
        contentTextView.setText(content);
    }

    public void setSwitch(boolean isCheck) {
        final Switch switchButton = (Switch) findViewById(R.id.btnSwitch);
        // Changing the state through this setter also fires the OnCheckedChangeListener set by
        // setCheckListener.
        switchButton.setChecked(isCheck);
    }
}
