/*
 * Gives typed access to item_staff_permission through an ImageView image and a TextView label. It
 * has the same field names and types as ItemAssessmentPeriodBinding but is tied to a different
 * layout id, so a view inflated for one should not be passed to the other's bind. Inflate builds a
 * new tree and bind wraps an existing one. Short overloads fill in DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public abstract class ItemStaffPermissionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label;

  /**
   * The base constructor uses _localFieldCount to size the listener array it keeps for observable
   * fields.
   */
  protected ItemStaffPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.label = label;
  }

  @NonNull
  public static ItemStaffPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStaffPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStaffPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStaffPermissionBinding>inflateInternal(inflater, R.layout.item_staff_permission, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemStaffPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root has no layout parameters from a container until the
    // caller adds it to one.
    return ViewDataBinding.<ItemStaffPermissionBinding>inflateInternal(inflater, R.layout.item_staff_permission, null, false, component);
  }

  public static ItemStaffPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStaffPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStaffPermissionBinding)bind(component, view, R.layout.item_staff_permission);
  }
}
