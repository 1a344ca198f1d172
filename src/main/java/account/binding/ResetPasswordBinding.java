/*
 * Declares the binding base for the reset-password screen: subclasses pass the six views to the
 * constructor and implement setViewModel. The static inflate and bind methods hand the fixed
 * layout id to ViewDataBinding and cast the result, and the overloads without a component fall
 * back to DataBindingUtil.getDefaultComponent().
 */
package account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevex.zhuike.account.R;

import account.viewmodel.ResetPasswordViewModel;

/**
 * Base binding for R.layout.activity_account_reset_password. It exposes the six bound views, and
 * subclasses apply mViewModel to them.
 */
public abstract class ResetPasswordBinding extends ViewDataBinding {

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etNewPassword;

    @NonNull
    public final EditText etConfirmPassword;

    @NonNull
    public final TextView tvCountdown;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Not assigned in this class; subclasses store and read it while binding.
     */
    protected ResetPasswordViewModel mViewModel;

    protected ResetPasswordBinding(Object _bindingComponent, View _root,
                                   int _localFieldCount, EditText etPhone, EditText etCode,
                                   EditText etNewPassword, EditText etConfirmPassword,
                                   TextView tvCountdown, TextView tvSubmit) {
        // _localFieldCount tells the base class how many observables a subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.etPhone = etPhone;
        this.etCode = etCode;
        this.etNewPassword = etNewPassword;
        this.etConfirmPassword = etConfirmPassword;
        this.tvCountdown = tvCountdown;
        this.tvSubmit = tvSubmit;
    }

    /**
     * Accepts null, so a caller may clear the view model.
     */
    public abstract void setViewModel(@Nullable ResetPasswordViewModel viewModel);

    public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil holds, which is null unless the app
        // has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Always inflates activity_account_reset_password. attachToRoot follows the usual LayoutInflater
     * meaning.
     */
    @Deprecated
    public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_reset_password, root, attachToRoot, component);
    }

    public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the root is neither attached nor given layout params from a parent, so
        // the caller must add it to a hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_reset_password, null, false, component);
    }

    /**
     * Expects a view inflated from activity_account_reset_password, because the result is cast to this
     * type.
     */
    public static ResetPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ResetPasswordBinding) bind(component, view, R.layout.activity_account_reset_password);
    }
}
