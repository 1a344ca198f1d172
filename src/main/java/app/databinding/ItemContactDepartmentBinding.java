/*
 * Binds the item_contact_department layout and exposes its one TextView as nameView. New trees
 * come from inflate, and existing trees are wrapped by bind. The short overloads supply the
 * default binding component and forward to the deprecated overloads that reference the layout id.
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

public abstract class ItemContactDepartmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameView;

  /**
   * nameView is set once here and is final afterwards; the other arguments go to the base
   * constructor.
   */
  protected ItemContactDepartmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
  }

  @NonNull
  public static ItemContactDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list items a parent with attachToRoot false is the usual pairing: the row gets the
    // parent's layout parameters but is left for the list to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemContactDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContactDepartmentBinding>inflateInternal(inflater, R.layout.item_contact_department, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemContactDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemContactDepartmentBinding>inflateInternal(inflater, R.layout.item_contact_department, null, false, component);
  }

  public static ItemContactDepartmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactDepartmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides the binding returned, so the view must have been inflated from
    // item_contact_department.
    return (ItemContactDepartmentBinding)bind(component, view, R.layout.item_contact_department);
  }
}
