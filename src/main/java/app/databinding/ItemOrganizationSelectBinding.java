/*
 * A single-view binding for the organization select item. It keeps the name TextView from
 * R.layout.item_organization_select and offers static inflate and bind factories. Nothing is
 * bindable, so callers set the text directly. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemOrganizationSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  /**
   * Only the name view is passed in, after the base constructor has recorded the root and field
   * count.
   */
  protected ItemOrganizationSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  @NonNull
  public static ItemOrganizationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrganizationSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrganizationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrganizationSelectBinding>inflateInternal(inflater, R.layout.item_organization_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemOrganizationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrganizationSelectBinding>inflateInternal(inflater, R.layout.item_organization_select, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_organization_select.
   */
  public static ItemOrganizationSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrganizationSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrganizationSelectBinding)bind(component, view, R.layout.item_organization_select);
  }
}
