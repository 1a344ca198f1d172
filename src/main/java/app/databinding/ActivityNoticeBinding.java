/*
 * Binds the activity_notice layout and exposes a CustomToolbar, a RefreshWithEmptyViewLayout, a
 * SearchLayout and a TabLayout as final view fields. Instances come from static factories. The
 * overloads without a component delegate with DataBindingUtil's default component to the
 * component-taking overloads, which pass this layout's id to the base class's inflate or bind
 * routine.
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
import com.google.android.material.tabs.TabLayout;
import com.evdevex.library.widget.CustomToolbar;
import com.evdevex.library.widget.RefreshWithEmptyViewLayout;
import com.evdevex.zhuike.base.widget.SearchLayout;

public abstract class ActivityNoticeBinding extends ViewDataBinding {
    @NonNull
    public final CustomToolbar toolbar;

    @NonNull
    public final RefreshWithEmptyViewLayout refreshLayout;

    @NonNull
    public final SearchLayout searchLayout;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Assigns each view argument to the field of the same name; the base class receives the root
     * and the local field count before any field is set.
     */
    protected ActivityNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomToolbar toolbar, RefreshWithEmptyViewLayout refreshLayout, SearchLayout searchLayout,
        TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.refreshLayout = refreshLayout;
        this.searchLayout = searchLayout;
        this.tabLayout = tabLayout;
    }

    @NonNull
    public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. If attachToRoot is true the inflated tree joins root; if it
        // is false, root only guides the layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null root and false, so the binding's root view has no parent
        // yet.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNoticeBinding bind(@NonNull View view) {
        // Wraps a view that already exists rather than creating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNoticeBinding>inflateInternal(inflater, R.layout.activity_notice, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityNoticeBinding>inflateInternal(inflater, R.layout.activity_notice, null, false, component);
    }

    @Deprecated
    public static ActivityNoticeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base lookup which binding type to build; the cast then narrows
        // the result, and it matches only views from activity_notice.
        return (ActivityNoticeBinding)bind(component, view, R.layout.activity_notice);
    }
}
