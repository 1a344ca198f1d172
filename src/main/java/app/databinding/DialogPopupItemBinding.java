/*
 * Holds the ImageView, RelativeLayout and TextView of the item_dialog_popu layout and offers
 * static ways to get an instance. Each short overload fills in DataBindingUtil's default component
 * and delegates to the matching deprecated overload. That overload either binds an existing view
 * tree through ViewDataBinding.bind or inflates the layout through inflateInternal, then casts the
 * result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public abstract class DialogPopupItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView text;

    /**
     * The concrete subclass passes in views it has already located; _localFieldCount is the number
     * of observable fields the base class tracks for it.
     */
    protected DialogPopupItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, RelativeLayout container, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.text = text;
    }

    public static DialogPopupItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogPopupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPopupItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree that was already inflated from item_dialog_popu rather than inflating
        // a new one.
        return (DialogPopupItemBinding)ViewDataBinding.bind(component, view, R.layout.item_dialog_popu);
    }

    @Deprecated
    public static DialogPopupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new views stay
        // detached.
        return (DialogPopupItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dialog_popu, root, attachToRoot, component);
    }

    @Deprecated
    public static DialogPopupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the inflated views get no parent and no layout
        // parameters from one.
        return (DialogPopupItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dialog_popu, null, false, component);
    }
}
