/*
 * Binds the activity_share_task_manage layout and exposes just two views as final fields, a
 * RefreshWithEmptyViewLayout and a SearchLayout. Callers use the static factories. The overloads
 * without a component supply DataBindingUtil's default component and reach the component-taking
 * overloads, which pass this layout's id to inflateInternal or to the base bind.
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
import com.evdevex.zhuike.base.widget.SearchLayout;

public abstract class ActivityShareTaskManageBinding extends ViewDataBinding {
    @NonNull
    public final RefreshWithEmptyViewLayout refreshLayout;

    @NonNull
    public final SearchLayout searchLayout;

    /**
     * The two views are assigned by name after the base class has taken the root and the local
     * field count.
     */
    protected ActivityShareTaskManageBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RefreshWithEmptyViewLayout refreshLayout, SearchLayout searchLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.searchLayout = searchLayout;
    }

    @NonNull
    public static ActivityShareTaskManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout becomes a child of root; with false it stays
        // detached, and root only shapes its layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShareTaskManageBinding inflate(@NonNull LayoutInflater inflater) {
        // Traced: the call goes to inflate(inflater, component), then inflateInternal(inflater,
        // this layout, null, false, component).
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShareTaskManageBinding bind(@NonNull View view) {
        // Binds an existing view through the default component, which may be null when none has
        // been set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityShareTaskManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityShareTaskManageBinding>inflateInternal(inflater, R.layout.activity_share_task_manage, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityShareTaskManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityShareTaskManageBinding>inflateInternal(inflater, R.layout.activity_share_task_manage, null, false, component);
    }

    @Deprecated
    public static ActivityShareTaskManageBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the view coming from activity_share_task_manage, the id the base
        // lookup receives.
        return (ActivityShareTaskManageBinding)bind(component, view, R.layout.activity_share_task_manage);
    }
}
