/*
 * Binds the activity_enterprise_contact layout, which exposes a toolbar, an avatar image, three
 * LinearLayout rows and six text views, plus one click listener variable. Instances come only from
 * the static bind and inflate methods. Each of those resolves this layout id through
 * ViewDataBinding and casts the result, and the short overloads supply DataBindingUtil's default
 * component. The concrete subclass implements setClickListener.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public abstract class EnterpriseContactBinding extends ViewDataBinding {

    // variables
    protected View.OnClickListener clickListener;

    /**
     * Several parameters are stored under different field names: avatarImage becomes imageView,
     * phoneNumText becomes phoneText, positionText becomes titleText and mailNumText becomes
     * remarkText. Other code must use the field names, not the parameter names.
     */
    protected EnterpriseContactBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.evdevex.library.widget.CustomToolbar toolbar
        , android.widget.ImageView avatarImage
        , android.widget.LinearLayout contactLayout
        , android.widget.LinearLayout phoneLayout
        , android.widget.LinearLayout emailLayout
        , android.widget.TextView nameText
        , android.widget.TextView phoneNumText
        , android.widget.TextView addressText
        , android.widget.TextView companyText
        , android.widget.TextView positionText
        , android.widget.TextView mailNumText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.imageView = avatarImage;
        this.contactLayout = contactLayout;
        this.phoneLayout = phoneLayout;
        this.emailLayout = emailLayout;
        this.nameText = nameText;
        this.phoneText = phoneNumText;
        this.addressText = addressText;
        this.companyText = companyText;
        this.titleText = positionText;
        this.remarkText = mailNumText;
    }

    // item fields
    public final com.evdevex.library.widget.CustomToolbar toolbar;
    public final android.widget.ImageView imageView;
    public final android.widget.LinearLayout contactLayout;
    public final android.widget.LinearLayout phoneLayout;
    public final android.widget.LinearLayout emailLayout;
    public final android.widget.TextView nameText;
    public final android.widget.TextView phoneText;
    public final android.widget.TextView addressText;
    public final android.widget.TextView companyText;
    public final android.widget.TextView titleText;
    public final android.widget.TextView remarkText;

    public static EnterpriseContactBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters and the caller attaches the view later.
     */
    public static EnterpriseContactBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EnterpriseContactBinding bind(View view, Object component) {
        return (EnterpriseContactBinding) ViewDataBinding.bind(component, view, R.layout.activity_enterprise_contact);
    }

    @Deprecated
    public static EnterpriseContactBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        return (EnterpriseContactBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_enterprise_contact, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attach, leaving placement of the returned root to the caller.
     */
    public static EnterpriseContactBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EnterpriseContactBinding inflate(LayoutInflater inflater, Object component) {
        return (EnterpriseContactBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_enterprise_contact, null, false, component);
    }

    /**
     * The protected clickListener field above is the only state declared for this variable here,
     * and the annotation allows null.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

}
