/*
 * Binds the activity_setting_phone layout to two views, an enable Switch and a phone TextView, and
 * declares no bindable variables. Because nothing is bound declaratively, callers read and set the
 * switch state and the phone text on the views themselves. Instances are made by the inflate
 * overloads or by bind on an existing view, and each overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public abstract class SettingPhoneBinding extends ViewDataBinding {
  @NonNull
  public final Switch switchEnable;

  @NonNull
  public final TextView textPhone;

  /**
   * The constructor hands the component, root and local field count to ViewDataBinding first, then
   * keeps the two view references for the life of the binding.
   */
  protected SettingPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch switchEnable, TextView textPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchEnable = switchEnable;
    this.textPhone = textPhone;
  }

  @NonNull
  public static SettingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingPhoneBinding>inflateInternal(inflater, R.layout.activity_setting_phone, root, attachToRoot, component);
  }

  @NonNull
  public static SettingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingPhoneBinding>inflateInternal(inflater, R.layout.activity_setting_phone, null, false, component);
  }

  public static SettingPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload is kept for callers that pass an explicit component; bind(view) calls it with
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  public static SettingPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingPhoneBinding)ViewDataBinding.bind(component, view, R.layout.activity_setting_phone);
  }
}
