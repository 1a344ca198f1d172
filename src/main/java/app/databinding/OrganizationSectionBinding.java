/*
 * Binds the item_organization_section layout, which holds a single TextView and declares no
 * binding variables. The inflate and bind overloads all pass that layout id to ViewDataBinding,
 * cast the result to this type, and supply the default binding component when the caller gives
 * none.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.altador.zhuike.marketing.R;

public abstract class OrganizationSectionBinding extends ViewDataBinding {

    /**
     * The Text view.
     */
    @NonNull
    public final TextView textView;

    protected OrganizationSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         TextView textView) {
        // There are no variables, so nothing is ever bound automatically. Callers set the text on
        // textView directly.
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    @NonNull
    public static OrganizationSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The item comes back detached, because the delegate uses a null root and attachToRoot false.
     */
    public static OrganizationSectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Receives the binding component as type Object.
     */
    @Deprecated
    public static OrganizationSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (OrganizationSectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_organization_section, root, attachToRoot, component);
    }

    /**
     * Receives the binding component as type Object.
     */
    @Deprecated
    public static OrganizationSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root means the root view's layout_ attributes are not applied at inflation time.
        return (OrganizationSectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_organization_section, null, false, component);
    }


    @NonNull
    public static OrganizationSectionBinding bind(@NonNull View view) {
        // The given view must have been inflated from item_organization_section, since that id is
        // what the library matches.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the binding component as type Object.
     */
    @Deprecated
    public static OrganizationSectionBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrganizationSectionBinding)ViewDataBinding.bind(component, view, R.layout.item_organization_section);
    }
}
