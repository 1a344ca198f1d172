/*
 * Binds the activity_find_pwd layout and exposes its phone, captcha, code, password and
 * confirm-password inputs, the form container, the root layout, and the submit and back text views
 * as final fields fixed at construction. It also holds four protected String variables and a click
 * listener. Only the listener has a setter declared here, and it is abstract; the strings are read
 * back through plain getters. Static inflate and bind factories create instances, with the short
 * overloads supplying the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public abstract class ActivityFindPwdBinding extends ViewDataBinding {
    @NonNull
    public final EditText captchaInput;

    @NonNull
    public final EditText codeInput;

    @NonNull
    public final EditText confirmPasswordInput;

    @NonNull
    public final LinearLayout formContainer;

    @NonNull
    public final EditText passwordInput;

    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView submitButton;

    @NonNull
    public final TextView backButton;

    /**
     * The binding variables below are protected so subclasses can write them; this class declares
     * a setter only for the click listener.
     */
    protected String hintText;

    protected String buttonText;

    protected View.OnClickListener clickListener;

    protected String titleText;

    protected String subtitleText;

    /**
     * Views are passed by position in this parameter order, which differs from the field order:
     * passwordInput and phoneInput come before formContainer here. Assignment is by name, so
     * swapping two arguments of the same type, such as any of the five EditTexts, would compile
     * and silently cross-wire the fields.
     */
    protected ActivityFindPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText captchaInput, EditText codeInput, EditText confirmPasswordInput,
        EditText passwordInput, EditText phoneInput, LinearLayout formContainer,
        RelativeLayout rootLayout, TextView submitButton, TextView backButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.captchaInput = captchaInput;
        this.codeInput = codeInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.formContainer = formContainer;
        this.passwordInput = passwordInput;
        this.phoneInput = phoneInput;
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
        this.backButton = backButton;
    }

    /**
     * Abstract, so each concrete binding decides how the listener is stored and applied to the
     * views; the annotation allows null.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    /**
     * Returns the field as held; like the three getters below, it yields null until the field is
     * assigned, since String fields default to null.
     */
    public String getHintText() {
        return hintText;
    }

    public String getTitleText() {
        return titleText;
    }

    public String getSubtitleText() {
        return subtitleText;
    }

    public String getButtonText() {
        return buttonText;
    }

    @NonNull
    public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component-taking overload with DataBindingUtil's default component.
        // When attachToRoot is true the inflated layout is added to root; when it is false, root
        // only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the binding's root view is returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFindPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFindPwdBinding>inflateInternal(inflater, R.layout.activity_find_pwd, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityFindPwdBinding>inflateInternal(inflater, R.layout.activity_find_pwd, null, false, component);
    }

    @Deprecated
    public static ActivityFindPwdBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from activity_find_pwd, so that the base
        // lookup maps it to this binding type.
        return (ActivityFindPwdBinding)bind(component, view, R.layout.activity_find_pwd);
    }
}
