/*
 * Binds the item_train_task_publish_matter layout: a title, a left icon, a right icon and a
 * divider view, with no binding variables. All inflate and bind overloads pass that layout id to
 * ViewDataBinding and cast the result back to this type. When no component is given, the default
 * binding component is used.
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

public abstract class TrainTaskPublishMatterBinding extends ViewDataBinding {

    /**
     * The Title view.
     */
    @NonNull
    public final TextView titleView;
    /**
     * The Left icon.
     */
    @NonNull
    public final ImageView leftIcon;
    /**
     * The Right icon.
     */
    @NonNull
    public final ImageView rightIcon;
    /**
     * The item divider.
     */
    @NonNull
    public final View divider;

    protected TrainTaskPublishMatterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            TextView titleView,
                                            ImageView leftIcon,
                                            ImageView rightIcon,
                                            View divider) {
        // The four views are only stored here. Their order must match the order in which a
        // subclass passes them.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        // Typed as a plain View, since only its visibility or size can matter to callers.
        this.divider = divider;
    }

    @NonNull
    public static TrainTaskPublishMatterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a detached item through the two-argument form, which passes a null root and
     * attachToRoot false.
     */
    public static TrainTaskPublishMatterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Receives the binding component as type Object.
     */
    @Deprecated
    public static TrainTaskPublishMatterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null and attachToRoot is true, the item is added to root as part of
        // inflation. Otherwise root, if given, only supplies layout params.
        return (TrainTaskPublishMatterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_train_task_publish_matter, root, attachToRoot, component);
    }

    /**
     * Receives the binding component as type Object.
     */
    @Deprecated
    public static TrainTaskPublishMatterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Because the root is null, the item's root layout_ attributes are ignored at this point.
        return (TrainTaskPublishMatterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_train_task_publish_matter, null, false, component);
    }


    @NonNull
    public static TrainTaskPublishMatterBinding bind(@NonNull View view) {
        // The view must have been inflated from item_train_task_publish_matter, because that is
        // the layout id the library checks.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the binding component as type Object.
     */
    @Deprecated
    public static TrainTaskPublishMatterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only if the library returns a binding created for this layout.
        return (TrainTaskPublishMatterBinding)ViewDataBinding.bind(component, view, R.layout.item_train_task_publish_matter);
    }
}
