/*
 * Binds the item_fragment_select_material_weixin layout: a container, a title view and a subtitle
 * view. It has two variables, a MaterialBean and a click listener, which a concrete subclass
 * applies through setMaterial and setClickListener. Every inflate or bind overload passes the same
 * layout id to ViewDataBinding and casts the result back to this type. Overloads without a
 * component use the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.ui.module.more.material.MaterialBean;

public abstract class SelectMaterialItemBinding extends ViewDataBinding {

    /**
     * The Container.
     */
    @NonNull
    public final LinearLayout container;
    /**
     * The Title view.
     */
    @NonNull
    public final TextView titleView;
    /**
     * The Subtitle view.
     */
    @NonNull
    public final TextView subtitleView;
    /**
     * Material last given to setMaterial. The subclass reads it to fill the title and subtitle,
     * and it is null until set.
     */
    protected MaterialBean material;

    /**
     * Listener last given to setClickListener. It is kept separate from the material, so either
     * one can be replaced without resetting the other.
     */
    protected View.OnClickListener clickListener;

    protected SelectMaterialItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        LinearLayout container,
                                        TextView titleView,
                                        TextView subtitleView) {
        // The three views are already resolved by the library, and the constructor only keeps
        // references to them.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * Abstract: the concrete binding decides which material fields go into which view. Null is
     * permitted.
     */
    public abstract void setMaterial(@Nullable MaterialBean material);

    /**
     * The subclass decides which view receives this listener. Passing null is allowed by the
     * annotation.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @NonNull
    public static SelectMaterialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent through the two-argument form, which uses a null root and
     * attachToRoot false.
     */
    public static SelectMaterialItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Receives the binding component as type Object.
     */
    @Deprecated
    public static SelectMaterialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SelectMaterialItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_fragment_select_material_weixin, root, attachToRoot, component);
    }

    /**
     * Receives the binding component as type Object.
     */
    @Deprecated
    public static SelectMaterialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Because the root is null, the item's root layout_ attributes are dropped until the
        // caller adds the view to a parent.
        return (SelectMaterialItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_fragment_select_material_weixin, null, false, component);
    }


    @NonNull
    public static SelectMaterialItemBinding bind(@NonNull View view) {
        // Expects a view inflated from item_fragment_select_material_weixin, because that is the
        // layout id handed to the library.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the binding component as type Object.
     */
    @Deprecated
    public static SelectMaterialItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (SelectMaterialItemBinding)ViewDataBinding.bind(component, view, R.layout.item_fragment_select_material_weixin);
    }
}
