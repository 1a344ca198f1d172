/*
 * Binds the activity_add_department_input layout to a typed object whose one view field, input, is
 * a CleanableEditText. Each inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and each bind overload ends in ViewDataBinding.bind. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() instead, so the two paths share a single
 * call.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.widget.CleanableEditText;

public abstract class ActivityAddDepartmentInputBinding extends ViewDataBinding {
  @NonNull
  public final CleanableEditText input;

  /**
   * The ViewDataBinding constructor must run before the field is set, and input is final, so it is
   * wired once here and callers reach the edit text directly without a view lookup.
   */
  protected ActivityAddDepartmentInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CleanableEditText input) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
  }

  @NonNull
  public static ActivityAddDepartmentInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDepartmentInputBinding inflate(@NonNull LayoutInflater inflater,
      Object _bindingComponent) {
    // A null parent with attachToParent false leaves the new view tree detached, and the root
    // element's layout params are not resolved against any container until the caller adds it
    // somewhere.
    return inflateInternal(inflater, R.layout.activity_add_department_input, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityAddDepartmentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDepartmentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object _bindingComponent) {
    return inflateInternal(inflater, R.layout.activity_add_department_input, parent, attachToParent, _bindingComponent);
  }

  public static ActivityAddDepartmentInputBinding bind(@NonNull View v) {
    return bind(v, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddDepartmentInputBinding bind(@NonNull View v, Object _bindingComponent) {
    // The cast assumes v was inflated from activity_add_department_input, because
    // ViewDataBinding.bind looks the binding up by that layout id.
    return (ActivityAddDepartmentInputBinding) bind(_bindingComponent, v, R.layout.activity_add_department_input);
  }
}
