/*
 * Gives typed access to the views of the activity_apply_staff layout: the binding of an included
 * search layout and a RefreshWithEmptyViewLayout. Each static factory either inflates that layout
 * or wraps a view already inflated from it. The overloads without a component argument forward to
 * the deprecated ones with DataBindingUtil.getDefaultComponent(), so every path ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id.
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
import com.evdevex.library.widget.RefreshWithEmptyViewLayout;

public abstract class ApplyStaffBinding extends ViewDataBinding {
  /**
   * Binding of the included search layout, so that layout's views are reached through this nested
   * object and not as fields of this class.
   */
  @NonNull
  public final IncludeSearchBinding includedBinding;

  @NonNull
  public final RefreshWithEmptyViewLayout refreshLayout;

  protected ApplyStaffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeSearchBinding includedBinding, RefreshWithEmptyViewLayout refreshLayout) {
    // The base class receives the root view and the count of observed local fields before the two
    // view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.includedBinding = includedBinding;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ApplyStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to the given parent. With false, the
    // parent only supplies the layout parameters for the root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ApplyStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ApplyStaffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ApplyStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ApplyStaffBinding>inflateInternal(inflater, R.layout.activity_apply_staff, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ApplyStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ApplyStaffBinding>inflateInternal(inflater, R.layout.activity_apply_staff, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ApplyStaffBinding bind(@NonNull View view, @Nullable Object component) {
    return (ApplyStaffBinding)bind(component, view, R.layout.activity_apply_staff);
  }
}
