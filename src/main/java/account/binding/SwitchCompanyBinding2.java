/*
 * Abstract binding type for the item_switch_company layout, exposing a circular logo view and
 * holding three variables: a LoginCompany, a checked flag and a selectable flag. The subclass
 * implements the three setters and keeps the layout's other views private. Static bind and inflate
 * overloads pass the layout id to the base class and cast the result, and the shorter overloads
 * supply DataBindingUtil's default component.
 */
package account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevex.zhuike.account.R;
import com.evdevex.zhuike.account.data.model.entity.LoginCompany;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class SwitchCompanyBinding2 extends ViewDataBinding {
    /**
     * The only view exposed; the label and icons are private fields of the subclass.
     */
    @NonNull
    public final CircleImageView logo;
    /**
     * Supplies the logo and label text; null gives null to both in the subclass.
     */
    protected LoginCompany company;
    /**
     * Drives the label's checked state, the check icon and, negated, the arrow icon.
     */
    protected boolean checked;
    /**
     * Has effect only while checked is false; it then decides whether the arrow icon shows.
     */
    protected boolean selectable;
    protected SwitchCompanyBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView logoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logo =  logoView;
    }
    public abstract void setCompany(@Nullable LoginCompany item);
    public abstract void setSelectable(boolean selectable);
    public abstract void setChecked(boolean checked);

    @NonNull
    public static SwitchCompanyBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SwitchCompanyBinding2 inflate(@NonNull LayoutInflater inflater,
                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SwitchCompanyBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from item_switch_company.
        return (SwitchCompanyBinding2)bind(bindingComponent, view, R.layout.item_switch_company);
    }
    @Deprecated
    @NonNull
    public static SwitchCompanyBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters.
        return (SwitchCompanyBinding2)inflateInternal(inflater, R.layout.item_switch_company, root,
            attachToRoot, bindingComponent);
    }
    @NonNull
    public static SwitchCompanyBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SwitchCompanyBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the row is detached.
        return (SwitchCompanyBinding2)inflateInternal(inflater, R.layout.item_switch_company, null, false, bindingComponent);
    }
}
