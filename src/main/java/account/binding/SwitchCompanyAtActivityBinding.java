/*
 * Abstract binding type for item_switch_company_at_activity, whose only view is a CheckedTextView
 * and whose variables are a LoginCompany and a checked flag. The subclass implements both setters
 * to store the value and schedule a rebind. Static bind and inflate overloads pass this layout id
 * to the base class and cast the result, and the overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevex.zhuike.account.R;
import com.evdevex.zhuike.account.data.model.entity.LoginCompany;

public abstract class SwitchCompanyAtActivityBinding extends ViewDataBinding {
    /**
     * The root view itself; the subclass casts bindings slot 0 to it.
     */
    @NonNull
    public final CheckedTextView checkedText;
    /**
     * Feeds the label text; null gives null text in the subclass.
     */
    protected LoginCompany company;
    /**
     * Feeds both the checked state and whether a check mark drawable is set.
     */
    protected boolean checked;
    protected SwitchCompanyAtActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckedTextView checkedTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkedText = checkedTextView;
    }
    public abstract void setCompany(@Nullable LoginCompany item);
    /**
     * Callers must set this alongside the company; the two setters mark separate dirty bits.
     */
    public abstract void setChecked(boolean checked);
    @NonNull
    public static SwitchCompanyAtActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SwitchCompanyAtActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SwitchCompanyAtActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from item_switch_company_at_activity.
        return (SwitchCompanyAtActivityBinding)bind(bindingComponent, view, R.layout.item_switch_company_at_activity);
    }
    @Deprecated
    @NonNull
    public static SwitchCompanyAtActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters.
        return (SwitchCompanyAtActivityBinding)inflateInternal(inflater, R.layout.item_switch_company_at_activity, root,
            attachToRoot, bindingComponent);
    }
    @NonNull
    public static SwitchCompanyAtActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SwitchCompanyAtActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object bindingComponent) {
        // Inflates with no parent, so the row is detached.
        return (SwitchCompanyAtActivityBinding)inflateInternal(inflater, R.layout.item_switch_company_at_activity, null, false, bindingComponent);
    }
}
