/*
 * Binds one list item layout for a staff application, R.layout.item_apply_staff. Contact details
 * come through a nested IncludeContactPersonBinding, and the status text through tvStatus. There
 * are no bindable variables, so the code holding the binding fills both after inflate or bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public abstract class ItemApplyStaffBinding extends ViewDataBinding {
  /**
   * A binding of the included contact layout rather than a view, so set its views through its own
   * fields.
   */
  @NonNull
  public final IncludeContactPersonBinding staffInfo;

  @NonNull
  public final TextView tvStatus;

  protected ItemApplyStaffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeContactPersonBinding staffInfo, TextView tvStatus) {
    // The base class sizes its observer slots from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.staffInfo = staffInfo;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ItemApplyStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false lets the item take the parent's layout params
    // without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplyStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemApplyStaffBinding>inflateInternal(inflater, R.layout.item_apply_staff, root, attachToRoot, component);
  }

  @NonNull
  public static ItemApplyStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplyStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemApplyStaffBinding>inflateInternal(inflater, R.layout.item_apply_staff, null, false, component);
  }

  public static ItemApplyStaffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApplyStaffBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an item_apply_staff layout, because the binder is picked by that
    // id.
    return (ItemApplyStaffBinding)bind(component, view, R.layout.item_apply_staff);
  }
}
