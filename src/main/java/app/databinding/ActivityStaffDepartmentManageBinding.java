/*
 * Holds the views of the staff and department management screen. These are a search title bar from
 * an included layout, separate RecyclerViews for departments and members, a SmartRefreshLayout, a
 * loading view, an empty-state container with its text, and an add label. Factories inflate or
 * bind R.layout.activity_staff_department_manage through ViewDataBinding. The only bindable input
 * is a View.OnClickListener, passed in through setClickListener.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.widget.MyLoadingLayoutView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityStaffDepartmentManageBinding extends ViewDataBinding {
  /**
   * This is a nested binding for the included search layout, not a plain view, so reach its views
   * through its own fields.
   */
  @NonNull
  public final IncludeSearchBinding titleBar;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final MyLoadingLayoutView loadingLayout;

  @NonNull
  public final RecyclerView departmentList;

  @NonNull
  public final RecyclerView memberList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvEmpty;

  @Bindable
  protected View.OnClickListener clickListener;

  protected ActivityStaffDepartmentManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeSearchBinding titleBar, LinearLayout emptyContainer,
      MyLoadingLayoutView loadingLayout, RecyclerView departmentList, RecyclerView memberList,
      SmartRefreshLayout refreshLayout, TextView tvAdd, TextView tvEmpty) {
    // The base class keeps _localFieldCount observer slots for the observable local fields of this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.emptyContainer = emptyContainer;
    this.loadingLayout = loadingLayout;
    this.departmentList = departmentList;
    this.memberList = memberList;
    this.refreshLayout = refreshLayout;
    this.tvAdd = tvAdd;
    this.tvEmpty = tvEmpty;
  }

  /**
   * The method is abstract, so the call runs in the concrete binding; null is allowed, as the
   * annotation says.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static ActivityStaffDepartmentManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStaffDepartmentManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStaffDepartmentManageBinding>inflateInternal(inflater, R.layout.activity_staff_department_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStaffDepartmentManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the caller attaches
    // binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStaffDepartmentManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStaffDepartmentManageBinding>inflateInternal(inflater, R.layout.activity_staff_department_manage, null, false, component);
  }

  public static ActivityStaffDepartmentManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStaffDepartmentManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of an inflated activity_staff_department_manage layout, because the
    // binder is chosen by that id.
    return (ActivityStaffDepartmentManageBinding)bind(component, view, R.layout.activity_staff_department_manage);
  }
}
