/*
 * Binding for an item layout that holds a single staff count TextView. The static factories either
 * inflate R.layout.item_staff_count or bind an existing view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking versions, which cast
 * what ViewDataBinding returns to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public abstract class ItemStaffCountBinding extends ViewDataBinding {
    public final TextView tvStaffCount;

    /**
     * The subclass supplies the located TextView, and _localFieldCount passes straight to
     * ViewDataBinding.
     */
    protected ItemStaffCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvStaffCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvStaffCount = tvStaffCount;
    }

    @Deprecated
    public static ItemStaffCountBinding bind(View view, Object component) {
        // Casts the binding for item_staff_count, so the view passed in must come from that
        // layout.
        return (ItemStaffCountBinding)bind(component, view, R.layout.item_staff_count);
    }

    public static ItemStaffCountBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStaffCountBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemStaffCountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_staff_count, root, attachToRoot, component);
    }

    public static ItemStaffCountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStaffCountBinding inflate(LayoutInflater inflater,
            Object component) {
        // Passes a null parent and false, so the caller gets a detached root view.
        return (ItemStaffCountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_staff_count, null, false, component);
    }

    public static ItemStaffCountBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
