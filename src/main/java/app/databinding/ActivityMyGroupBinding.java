/*
 * Wraps the activity_my_group layout without exposing any named child views, so callers reach the
 * views only through getRoot(). Instances come from the static inflate and bind methods. The
 * overloads that take no component fill in DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyGroupBinding extends ViewDataBinding {
  /**
   * No view fields are set here; the root and the local field count go straight to
   * ViewDataBinding.
   */
  protected ActivityMyGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // This inflates with no parent and no attachment, so the caller decides where the root is
    // placed.
    return (ActivityMyGroupBinding)ViewDataBinding.inflateInternal(inflater, com.altador.zhuike.marketing.R.layout.activity_my_group, null, false, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityMyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ActivityMyGroupBinding)ViewDataBinding.inflateInternal(inflater, com.altador.zhuike.marketing.R.layout.activity_my_group, root, attachToRoot, _bindingComponent);
  }

  public static ActivityMyGroupBinding bind(@NonNull View _root) {
    return bind(_root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyGroupBinding bind(@NonNull View _root, @Nullable Object _bindingComponent) {
    // This binds a view that is already inflated, using this layout's id, and casts the result to
    // this type.
    return (ActivityMyGroupBinding)bind(_bindingComponent, _root, com.altador.zhuike.marketing.R.layout.activity_my_group);
  }
}
