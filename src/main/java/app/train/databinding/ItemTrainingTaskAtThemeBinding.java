/*
 * Declares the binding for one item_training_task_at_theme row, which has a single
 * ThemeAdapter.ThemeItem variable and no public view fields, so the row is driven only through
 * setItem. The static bind and inflate overloads resolve R.layout.item_training_task_at_theme
 * through ViewDataBinding, use the default component when none is given, and cast the result to
 * this type.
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
import app.train.ui.ThemeAdapter;

public abstract class ItemTrainingTaskAtThemeBinding extends ViewDataBinding {

    /**
     * The row model, read during rebinds for its title and image source; while it is null, both
     * views are bound from null values.
     */
    protected ThemeAdapter.ThemeItem mItem;

    protected ItemTrainingTaskAtThemeBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations record the item and schedule a rebind, so the views change on a later pass
     * and not inside this call.
     */
    public abstract void setItem(@Nullable ThemeAdapter.ThemeItem item);

    public static ItemTrainingTaskAtThemeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTrainingTaskAtThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTrainingTaskAtThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTrainingTaskAtThemeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTrainingTaskAtThemeBinding)bind(component, view, R.layout.item_training_task_at_theme);
    }

    @Deprecated
    @NonNull
    public static ItemTrainingTaskAtThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemTrainingTaskAtThemeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_training_task_at_theme, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemTrainingTaskAtThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemTrainingTaskAtThemeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_training_task_at_theme, null, false, component);
    }
}
