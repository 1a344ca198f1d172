/*
 * Binds the activity_knowledge_base_mine layout and exposes four views as final fields: a back
 * ImageView, a RefreshWithEmptyViewLayout, a SearchLayout and a TabLayout. The static factories
 * form two tiers. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads that take one, and those call inflateInternal or the base bind with
 * this layout's id.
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

public abstract class ActivityKnowledgeBaseMineBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;

    @NonNull
    public final RefreshWithEmptyViewLayout refreshLayout;

    @NonNull
    public final SearchLayout searchLayout;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Arguments arrive in field order and each is assigned once; the fields are final, so these
     * view references cannot change for the life of the binding.
     */
    protected ActivityKnowledgeBaseMineBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView backImage, RefreshWithEmptyViewLayout refreshLayout,
        SearchLayout searchLayout, TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.refreshLayout = refreshLayout;
        this.searchLayout = searchLayout;
        this.tabLayout = tabLayout;
    }

    @NonNull
    public static ActivityKnowledgeBaseMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches the result to root only when attachToRoot is true; otherwise root supplies
        // layout params alone.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityKnowledgeBaseMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Traced: inflate(inflater) calls inflate(inflater, default component), which reaches
        // inflateInternal(inflater, this layout, null, false, component), leaving the view
        // detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityKnowledgeBaseMineBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating a new one; the default component may be null
        // if none was registered.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityKnowledgeBaseMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityKnowledgeBaseMineBinding>inflateInternal(inflater, R.layout.activity_knowledge_base_mine, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityKnowledgeBaseMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityKnowledgeBaseMineBinding>inflateInternal(inflater, R.layout.activity_knowledge_base_mine, null, false, component);
    }

    @Deprecated
    public static ActivityKnowledgeBaseMineBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view came from activity_knowledge_base_mine; the layout id passed
        // here is what the base lookup uses to choose the binding type.
        return (ActivityKnowledgeBaseMineBinding)bind(component, view, R.layout.activity_knowledge_base_mine);
    }
}
