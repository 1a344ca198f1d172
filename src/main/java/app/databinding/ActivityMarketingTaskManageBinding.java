/*
 * Binds the activity_marketing_task_manage layout and exposes its back ImageView,
 * RefreshWithEmptyViewLayout, SearchLayout and TabLayout as final fields. The field set is the
 * same as in the knowledge-base binding, but the layout id differs, so each class can only wrap
 * views from its own layout. Static inflate and bind factories create instances; the overloads
 * without a component substitute DataBindingUtil's default component before reaching the base
 * class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.google.android.material.tabs.TabLayout;
import com.evdevex.library.widget.RefreshWithEmptyViewLayout;
import com.evdevex.zhuike.base.widget.SearchLayout;

public abstract class ActivityMarketingTaskManageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;

    @NonNull
    public final RefreshWithEmptyViewLayout refreshLayout;

    @NonNull
    public final SearchLayout searchLayout;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * The base constructor runs first with the root and the local field count; the four views are
     * then stored in final fields that callers can read but not replace.
     */
    protected ActivityMarketingTaskManageBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView backImage, RefreshWithEmptyViewLayout refreshLayout,
        SearchLayout searchLayout, TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.refreshLayout = refreshLayout;
        this.searchLayout = searchLayout;
        this.tabLayout = tabLayout;
    }

    @NonNull
    public static ActivityMarketingTaskManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Four-argument path with the default component; attachToRoot true adds the new view under
        // root, false leaves it detached but laid out for root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMarketingTaskManageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is involved: root is null and attachToRoot is false on the way into
        // inflateInternal.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMarketingTaskManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMarketingTaskManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads in this class end here, so changing the layout id would need to be
        // mirrored in the bind overload below.
        return ViewDataBinding.<ActivityMarketingTaskManageBinding>inflateInternal(inflater, R.layout.activity_marketing_task_manage, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityMarketingTaskManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityMarketingTaskManageBinding>inflateInternal(inflater, R.layout.activity_marketing_task_manage, null, false, component);
    }

    @Deprecated
    public static ActivityMarketingTaskManageBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Casts the base result; it is valid only for a view inflated from
        // activity_marketing_task_manage.
        return (ActivityMarketingTaskManageBinding)bind(component, view, R.layout.activity_marketing_task_manage);
    }
}
