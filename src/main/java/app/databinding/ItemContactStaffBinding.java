/*
 * Exposes the views of the contact staff item layout: an ImageView and the binding of an included
 * contact-person layout. It also offers static inflate and bind factories for
 * R.layout.item_contact_staff. No bindable variables are declared, so callers fill the views
 * themselves. The short overloads delegate to the deprecated ones with
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public abstract class ItemContactStaffBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a view, and its own views are reached through it.
   */
  @NonNull
  public final IncludeContactPersonBinding contactItem;

  @NonNull
  public final ImageView avatar;

  protected ItemContactStaffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeContactPersonBinding contactItem, ImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactItem = contactItem;
    this.avatar = avatar;
  }

  @NonNull
  public static ItemContactStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemContactStaffBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and the caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContactStaffBinding>inflateInternal(inflater, R.layout.item_contact_staff, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemContactStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemContactStaffBinding>inflateInternal(inflater, R.layout.item_contact_staff, null, false, component);
  }

  /**
   * Used for a view already inflated from item_contact_staff. Nothing is inflated here.
   */
  public static ItemContactStaffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactStaffBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemContactStaffBinding)bind(component, view, R.layout.item_contact_staff);
  }
}
