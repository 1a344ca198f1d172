/*
 * Gives typed access to the task list and refresh layout of the activity_training_task_executor
 * layout. It exposes a SmartRefreshLayout and a RecyclerView as separate fields, rather than a
 * combined refresh-with-empty-view widget. Static inflate and bind overloads all end in
 * ViewDataBinding with this layout id. Those without a component argument fetch DataBindingUtil's
 * default component first.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altador.zhuike.marketing.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityTrainingTaskExecutorBinding extends ViewDataBinding {
  public final RecyclerView taskList;

  public final SmartRefreshLayout refreshLayout;

  /**
   * The list view is passed before the refresh layout, and each is kept in a final field, so both
   * references stay fixed for the lifetime of the binding.
   */
  protected ActivityTrainingTaskExecutorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView taskList, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taskList = taskList;
    this.refreshLayout = refreshLayout;
  }

  public static ActivityTrainingTaskExecutorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTrainingTaskExecutorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrainingTaskExecutorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_training_task_executor, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityTrainingTaskExecutorBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_training_task_executor, null, false, component);
  }

  public static ActivityTrainingTaskExecutorBinding bind(View view) {
    // Binds to an already inflated root rather than inflating a new hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrainingTaskExecutorBinding bind(View view,
      Object component) {
    return (ActivityTrainingTaskExecutorBinding) ViewDataBinding.bind(component, view, R.layout.activity_training_task_executor);
  }
}
