/*
 * Compound search bar that inflates its own layout, reads hint, filter visibility and text size
 * from XML attributes, and forwards clicks on its search button and filter icon to one listener.
 * The setters write into child views found during construction, so they work only on a fully built
 * instance. Listeners tell the two click sources apart by the view passed to onViewClick.
 */
package com.evdevex.zhuike.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.zhuike.base.R;

public class SearchLayout extends LinearLayout implements View.OnClickListener {
    private TextView inputEditText;
    private View filterView;

    private boolean filterVisible = false;
    private String hint = "";

    public SearchLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_search_view, this);
        inputEditText = findViewById(R.id.tv_search);
        filterView = findViewById(R.id.iv_search_select);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SearchLayout, defStyleAttr, 0);

        hint = typedArray.getString(R.styleable.SearchLayout_android_hint);
        // An absent or empty hint attribute falls back to a fixed default text, so getHint is
        // non-empty right after construction.
        if (TextUtils.isEmpty(hint)) hint = "搜索";
        inputEditText.setHint(hint);

        filterVisible = typedArray.getBoolean(R.styleable.SearchLayout_isShowFilter, filterVisible);

        // The size arrives already converted to pixels from its XML unit, hence COMPLEX_UNIT_PX
        // below; 0 means the attribute is absent and the layout's own size stays.
        int textSize = typedArray.getDimensionPixelSize(R.styleable.SearchLayout_android_textSize, 0);
        if (textSize != 0) inputEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        // Applied even when false, so the filter view is GONE unless the isShowFilter attribute
        // turns it on.
        setShowFilterView(filterVisible);

        typedArray.recycle();

        findViewById(R.id.to_search).setOnClickListener(this);
        filterView.setOnClickListener(this);

        setSaveEnabled(true);
    }


    public void setOnViewClickListener(OnViewClickListener listener) {
        viewClickListener = listener;
    }

    @Override
    public void onClick(View view) {
        if (viewClickListener != null) {
            viewClickListener.onViewClick(view);
        }
    }

    private OnViewClickListener viewClickListener;

    /**
     * Unlike the constructor, this keeps the value as given, so an empty or null hint is stored
     * and returned by getHint.
     */
    public void setHint(String hint) {
        this.hint = hint;
        inputEditText.setHint(hint);
        invalidate();
    }

    public String getHint() {
        return hint;
    }

    public void setShowFilterView(boolean visible) {
        filterVisible = visible;
        filterView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public TextView getInputEditText() {
        return inputEditText;
    }

    public interface OnViewClickListener {
        void onViewClick(View view);
    }
}
