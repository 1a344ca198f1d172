/*
 * Exposes the single TextView of the item_department_selected layout through a typed binding.
 * Callers use bind on an existing view or one of the inflate overloads. The shorter overloads add
 * the default DataBindingComponent and delegate to the ones taking a component, which call the
 * ViewDataBinding helpers with the layout id and cast.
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

public abstract class DepartmentSelectedBinding extends ViewDataBinding {
  @NonNull
  public final TextView departmentName;

  protected DepartmentSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView departmentName) {
    // _localFieldCount tells the superclass how many observable fields to track, and the final
    // view field is assigned right after.
    super(_bindingComponent, _root, _localFieldCount);
    this.departmentName = departmentName;
  }

  public static DepartmentSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DepartmentSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DepartmentSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    return (DepartmentSelectedBinding)bind(component, view, R.layout.item_department_selected);
  }

  @Deprecated
  @NonNull
  public static DepartmentSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added under root. Either way, the returned binding
    // belongs to the layout's own root view.
    return (DepartmentSelectedBinding)inflateInternal(inflater, R.layout.item_department_selected, root, attachToRoot, component);
  }

  @NonNull
  public static DepartmentSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DepartmentSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DepartmentSelectedBinding)inflateInternal(inflater, R.layout.item_department_selected, null, false, component);
  }
}
