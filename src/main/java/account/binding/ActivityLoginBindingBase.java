/*
 * Declares the typed handle to the views and bindable variables of activity_account_login. A
 * concrete subclass passes every view to the constructor, which stores each one in a public final
 * field, and that subclass implements the abstract setters. Callers get an instance from inflate
 * for a new view tree or from bind for a view tree that already exists. Both look up the layout
 * through DataBindingUtil's default component.
 */
package account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import account.viewmodel.LoginViewModel;
import adapters.TextBindingAdapter;
import com.evdevex.zhuike.account.R;

/**
 * The views and variables of activity_account_login: the phone (code) form, the account
 * (password) form and the agreement check.
 */
public abstract class ActivityLoginBindingBase extends ViewDataBinding {
  public final View background;

  public final Button loginButton;

  public final TextView btnSendCode;

  public final TextView registerText;

  public final CheckBox cbAgreement;

  public final FrameLayout contentFrame;

  public final AutoCompleteTextView etAccount;

  public final AutoCompleteTextView etCode;

  public final AutoCompleteTextView etMobile;

  public final AutoCompleteTextView etPassword;

  public final FrameLayout flLoginBy;

  public final FrameLayout flLogo;

  public final Space guideLogo;

  public final LinearLayout accountIndicator;

  public final LinearLayout codeIndicator;

  public final LinearLayout mobileIndicator;

  public final LinearLayout passwordIndicator;

  public final TextView loginByCode;

  public final TextView loginByPassword;

  public final ImageView ivLogo;

  public final LinearLayout tabLoginBy;

  public final TextView tvAgreement;

  public final TextView agreementText;

  @Bindable
  protected Integer mStatus;

  @Bindable
  protected TextBindingAdapter.TextChangeCallback mCodeCallback;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected TextBindingAdapter.TextChangeCallback mPasswordCallback;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and it is passed
   * unchanged to ViewDataBinding. The views must arrive in exactly this parameter order, because
   * the subclass maps its layout slots to these positions.
   */
  protected ActivityLoginBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      View background, Button loginButton, TextView btnSendCode, TextView registerText,
      CheckBox cbAgreement, FrameLayout contentFrame, AutoCompleteTextView etAccount,
      AutoCompleteTextView etCode, AutoCompleteTextView etMobile, AutoCompleteTextView etPassword,
      FrameLayout flLoginBy, FrameLayout flLogo, Space guideLogo, LinearLayout accountIndicator,
      LinearLayout codeIndicator, LinearLayout mobileIndicator, LinearLayout passwordIndicator,
      TextView loginByCode, TextView loginByPassword, ImageView ivLogo, LinearLayout tabLoginBy,
      TextView tvAgreement, TextView agreementText) {
    // The superclass must be set up first, so the view fields are assigned only after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.loginButton = loginButton;
    this.btnSendCode = btnSendCode;
    this.registerText = registerText;
    this.cbAgreement = cbAgreement;
    this.contentFrame = contentFrame;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.flLoginBy = flLoginBy;
    this.flLogo = flLogo;
    this.guideLogo = guideLogo;
    this.accountIndicator = accountIndicator;
    this.codeIndicator = codeIndicator;
    this.mobileIndicator = mobileIndicator;
    this.passwordIndicator = passwordIndicator;
    this.loginByCode = loginByCode;
    this.loginByPassword = loginByPassword;
    this.ivLogo = ivLogo;
    this.tabLoginBy = tabLoginBy;
    this.tvAgreement = tvAgreement;
    this.agreementText = agreementText;
  }

  /** 0 shows the phone (code) form, 1 the account (password) form. */
  public abstract void setLoginType(Integer status);

  /**
   * The subclass implements this and the three setters below. The shown code does not say which
   * protected field each setter stores into.
   */
  public abstract void setOnAccountTextChanged(TextBindingAdapter.TextChangeCallback callback);

  public abstract void setClickHandler(View.OnClickListener clickListener);

  public abstract void setOnMobileTextChanged(TextBindingAdapter.TextChangeCallback callback);

  public abstract void setViewModel(LoginViewModel viewModel);

  /**
   * Creates a new view tree from activity_account_login. attachToRoot decides whether that tree is
   * added to root or only measured against its layout params.
   */
  public static ActivityLoginBindingBase inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_login, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from activity_account_login. The lookup uses that
   * layout id, so the view must come from the same layout.
   */
  public static ActivityLoginBindingBase bind(View view) {
    return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_account_login);
  }
}
