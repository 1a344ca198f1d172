/*
 * Abstract binding for the item_spacing_10dp layout, exposing no views or variables. Its static
 * inflate and bind methods all go through ViewDataBinding with that layout id. The overloads
 * without a component pass DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public abstract class ItemSpacing10dpBinding extends ViewDataBinding {

    protected ItemSpacing10dpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemSpacing10dpBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     */
    @Deprecated
    public static ItemSpacing10dpBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot true, the inflated view is added to root. The cast assumes the layout
        // yields a binding of this type.
        return (ItemSpacing10dpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_spacing_10dp, root, attachToRoot, bindingComponent);
    }

    public static ItemSpacing10dpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated
     * @see #inflate(LayoutInflater)
     */
    @Deprecated
    public static ItemSpacing10dpBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // Inflates with a null parent and false, so the view is not attached and gets no layout
        // params from a parent.
        return (ItemSpacing10dpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_spacing_10dp, null, false, bindingComponent);
    }

    public static ItemSpacing10dpBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated
     * @see #bind(View)
     */
    @Deprecated
    public static ItemSpacing10dpBinding bind(View view, Object bindingComponent) {
        // Binds an already inflated view. The view must be the root of item_spacing_10dp for the
        // cast to this type to hold.
        return (ItemSpacing10dpBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_spacing_10dp);
    }
}
