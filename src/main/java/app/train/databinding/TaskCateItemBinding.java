/*
 * Declares the typed binding for the item_task_cate layout. It exposes no views as fields but
 * carries two variables, an IdName item and a selected flag, which are set through abstract
 * setters that a concrete subclass provides. The static factories inflate item_task_cate or wrap
 * an existing view of it, using the default binding component when none is given.
 */
package app.train.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevex.zhuike.train.R;
import com.evdevex.zhuike.train.data.model.bean.IdName;

public abstract class TaskCateItemBinding extends ViewDataBinding {

    /**
     * Stored through setItem and may be null.
     */
    protected IdName idName;

    /**
     * Stored through setSelected; it is false until set.
     */
    protected boolean selected;

    public static TaskCateItemBinding inflate(@NonNull LayoutInflater inflater,

            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TaskCateItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TaskCateItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // With attachToRoot true, the row is added to root during inflation; with false, root only
        // supplies layout parameters.
        return (TaskCateItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_task_cate, root, attachToRoot,
            bindingComponent);
    }

    @Deprecated
    @NonNull
    public static TaskCateItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates without a parent, so the caller attaches the returned row itself.
        return (TaskCateItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_task_cate, null, false,
            bindingComponent);
    }

    public static TaskCateItemBinding bind(
            @NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TaskCateItemBinding bind(
            @NonNull View view,
            @Nullable Object bindingComponent) {
        return (TaskCateItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_task_cate);
    }

    /**
     * Takes no view arguments because the layout exposes none; _localFieldCount is passed straight
     * to the library.
     */
    protected TaskCateItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
            super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setSelected(boolean selected);

    public abstract void setItem(@Nullable IdName idName);
}
