/*
 * Binds the item_select_section_checked layout, which exposes a check icon and a label and
 * declares no variables. All factory methods resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, then cast to this type. Calls without a component fall
 * back to DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.altador.zhuike.marketing.R;

public abstract class SelectSectionCheckedBinding extends ViewDataBinding {

    /**
     * The Check icon.
     */
    @NonNull
    public final ImageView checkIcon;
    /**
     * The Label.
     */
    @NonNull
    public final TextView label;

    protected SelectSectionCheckedBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ImageView checkIcon,
                                          TextView label) {
        // No variables are declared, so callers update the check icon and label directly. Nothing
        // refreshes them automatically.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkIcon = checkIcon;
        this.label = label;
    }

    @NonNull
    public static SelectSectionCheckedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns a detached item, because the delegate passes a null root and attachToRoot false.
     */
    public static SelectSectionCheckedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Receives the binding component as type Object.
     */
    @Deprecated
    public static SelectSectionCheckedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SelectSectionCheckedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_select_section_checked, root, attachToRoot, component);
    }

    /**
     * Receives the binding component as type Object.
     */
    @Deprecated
    public static SelectSectionCheckedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // When the root is null, LayoutInflater has no parent from which to build layout params
        // for the item's root view.
        return (SelectSectionCheckedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_select_section_checked, null, false, component);
    }


    @NonNull
    public static SelectSectionCheckedBinding bind(@NonNull View view) {
        // Binds an existing view instead of inflating one. The view must come from
        // item_select_section_checked, or the lookup against that layout id fails.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the binding component as type Object.
     */
    @Deprecated
    public static SelectSectionCheckedBinding bind(@NonNull View view, @Nullable Object component) {
        return (SelectSectionCheckedBinding)ViewDataBinding.bind(component, view, R.layout.item_select_section_checked);
    }
}
