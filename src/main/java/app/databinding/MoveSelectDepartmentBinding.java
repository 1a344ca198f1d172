/*
 * Binds the activity_move_select_department layout: a root RelativeLayout, a select-all CheckBox,
 * a RefreshWithEmptyViewLayout, a RecyclerView of departments, and confirm, title and count
 * TextViews. One bindable value, a View.OnClickListener, is written through the abstract
 * setClickListener into mClickListener, and no getter is declared for it. Callers create the
 * binding with inflate or attach it to an existing view with bind. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and, unless a
 * component is passed, DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altador.zhuike.marketing.R;
import com.evdevex.library.widget.RefreshWithEmptyViewLayout;

public abstract class MoveSelectDepartmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final CheckBox checkBoxSelectAll;

  @NonNull
  public final RefreshWithEmptyViewLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerDepartments;

  @NonNull
  public final TextView textConfirm;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textCount;

  /**
   * The field is protected and has no getter, so code outside the class hierarchy and package
   * cannot read back the listener it set.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected MoveSelectDepartmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutRoot, CheckBox checkBoxSelectAll,
      RefreshWithEmptyViewLayout refreshLayout, RecyclerView recyclerDepartments,
      TextView textConfirm, TextView textTitle, TextView textCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.checkBoxSelectAll = checkBoxSelectAll;
    this.refreshLayout = refreshLayout;
    this.recyclerDepartments = recyclerDepartments;
    this.textConfirm = textConfirm;
    this.textTitle = textTitle;
    this.textCount = textCount;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static MoveSelectDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoveSelectDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This uses the same layout id as bind, so a view reached by either path maps to the same
    // fields.
    return ViewDataBinding.<MoveSelectDepartmentBinding>inflateInternal(inflater, R.layout.activity_move_select_department, root, attachToRoot, component);
  }

  @NonNull
  public static MoveSelectDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoveSelectDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MoveSelectDepartmentBinding>inflateInternal(inflater, R.layout.activity_move_select_department, null, false, component);
  }

  public static MoveSelectDepartmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoveSelectDepartmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view should come from
    // activity_move_select_department.
    return (MoveSelectDepartmentBinding)ViewDataBinding.bind(component, view, R.layout.activity_move_select_department);
  }
}
