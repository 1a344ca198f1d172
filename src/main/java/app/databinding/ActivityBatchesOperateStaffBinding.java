/*
 * Holds typed references to the views of the activity_batches_operate_staff layout and one
 * bindable click listener, so callers reach the root layout, refresh layout, list and two text
 * views without looking them up by id. The inflate methods build the view tree from that layout,
 * and the bind methods wrap a tree that already exists. Both paths return an instance of this
 * abstract type. The overloads without a component fill in DataBindingUtil's default component and
 * hand off to the deprecated overloads, which do the work.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ActivityBatchesOperateStaffBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RefreshWithEmptyViewLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView countView;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Each view argument is kept in a final field and never replaced. The base constructor gets the
   * binding component, the root view and the count of observed local fields.
   */
  protected ActivityBatchesOperateStaffBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rootLayout, RefreshWithEmptyViewLayout refreshLayout,
      RecyclerView recyclerView, TextView titleView, TextView countView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.countView = countView;
  }

  /**
   * Abstract, so the concrete subclass behind any returned instance decides how the listener
   * reaches the layout's views; null is accepted.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static ActivityBatchesOperateStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater. True adds the inflated tree to root. False uses root
    // only for layout parameters. root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBatchesOperateStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBatchesOperateStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBatchesOperateStaffBinding>inflateInternal(inflater, R.layout.activity_batches_operate_staff, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBatchesOperateStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBatchesOperateStaffBinding>inflateInternal(inflater, R.layout.activity_batches_operate_staff, null, false, component);
  }

  public static ActivityBatchesOperateStaffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBatchesOperateStaffBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind returning the binding registered for this layout id, so the view
    // must come from activity_batches_operate_staff.
    return (ActivityBatchesOperateStaffBinding)bind(component, view, R.layout.activity_batches_operate_staff);
  }
}
