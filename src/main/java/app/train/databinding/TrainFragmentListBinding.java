/*
 * Declares the typed binding for the train_fragment_list layout. It holds a RecyclerView, the
 * SmartRefreshLayout pull-to-refresh container, and a PagedListPresenter variable set through an
 * abstract setter. The layout can be inflated directly through the static factories. The search
 * and wrapper layouts also include it, and their bindings push their presenter into it through
 * setViewModel and run its rebinds from their own executeBindings.
 */
package app.train.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter2.PagedListPresenter;

import com.evdevex.zhuike.train.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class TrainFragmentListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Stored by setViewModel. The including bindings pass their own presenter straight through, so
     * it is null whenever theirs is null.
     */
    protected PagedListPresenter viewModel;

    protected TrainFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        ) {
            super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable PagedListPresenter viewModel);

    public static TrainFragmentListBinding inflate(@NonNull LayoutInflater inflater,

            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component, so the deprecated four-argument form is the one
        // that inflates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TrainFragmentListBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TrainFragmentListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // With attachToRoot true, the list layout is added to root during inflation; otherwise
        // root only supplies layout parameters.
        return (TrainFragmentListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.train_fragment_list, root, attachToRoot,
            bindingComponent);
    }

    @Deprecated
    @NonNull
    public static TrainFragmentListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (TrainFragmentListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.train_fragment_list, null, false,
            bindingComponent);
    }

    public static TrainFragmentListBinding bind(
            @NonNull View view) {
        // Wraps an existing train_fragment_list view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrainFragmentListBinding bind(
            @NonNull View view,
            @Nullable Object bindingComponent) {
        return (TrainFragmentListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.train_fragment_list);
    }
}
