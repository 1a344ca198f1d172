/*
 * Exposes the ImageView and CheckedTextView of the item_popup_list layout. Static bind and inflate
 * helpers forward through the default component to ViewDataBinding.bind or inflateInternal and
 * cast the result. No variables are declared, so callers set the icon and the check state on the
 * views directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public abstract class PopupListItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final CheckedTextView check;

    /**
     * Receives the two views already located by the concrete subclass; _localFieldCount is the
     * number of observable fields the base class tracks.
     */
    protected PopupListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, CheckedTextView check) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.check = check;
    }

    /**
     * Use on a view tree that was already inflated from item_popup_list.
     */
    public static PopupListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PopupListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PopupListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopupListItemBinding)ViewDataBinding.bind(component, view, R.layout.item_popup_list);
    }

    @Deprecated
    public static PopupListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new views to root; false only takes root's layout parameters.
        return (PopupListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_popup_list, root, attachToRoot, component);
    }

    @Deprecated
    public static PopupListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, leaving the views detached.
        return (PopupListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_popup_list, null, false, component);
    }
}
