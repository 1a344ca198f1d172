/*
 * Exposes the TextView of the inflate_organization_manage_have_permission layout plus two bindable
 * variables, a click listener and a selected flag. The concrete subclass implements their abstract
 * setters. Static helpers create instances: the short overloads add DataBindingUtil's default
 * component and call the deprecated overloads. Those bind or inflate the layout through
 * ViewDataBinding and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public abstract class OrganizationPermissionBinding extends ViewDataBinding {

    @NonNull
    public final TextView title;
    /**
     * Protected storage for the two variables; callers change them only through setSelected and
     * setClickListener.
     */
    protected View.OnClickListener clickListener;
    protected boolean selected;
    public abstract void setSelected(boolean selected);
    public abstract void setClickListener(View.OnClickListener clickListener);

    /**
     * title is the only view passed up; the variables are set later through the setters.
     */
    protected OrganizationPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    public static OrganizationPermissionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OrganizationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static OrganizationPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot) {
        // root and attachToRoot behave as in LayoutInflater: true adds the views to root, false
        // uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrganizationPermissionBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrganizationPermissionBinding)ViewDataBinding.bind(component, view, R.layout.inflate_organization_manage_have_permission);
    }

    @Deprecated
    public static OrganizationPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot, @Nullable Object component) {
        return (OrganizationPermissionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.inflate_organization_manage_have_permission, root, attachToRoot, component);
    }

    @Deprecated
    public static OrganizationPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false give a detached view tree that the caller must place.
        return (OrganizationPermissionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.inflate_organization_manage_have_permission, null, false, component);
    }
}
