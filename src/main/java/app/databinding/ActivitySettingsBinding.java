/*
 * Binds the activity_settings layout, exposing fifteen views and two layout variables: a loggedIn
 * flag and a click listener. Fourteen of the views are TextViews; the fifteenth is a
 * RelativeLayout named layoutSwitch. Every static factory ends in ViewDataBinding.bind or
 * inflateInternal with R.layout.activity_settings. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The setters for both variables are abstract, so a
 * concrete subclass implements them and carries out any view changes, while this class only stores
 * references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
    public final TextView tvAccount;
    public final TextView tvPhone;
    public final TextView tvCache;
    public final TextView tvAbout;
    public final TextView tvPrivacy;
    public final TextView tvFeedback;
    public final TextView tvUpdate;
    public final TextView tvHelp;
    public final RelativeLayout layoutSwitch;
    public final TextView tvNotify;
    public final TextView tvTheme;
    public final TextView tvLanguage;
    public final TextView tvSecurity;
    public final TextView tvContact;
    public final TextView tvLogout;

    /**
     * The fourteen TextView parameters share one type, so a swapped pair still compiles but
     * leaves, for example, tvLogout pointing at the wrong row. The order here must match what the
     * subclass passes.
     */
    protected ActivitySettingsBinding(Object bindingComponent, View root, int localFieldCount
            , TextView tvAccount
            , TextView tvPhone
            , TextView tvCache
            , TextView tvAbout
            , TextView tvPrivacy
            , TextView tvFeedback
            , TextView tvUpdate
            , TextView tvHelp
            , RelativeLayout layoutSwitch
            , TextView tvNotify
            , TextView tvTheme
            , TextView tvLanguage
            , TextView tvSecurity
            , TextView tvContact
            , TextView tvLogout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvAccount = tvAccount;
        this.tvPhone = tvPhone;
        this.tvCache = tvCache;
        this.tvAbout = tvAbout;
        this.tvPrivacy = tvPrivacy;
        this.tvFeedback = tvFeedback;
        this.tvUpdate = tvUpdate;
        this.tvHelp = tvHelp;
        this.layoutSwitch = layoutSwitch;
        this.tvNotify = tvNotify;
        this.tvTheme = tvTheme;
        this.tvLanguage = tvLanguage;
        this.tvSecurity = tvSecurity;
        this.tvContact = tvContact;
        this.tvLogout = tvLogout;
    }

    public static ActivitySettingsBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only lends layout parameters. With true, the inflated view is
     * also added to root.
     */
    public static ActivitySettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingsBinding bind(View root, Object component) {
        return (ActivitySettingsBinding) ViewDataBinding.bind(component, root, R.layout.activity_settings);
    }

    @Deprecated
    public static ActivitySettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivitySettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
    }

    public static ActivitySettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingsBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent and false return a root that is not attached to any container.
        return (ActivitySettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings, null, false, component);
    }

    /**
     * Defaults to false. It is protected so the subclass's setLoggedIn implementation can keep the
     * value.
     */
    protected boolean loggedIn;

    public abstract void setLoggedIn(boolean loggedIn);

    /**
     * Null until the subclass's setClickListener implementation stores a listener.
     */
    protected View.OnClickListener clickListener;

    public abstract void setClickListener(View.OnClickListener clickListener);
}
