/*
 * Declares the typed view holder for the activity_staff_permission layout, whose only exposed view
 * is a RefreshWithEmptyViewLayout. The static inflate and bind factories get the binding for that
 * layout id through ViewDataBinding, supplying DataBindingUtil's default component when none is
 * passed.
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

public abstract class ActivityStaffPermissionBinding extends ViewDataBinding {

  public final RefreshWithEmptyViewLayout refreshLayout;


  /**
   * The single view follows the base constructor arguments and is stored unchanged.
   */
  protected ActivityStaffPermissionBinding(Object bindingComponent, View root, int localFieldCount,
      RefreshWithEmptyViewLayout refreshLayout) {
    super(bindingComponent, root, localFieldCount);
    this.refreshLayout = refreshLayout;
  }


  @NonNull
  public static ActivityStaffPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Leaves parent and attachToRoot to the caller and fills in only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStaffPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, so the root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  @Deprecated
  public static ActivityStaffPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityStaffPermissionBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_staff_permission, root, attachToRoot, component);
  }


  @NonNull
  @Deprecated
  public static ActivityStaffPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityStaffPermissionBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_staff_permission, null, false, component);
  }


  public static ActivityStaffPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }


  @Deprecated
  public static ActivityStaffPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_staff_permission; otherwise the cast to this type fails.
    return (ActivityStaffPermissionBinding)bind(component, view, R.layout.activity_staff_permission);
  }
}
