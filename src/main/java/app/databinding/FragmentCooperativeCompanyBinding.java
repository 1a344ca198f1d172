/*
 * Binds the fragment_cooperative_company layout and exposes a SearchLayout and a
 * FragmentContainerView as final fields. The container is the view that hosts a fragment inside
 * this layout. Static inflate and bind factories produce instances, and the overloads without a
 * component supply DataBindingUtil's default component before delegating to the overloads that
 * carry this layout's id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.base.widget.SearchLayout;

public abstract class FragmentCooperativeCompanyBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final SearchLayout searchLayout;

    /**
     * The parameter order is searchLayout then fragmentContainer, the reverse of the field
     * declarations; the types differ, so a swapped call does not compile.
     */
    protected FragmentCooperativeCompanyBinding(Object _bindingComponent, View _root,
        int _localFieldCount, SearchLayout searchLayout, FragmentContainerView fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchLayout = searchLayout;
        this.fragmentContainer = fragmentContainer;
    }

    @NonNull
    public static FragmentCooperativeCompanyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component overload; attachToRoot true adds the view under root, false leaves it
        // free with root's layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCooperativeCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to a null root and attachToRoot false, so the inflated view has no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCooperativeCompanyBinding bind(@NonNull View view) {
        // Wraps a view that already exists instead of inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCooperativeCompanyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCooperativeCompanyBinding>inflateInternal(inflater, R.layout.fragment_cooperative_company, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentCooperativeCompanyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentCooperativeCompanyBinding>inflateInternal(inflater, R.layout.fragment_cooperative_company, null, false, component);
    }

    @Deprecated
    public static FragmentCooperativeCompanyBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast is valid only when the view was inflated from fragment_cooperative_company, the
        // id passed to the base lookup.
        return (FragmentCooperativeCompanyBinding)bind(component, view, R.layout.fragment_cooperative_company);
    }
}
