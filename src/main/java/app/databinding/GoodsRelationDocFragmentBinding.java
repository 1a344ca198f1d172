/*
 * Binding for fragment_goods_relation_doc whose only exposed view is a RefreshWithEmptyViewLayout.
 * Every static factory ends in ViewDataBinding.bind or inflateInternal with that layout id and
 * casts the result. The overloads without a component argument fill in DataBindingUtil's default
 * component first.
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

public abstract class GoodsRelationDocFragmentBinding extends ViewDataBinding {

    // region views
    public final RefreshWithEmptyViewLayout refreshLayout;
    // endregion

    protected GoodsRelationDocFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RefreshWithEmptyViewLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Set once. The class declares no bound variables, so callers control refresh and
        // empty-state behaviour through this reference.
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static GoodsRelationDocFragmentBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating a new one. The layout id passed below
        // decides which binding class is built, so the view has to come from
        // fragment_goods_relation_doc for the cast to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GoodsRelationDocFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root,
                                                          boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static GoodsRelationDocFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (GoodsRelationDocFragmentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_goods_relation_doc);
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static GoodsRelationDocFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot,
                                                          @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated content is added to root straight away. When it
        // is false, root, if given, only provides layout parameters.
        return (GoodsRelationDocFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_goods_relation_doc
                        , root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GoodsRelationDocFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static GoodsRelationDocFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object bindingComponent) {
        return (GoodsRelationDocFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_goods_relation_doc
                        , null, false, bindingComponent);
    }
}
