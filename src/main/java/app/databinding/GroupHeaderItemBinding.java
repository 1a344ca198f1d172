/*
 * Exposes the ImageView, CircleImageView, LinearLayout and AppCompatTextView of the
 * item_group_headerimg_name layout, with static bind and inflate helpers. Each non-deprecated
 * helper fills in DataBindingUtil's default component and calls the deprecated overload of the
 * same shape. Those overloads hand the layout id to ViewDataBinding.bind or inflateInternal and
 * cast what comes back. Callers then read or change the four views through the public final
 * fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class GroupHeaderItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final AppCompatTextView name;

    /**
     * Stores the views the concrete subclass located; _localFieldCount goes to the base class as
     * the number of observable fields it tracks.
     */
    protected GroupHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, CircleImageView avatar, LinearLayout container, AppCompatTextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.avatar = avatar;
        this.container = container;
        this.name = name;
    }

    /**
     * Wraps a view tree that was already inflated from item_group_headerimg_name instead of
     * inflating a new one.
     */
    public static GroupHeaderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GroupHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static GroupHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        // Forwards with the default component, so root and attachToRoot keep their usual
        // LayoutInflater meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GroupHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (GroupHeaderItemBinding)ViewDataBinding.bind(component, view, R.layout.item_group_headerimg_name);
    }

    @Deprecated
    public static GroupHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object component) {
        return (GroupHeaderItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_group_headerimg_name, root, attachToRoot, component);
    }

    @Deprecated
    public static GroupHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and attachToRoot false give detached views that the caller must add to a
        // parent.
        return (GroupHeaderItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_group_headerimg_name, null, false, component);
    }
}
