/*
 * Declares the typed binding for the activity_switch_company layout, whose single bound view is a
 * RecyclerView. The static inflate and bind factories are how callers get an instance, using
 * DataBindingUtil's default component unless a component object is given.
 */
package account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevex.zhuike.account.R;

public abstract class SwitchCompanyBinding extends ViewDataBinding {
    /**
     * The layout's list, set once by the constructor and exposed for callers to attach an adapter.
     */
    public final RecyclerView recyclerView;

    protected SwitchCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    public static SwitchCompanyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() /* bindingComponent */);
    }

    public static SwitchCompanyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent() /* bindingComponent */);
    }

    @Deprecated
    public static SwitchCompanyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates activity_switch_company and returns the binding registered for
        // it, cast to this type.
        return ViewDataBinding
                .inflateInternal(inflater, R.layout.activity_switch_company, root, attachToRoot, component);
    }

    @Deprecated
    public static SwitchCompanyBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding
                .inflateInternal(inflater, R.layout.activity_switch_company, null, false, component);
    }

    public static SwitchCompanyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent() /* bindingComponent */);
    }

    @Deprecated
    public static SwitchCompanyBinding bind(View view, Object component) {
        // The cast fails with ClassCastException if the binding produced for the view is of
        // another type.
        return (SwitchCompanyBinding)ViewDataBinding.bind(component, view, R.layout.activity_switch_company);
    }
}
