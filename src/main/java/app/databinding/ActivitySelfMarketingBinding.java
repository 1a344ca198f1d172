/*
 * Holds the custom toolbar, a refresh layout that also shows an empty view, a search layout and a
 * tab layout for the self-marketing screen. Instances come from the inflate overloads, which load
 * activity_self_marketing, or from bind on a view already inflated from it. Overloads without a
 * component argument use DataBindingUtil's default component and forward to the deprecated
 * overloads.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.google.android.material.tabs.TabLayout;
import com.evdevex.library.widget.CustomToolbar;
import com.evdevex.library.widget.RefreshWithEmptyViewLayout;
import com.evdevex.zhuike.base.widget.SearchLayout;

public abstract class ActivitySelfMarketingBinding extends ViewDataBinding {

    @NonNull
    public final CustomToolbar toolbar;
    /**
     * Typed as the combined refresh-and-empty-view widget, so callers reach both behaviours
     * through one field.
     */
    @NonNull
    public final RefreshWithEmptyViewLayout refreshLayout;
    @NonNull
    public final SearchLayout searchLayout;
    /**
     * The Material tab layout, so callers can add tabs and listen for selection on it directly.
     */
    @NonNull
    public final TabLayout tabLayout;

    /**
     * Four views are passed in this order and each is stored once in its final field.
     */
    protected ActivitySelfMarketingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomToolbar toolbar
        , RefreshWithEmptyViewLayout refreshLayout
        , SearchLayout searchLayout
        , TabLayout tabLayout
    ) {
        // The superclass is initialised first, with the count of observable local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.refreshLayout = refreshLayout;
        this.searchLayout = searchLayout;
        this.tabLayout = tabLayout;
    }

    @NonNull
    public static ActivitySelfMarketingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelfMarketingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelfMarketingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // A null parent and no attaching give a detached tree for the caller to place.
        return (ActivitySelfMarketingBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
            R.layout.activity_self_marketing, null, false, _bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivitySelfMarketingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // If attachToRoot is true, the inflated tree is added to root as part of inflation.
        return (ActivitySelfMarketingBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
            R.layout.activity_self_marketing, root, attachToRoot, _bindingComponent);
    }
    public static ActivitySelfMarketingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelfMarketingBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The layout id tells the library which concrete binding to build for this view.
        return (ActivitySelfMarketingBinding) androidx.databinding.ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_self_marketing);
    }
}
