/*
 * Binds the item_share_platform_task_manage_self layout, which exposes one ImageView. It also
 * holds an MSPTaskSelfBean variable that a concrete subclass applies through setTask. Each inflate
 * or bind overload ends in a ViewDataBinding call with that layout id and casts the result to this
 * type. The overloads without a component pass the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.MSPTaskSelfBean;

public abstract class SharePlatformTaskSelfBinding extends ViewDataBinding {

    /**
     * The Image view.
     */
    @NonNull
    public final ImageView imageView;
    /**
     * Last task passed to setTask. It is protected so the subclass can use it while binding, and
     * it stays null until assigned.
     */
    protected MSPTaskSelfBean task;

    protected SharePlatformTaskSelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ImageView imageView) {
        // The image view has already been found by the library's mapping, so the constructor only
        // stores it.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    /**
     * A concrete subclass decides how the task's values reach the image view. Null is accepted.
     */
    public abstract void setTask(@Nullable MSPTaskSelfBean task);

    @NonNull
    public static SharePlatformTaskSelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The item is inflated without a parent, because the delegate uses a null root and does not
     * attach.
     */
    public static SharePlatformTaskSelfBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Receives the binding component as type Object.
     */
    @Deprecated
    public static SharePlatformTaskSelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SharePlatformTaskSelfBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_share_platform_task_manage_self, root, attachToRoot, component);
    }

    /**
     * Receives the binding component as type Object.
     */
    @Deprecated
    public static SharePlatformTaskSelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root makes LayoutInflater skip the root view's layout_ attributes until the view
        // is placed in a parent.
        return (SharePlatformTaskSelfBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_share_platform_task_manage_self, null, false, component);
    }


    @NonNull
    public static SharePlatformTaskSelfBinding bind(@NonNull View view) {
        // Works only on a view inflated from item_share_platform_task_manage_self, since that id
        // is what the library matches against.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the binding component as type Object.
     */
    @Deprecated
    public static SharePlatformTaskSelfBinding bind(@NonNull View view, @Nullable Object component) {
        return (SharePlatformTaskSelfBinding)ViewDataBinding.bind(component, view, R.layout.item_share_platform_task_manage_self);
    }
}
