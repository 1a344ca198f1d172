/*
 * Declares the typed binding for the train_fragment_base_search layout. It holds a root
 * LinearLayout, a time filter text view, the binding of an included train_fragment_list layout,
 * and one PagedListPresenter variable. The static factories inflate that layout or wrap an
 * existing view of it and return the concrete subclass. Callers then set the presenter through
 * setViewModel.
 */
package app.train.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.presenter2.PagedListPresenter;

import com.evdevex.zhuike.train.R;

public abstract class TrainFragmentBaseSearchBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView timeFilter;

    /**
     * Set through setViewModel. The implementation forwards this value to listBinding.
     */
    protected PagedListPresenter viewModel;

    /**
     * Binding of the included list layout. Its rebinds run inside this binding's executeBindings,
     * so it does not need to be driven separately.
     */
    @NonNull
    public final TrainFragmentListBinding listBinding;

    /**
     * Receives the included list binding that was created while the views were mapped.
     */
    protected TrainFragmentBaseSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , TextView timeFilter
        , TrainFragmentListBinding listBinding
        ) {
            super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.timeFilter = timeFilter;
        this.listBinding = listBinding;
    }

    public abstract void setViewModel(@Nullable PagedListPresenter viewModel);

    public static TrainFragmentBaseSearchBinding inflate(@NonNull LayoutInflater inflater,

            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TrainFragmentBaseSearchBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TrainFragmentBaseSearchBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (TrainFragmentBaseSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.train_fragment_base_search, root, attachToRoot,
            bindingComponent);
    }

    @Deprecated
    @NonNull
    public static TrainFragmentBaseSearchBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates without a parent, so the caller attaches the returned root itself.
        return (TrainFragmentBaseSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.train_fragment_base_search, null, false,
            bindingComponent);
    }

    public static TrainFragmentBaseSearchBinding bind(
            @NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrainFragmentBaseSearchBinding bind(
            @NonNull View view,
            @Nullable Object bindingComponent) {
        return (TrainFragmentBaseSearchBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.train_fragment_base_search);
    }
}
