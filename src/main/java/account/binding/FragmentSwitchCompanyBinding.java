/*
 * Declares the typed binding for the fragment_switch_company layout. It holds the list and title
 * views plus a CompanyViewModel variable that subclasses bind through setViewModel. Static inflate
 * and bind methods create the binding from a LayoutInflater or from an existing view, using
 * DataBindingUtil's default component unless one is passed in.
 */
package account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevex.zhuike.account.R;
import account.ui.company.CompanyViewModel;

public abstract class FragmentSwitchCompanyBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView tvTitle;
    /**
     * This field is null until a subclass's setViewModel stores a model; the binding pass reads it
     * from here.
     */
    protected CompanyViewModel viewModel;

    protected FragmentSwitchCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }
    /**
     * Delegates with the default component; attachToRoot decides whether the inflated view is
     * added to root.
     */
    public static FragmentSwitchCompanyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() /* bindingComponent */);
    }

    public static FragmentSwitchCompanyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent() /* bindingComponent */);
    }

    @Deprecated
    public static FragmentSwitchCompanyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates fragment_switch_company and returns the binding registered for
        // that layout, cast to this type.
        return ViewDataBinding
                .inflateInternal(inflater, R.layout.fragment_switch_company, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentSwitchCompanyBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding
                .inflateInternal(inflater, R.layout.fragment_switch_company, null, false, component);
    }

    public static FragmentSwitchCompanyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent() /* bindingComponent */);
    }

    @Deprecated
    public static FragmentSwitchCompanyBinding bind(View view, Object component) {
        // The cast fails with ClassCastException if the binding produced for the view is of
        // another type.
        return (FragmentSwitchCompanyBinding)ViewDataBinding.bind(component, view, R.layout.fragment_switch_company);
    }

    /**
     * An implementation is expected to store the model and schedule a rebind, so that the bound
     * views follow the new model.
     */
    public abstract void setViewModel(CompanyViewModel viewModel);
}
