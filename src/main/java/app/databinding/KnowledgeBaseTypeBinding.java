/*
 * Binding for activity_knowledge_base_type, holding one RefreshWithEmptyViewLayout. Every bind and
 * inflate overload reaches ViewDataBinding.bind or inflateInternal with that layout id and casts
 * the returned binding to this abstract type. The overloads without a component argument pass
 * DataBindingUtil's default component.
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

public abstract class KnowledgeBaseTypeBinding extends ViewDataBinding {

    // region views
    public final RefreshWithEmptyViewLayout refreshLayout;
    // endregion

    protected KnowledgeBaseTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RefreshWithEmptyViewLayout refreshLayout
    ) {
        // Passes the root and the observable-field count up first. The base class keeps the root,
        // and this constructor only adds the view reference.
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static KnowledgeBaseTypeBinding bind(@NonNull View view) {
        // For a view that is already inflated. The binding is created for the layout id below, so
        // the view should be the root of activity_knowledge_base_type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KnowledgeBaseTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        // Follows LayoutInflater's rules: attachToRoot true adds the new tree to root, and false
        // uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static KnowledgeBaseTypeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (KnowledgeBaseTypeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_knowledge_base_type);
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static KnowledgeBaseTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot,
                                                   @Nullable Object bindingComponent) {
        return (KnowledgeBaseTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_knowledge_base_type
                        , root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KnowledgeBaseTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // The root view comes back without a parent, so the caller must add it, for example with
        // setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static KnowledgeBaseTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object bindingComponent) {
        return (KnowledgeBaseTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_knowledge_base_type
                        , null, false, bindingComponent);
    }
}
