/*
 * Wraps a RecyclerView in a SmartRefreshLayout and lays a centred empty view over both, inside one
 * RelativeLayout. The constructor builds the refresh layout and list, then inflates the empty view
 * and fills its icon and text from XML attributes. The empty view stays hidden until the caller
 * runs updateEmptyViewVisibility after the adapter's data changes. A tap on the empty view starts
 * a refresh, or runs the refresh listener again if a refresh is already in progress. The nested
 * SmartRefreshLayout subclass makes that listener call possible.
 */
package com.evdevex.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevex.library.R;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * RecyclerView + 空布局 + 刷新
 */
public class RefreshWithEmptyViewLayout extends RelativeLayout {

    /**
     * Holds the list and fills the whole of this layout; the empty view sits on top of it.
     */
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    /**
     * Replaced as a whole by setCustomEmptyView; the icon and text setters look their child views
     * up inside whichever view is current.
     */
    private View emptyView;

    public RefreshWithEmptyViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshWithEmptyViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The same AttributeSet goes to both children, so XML attributes on this layout also reach
        // the refresh layout and the list.
        refreshLayout = new SmartRefreshLayout(context, attrs);
        recyclerView = new RecyclerView(context, attrs);
        recyclerView.setId(R.id.recycler_view);
        refreshLayout.setId(R.id.refresh_layout);
        refreshLayout.addView(recyclerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(refreshLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RefreshWithEmptyViewLayout, defStyleAttr, 0);
        // With no android:layout attribute set, the library's default empty layout and no-data
        // icon are used.
        int layoutId = a.getResourceId(R.styleable.RefreshWithEmptyViewLayout_android_layout, R.layout.view_recycler_empty_view);
        int iconId = a.getResourceId(R.styleable.RefreshWithEmptyViewLayout_emptyViewIcon, R.drawable.icon_no_data);
        String hint = a.getString(R.styleable.RefreshWithEmptyViewLayout_emptyViewText);
        a.recycle();
        // This must come before the text and icon setters, because they search inside emptyView
        // and it is only assigned here.
        setCustomEmptyView(layoutId);
        setEmptyViewText(hint);
        setEmptyViewIcon(iconId);
    }

    /**
     * The caller must run this after every data change; nothing here watches the adapter. With no
     * adapter set, visibility stays as it was. For example, 0 items shows the empty view and 3
     * items hides it.
     */
    public void updateEmptyViewVisibility() {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    public void setCustomEmptyView(@LayoutRes int resId) {
        // Inflating against this layout with attachToRoot false still lets the inflater build
        // layout params, but the view is only added in the overload below.
        setCustomEmptyView(LayoutInflater.from(getContext()).inflate(resId, this, false));
    }

    public void setCustomEmptyView(View view) {
        // Takes any earlier empty view out of the hierarchy before the new one replaces it.
        removeView(emptyView);
        emptyView = view;
        emptyView.setVisibility(View.GONE);
        // In the layout editor the empty view stays visible so it can be seen in a preview.
        if (isInEditMode()) emptyView.setVisibility(View.VISIBLE);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        // It is added after the refresh layout, so it is drawn above the list and takes touches in
        // its own area.
        addView(view, params);
        view.setOnClickListener(v -> {
            onEmptyViewClick(v);
        });
    }

    public View getCustomEmptyView() {
        return emptyView;
    }

    /**
     * If the layout has no view with id image, the call does nothing.
     */
    public void setEmptyViewIcon(@DrawableRes int icon) {
        ImageView image = emptyView.findViewById(R.id.image);
        if (image != null) {
            image.setImageResource(icon);
        }
    }

    /**
     * Null or empty text keeps whatever text the layout already has, and gravity is only centred
     * when new text is applied.
     */
    public void setEmptyViewText(CharSequence text) {
        TextView textView = emptyView.findViewById(R.id.text);
        if (textView != null && !TextUtils.isEmpty(text)) {
            textView.setGravity(Gravity.CENTER);
            textView.setText(text);
        }
    }

    /**
     * While a refresh is running, the stored listener is called directly to reload again.
     * Otherwise autoRefresh starts the library's own refresh.
     */
    private void onEmptyViewClick(View view) {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.getOnRefreshListener().onRefresh(refreshLayout);
        } else {
            refreshLayout.autoRefresh();
        }
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    /**
     * This subclass exists only to expose field mRefreshListener of the base class through a public getter, used
     * by onEmptyViewClick.
     */
    public static class SmartRefreshLayout extends com.scwang.smartrefresh.layout.SmartRefreshLayout {

        public SmartRefreshLayout(Context context, AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        /**
         * Gives onEmptyViewClick the protected mRefreshListener of the base class; it returns
         * whatever listener was last set there.
         */
        public OnRefreshListener getOnRefreshListener() {
            return mRefreshListener;
        }
    }
}
