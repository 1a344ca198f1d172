/*
 * Wraps the activity_share_platform_self_manage layout, whose bound views are a
 * RefreshWithEmptyViewLayout and a SearchLayout. bind attaches to an existing view and inflate
 * builds the layout. Each short overload supplies DataBindingUtil's default component and calls
 * the deprecated form, which passes this layout id to ViewDataBinding and casts the returned
 * binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public abstract class SharePlatformSelfManageBinding extends ViewDataBinding {

    /**
     * Both widgets are stored as given in final fields, so a binding keeps the same two instances
     * for its lifetime.
     */
    protected SharePlatformSelfManageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.evdevex.library.widget.RefreshWithEmptyViewLayout refreshLayout
        , com.evdevex.zhuike.base.widget.SearchLayout searchLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.searchLayout = searchLayout;
    }

    // item fields
    public final com.evdevex.library.widget.RefreshWithEmptyViewLayout refreshLayout;
    public final com.evdevex.zhuike.base.widget.SearchLayout searchLayout;

    public static SharePlatformSelfManageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SharePlatformSelfManageBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SharePlatformSelfManageBinding bind(View view, Object component) {
        return (SharePlatformSelfManageBinding) ViewDataBinding.bind(component, view,
                R.layout.activity_share_platform_self_manage);
    }

    @Deprecated
    public static SharePlatformSelfManageBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (SharePlatformSelfManageBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_share_platform_self_manage, root, attachToRoot, component);
    }

    /**
     * Passes a null parent and no attach, leaving the caller to place the returned root view.
     */
    public static SharePlatformSelfManageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SharePlatformSelfManageBinding inflate(LayoutInflater inflater, Object component) {
        return (SharePlatformSelfManageBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_share_platform_self_manage, null, false, component);
    }
}
