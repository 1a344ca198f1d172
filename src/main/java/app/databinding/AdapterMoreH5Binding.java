/*
 * Binds the adapter_more_h5 layout and exposes two ImageViews, title and content TextViews and a
 * plain View named divider as final fields. It also holds a MoreBean.H5Bean variable whose setter
 * is abstract, so each concrete binding decides how the bean reaches these views. Static inflate
 * and bind factories create instances, with the short overloads supplying DataBindingUtil's
 * default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.MoreBean;

public abstract class AdapterMoreH5Binding extends ViewDataBinding {
    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final View divider;

    /**
     * Protected, so subclasses can read it; the class declares only a setter for it and no getter.
     */
    protected MoreBean.H5Bean h5Bean;

    /**
     * Views are assigned by name after the base constructor runs. imageOne and imageTwo, and
     * titleText and contentText, share types, so swapped arguments would compile and silently
     * exchange those fields.
     */
    protected AdapterMoreH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageOne, ImageView imageTwo, TextView titleText, TextView contentText,
        View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.titleText = titleText;
        this.contentText = contentText;
        this.divider = divider;
    }

    /**
     * Nullable, so callers may clear the bean by passing null; how that affects the views is up to
     * the implementing class.
     */
    public abstract void setH5Bean(@Nullable MoreBean.H5Bean h5Bean);

    @NonNull
    public static AdapterMoreH5Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot true adds the inflated view to root, false
        // leaves it detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterMoreH5Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given: the call reaches inflateInternal with a null root and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterMoreH5Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterMoreH5Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterMoreH5Binding>inflateInternal(inflater, R.layout.adapter_more_h5, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AdapterMoreH5Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<AdapterMoreH5Binding>inflateInternal(inflater, R.layout.adapter_more_h5, null, false, component);
    }

    @Deprecated
    public static AdapterMoreH5Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from adapter_more_h5, whose id drives the base
        // lookup.
        return (AdapterMoreH5Binding)bind(component, view, R.layout.adapter_more_h5);
    }
}
