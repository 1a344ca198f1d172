/*
 * Binds the activity_update_pwd layout: four EditTexts for the old, new and confirmed passwords
 * and a hint, a submit TextView, a form LinearLayout, a root RelativeLayout and a title TextView.
 * It declares five bindable fields, four Strings and a View.OnClickListener. Only setOldPassword
 * and setClickListener are exposed as abstract setters, and getters exist only for the new
 * password, the confirmation and the hint. Values therefore flow in through those two setters,
 * while the three readable strings have no setter here. Creation goes through inflate or bind and
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public abstract class UpdatePwdBinding extends ViewDataBinding {
  @NonNull
  public final EditText editOldPassword;

  @NonNull
  public final EditText editNewPassword;

  @NonNull
  public final EditText editConfirmPassword;

  @NonNull
  public final EditText editHint;

  @NonNull
  public final TextView textSubmit;

  @NonNull
  public final LinearLayout layoutForm;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView textTitle;

  /**
   * Unlike the other three strings, this field has no getter, so callers cannot read the old
   * password back through the binding.
   */
  @Bindable
  protected String mOldPassword;

  @Bindable
  protected String mNewPassword;

  @Bindable
  protected String mConfirmPassword;

  @Bindable
  protected String mHint;

  @Bindable
  protected View.OnClickListener mClickListener;

  protected UpdatePwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editOldPassword, EditText editNewPassword, EditText editConfirmPassword,
      EditText editHint, TextView textSubmit, LinearLayout layoutForm,
      RelativeLayout layoutRoot, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editOldPassword = editOldPassword;
    this.editNewPassword = editNewPassword;
    this.editConfirmPassword = editConfirmPassword;
    this.editHint = editHint;
    this.textSubmit = textSubmit;
    this.layoutForm = layoutForm;
    this.layoutRoot = layoutRoot;
    this.textTitle = textTitle;
  }

  /**
   * Returns the field, not the text currently in editNewPassword. It is null until the field is
   * assigned.
   */
  @Nullable
  public String getNewPassword() {
    return mNewPassword;
  }

  @Nullable
  public String getConfirmPassword() {
    return mConfirmPassword;
  }

  @Nullable
  public String getHint() {
    return mHint;
  }

  public abstract void setOldPassword(@Nullable String oldPassword);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static UpdatePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdatePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated tree is attached to root only when attachToRoot is true; otherwise root just
    // provides layout parameters.
    return ViewDataBinding.<UpdatePwdBinding>inflateInternal(inflater, R.layout.activity_update_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static UpdatePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdatePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UpdatePwdBinding>inflateInternal(inflater, R.layout.activity_update_pwd, null, false, component);
  }

  public static UpdatePwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpdatePwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (UpdatePwdBinding)ViewDataBinding.bind(component, view, R.layout.activity_update_pwd);
  }
}
