/*
 * Base binding for the reset-password layout. It exposes the layout's four text inputs and two
 * button views, and holds four string variables for phone, verification code, new password and
 * confirmation. The static inflate and bind factories create or attach an instance through
 * ViewDataBinding for R.layout.activity_reset_password. The subclass supplies the setters that
 * store a variable and refresh the views.
 */
package resetpassword;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevex.zhuike.temp_account.R;

public abstract class ResetPasswordBinding extends ViewDataBinding {
    public final EditText codeInput;
    public final TextView confirmButton;
    public final EditText confirmPasswordInput;
    public final EditText newPasswordInput;
    public final EditText phoneInput;
    public final TextView sendCodeButton;
    /**
     * Written by the subclass setters and read back through the getters; phone has a setter but no
     * getter here.
     */
    protected String phone;
    protected String confirmPassword;
    protected String newPassword;
    protected String verificationCode;

    /**
     * The view parameters come in a different order from the fields; the subclass passes them from
     * its binding slots in this order.
     */
    protected ResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText phoneInput
            , EditText newPasswordInput
            , EditText confirmPasswordInput
            , EditText codeInput
            , TextView confirmButton
            , TextView sendCodeButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeInput = codeInput;
        this.confirmButton = confirmButton;
        this.confirmPasswordInput = confirmPasswordInput;
        this.newPasswordInput = newPasswordInput;
        this.phoneInput = phoneInput;
        this.sendCodeButton = sendCodeButton;
    }

    /**
     * Abstract so the subclass can mark the value changed and schedule a rebind.
     */
    public abstract void setPhone(String phone);

    public String getVerificationCode() {
        return verificationCode;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public static ResetPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads pass DataBindingUtil's default component to the deprecated
        // ones.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ResetPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ResetPasswordBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return (ResetPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_reset_password, null, false, bindingComponent);
    }

    @Deprecated
    public static ResetPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ResetPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, bindingComponent);
    }

    public static ResetPasswordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ResetPasswordBinding bind(View view, Object bindingComponent) {
        // Binds to an existing view; the cast assumes it was inflated from this layout.
        return (ResetPasswordBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_reset_password);
    }
}
