/*
 * Base type for the binding of the activity_training_task_list layout, which combines a search
 * layout, a tab layout and an included list layout exposed as its own binding. It stores a paged
 * list presenter for an implementing subclass. Its static factories inflate the layout, with or
 * without a parent, or wrap an existing view, casting the library's result to this type.
 */
package app.train.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.evdevex.zhuike.base.widget.SearchLayout;
import com.evdevex.zhuike.train.R;

import app.presenter2.PagedListPresenter;

public abstract class TrainTaskListBinding extends ViewDataBinding {
  /**
   * Search bar view; no expression in this type touches it, so callers configure it.
   */
  public final SearchLayout searchLayout;

  public final TabLayout tabLayout;

  /**
   * Binding of the included list layout; callers reach its views through this field.
   */
  public final TrainFragmentListBinding trainFragmentList;

  /**
   * Set through setDocListModel; the implementing subclass decides how it reaches the views.
   */
  protected PagedListPresenter docListModel;

  /**
   * Views arrive already found in the inflated tree and are assigned once, so they cannot be
   * swapped later.
   */
  protected TrainTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchLayout searchLayout, TabLayout tabLayout, TrainFragmentListBinding trainFragmentList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchLayout = searchLayout;
    this.tabLayout = tabLayout;
    this.trainFragmentList = trainFragmentList;
  }

  public abstract void setDocListModel(PagedListPresenter docListModel);

  public static TrainTaskListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainTaskListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast is needed because the library's inflate returns the general binding type.
    return (TrainTaskListBinding)inflateInternal(inflater, R.layout.activity_training_task_list, root, attachToRoot, component);
  }

  public static TrainTaskListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainTaskListBinding inflate(LayoutInflater inflater,
      Object component) {
    return (TrainTaskListBinding)inflateInternal(inflater, R.layout.activity_training_task_list, null, false, component);
  }

  public static TrainTaskListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainTaskListBinding bind(View view, Object component) {
    return (TrainTaskListBinding)bind(component, view, R.layout.activity_training_task_list);
  }
}
