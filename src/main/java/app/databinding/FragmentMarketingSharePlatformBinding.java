/*
 * Binds the fragment_marketing_share_platform layout and exposes three views as final fields: a
 * BottomManageLayout, a RefreshWithEmptyViewLayout and a SearchLayout. The field set matches the
 * training-library binding, but the layout id differs, so the two bindings are not
 * interchangeable. Instances come from static factories whose short overloads pass
 * DataBindingUtil's default component to the component-taking overloads, which call the base
 * class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.library.widget.RefreshWithEmptyViewLayout;
import com.evdevex.zhuike.base.widget.BottomManageLayout;
import com.evdevex.zhuike.base.widget.SearchLayout;

public abstract class FragmentMarketingSharePlatformBinding extends ViewDataBinding {
    @NonNull
    public final BottomManageLayout bottomManageLayout;

    @NonNull
    public final RefreshWithEmptyViewLayout refreshLayout;

    @NonNull
    public final SearchLayout searchLayout;

    /**
     * Each view is assigned to the field of the same name after the base class records the root
     * and the local field count; the three parameter types differ, so arguments cannot be silently
     * swapped.
     */
    protected FragmentMarketingSharePlatformBinding(Object _bindingComponent, View _root,
        int _localFieldCount, BottomManageLayout bottomManageLayout,
        RefreshWithEmptyViewLayout refreshLayout, SearchLayout searchLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomManageLayout = bottomManageLayout;
        this.refreshLayout = refreshLayout;
        this.searchLayout = searchLayout;
    }

    @NonNull
    public static FragmentMarketingSharePlatformBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated tree is added to root; when it is false, root
        // only provides layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMarketingSharePlatformBinding inflate(@NonNull LayoutInflater inflater) {
        // Traced: inflate(inflater) goes to inflate(inflater, default component), then
        // inflateInternal(inflater, this layout, null, false, component).
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMarketingSharePlatformBinding bind(@NonNull View view) {
        // Binds an existing view; the default component may be null if none was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMarketingSharePlatformBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMarketingSharePlatformBinding>inflateInternal(inflater, R.layout.fragment_marketing_share_platform, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentMarketingSharePlatformBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentMarketingSharePlatformBinding>inflateInternal(inflater, R.layout.fragment_marketing_share_platform, null, false, component);
    }

    @Deprecated
    public static FragmentMarketingSharePlatformBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Casts the base result, which matches only views from fragment_marketing_share_platform.
        return (FragmentMarketingSharePlatformBinding)bind(component, view, R.layout.fragment_marketing_share_platform);
    }
}
