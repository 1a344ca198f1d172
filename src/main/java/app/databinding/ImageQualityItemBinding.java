/*
 * Declares the binding type for the item_setting_image_quality layout. It exposes no views but has
 * two bindable variables: a SingleChoicePreference.Choice listener and a selected flag. Callers
 * set these through abstract setters that the concrete subclass implements. Instances come from
 * static bind and inflate helpers, which supply the default component and forward to
 * ViewDataBinding.bind or inflateInternal.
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
import com.evdevex.library.widget.preference.SingleChoicePreference;

public abstract class ImageQualityItemBinding extends ViewDataBinding {
    /**
     * Protected storage for the bound variables; outside code reaches them only through the
     * setters.
     */
    protected SingleChoicePreference.Choice listener;
    protected boolean selected;
    public abstract void setSelected(boolean selected);
    public abstract void setListener(SingleChoicePreference.Choice listener);

    /**
     * Wraps an already inflated item_setting_image_quality view tree using DataBindingUtil's
     * default component.
     */
    public static ImageQualityItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ImageQualityItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ImageQualityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageQualityItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ImageQualityItemBinding)ViewDataBinding.bind(component, view, R.layout.item_setting_image_quality);
    }

    @Deprecated
    public static ImageQualityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new views to root; false uses root only for layout
        // parameters.
        return (ImageQualityItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_setting_image_quality, root, attachToRoot, component);
    }

    @Deprecated
    public static ImageQualityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ImageQualityItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_setting_image_quality, null, false, component);
    }

    /**
     * Takes no view arguments, so this type has no view fields; only _localFieldCount reaches the
     * base class.
     */
    protected ImageQualityItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
