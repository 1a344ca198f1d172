/*
 * Wraps the activity_training_task_manage layout in a typed binding that holds four final view
 * references, among them a TabLayout, a SearchLayout and a RefreshWithEmptyViewLayout. The static
 * inflate overloads create a new view tree, and the bind overloads attach to a tree that already
 * exists. Each of them resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id. When the caller gives no binding component,
 * DataBindingUtil.getDefaultComponent() is filled in.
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
import com.google.android.material.tabs.TabLayout;
import com.evdevex.library.widget.RefreshWithEmptyViewLayout;
import com.evdevex.zhuike.base.widget.SearchLayout;

public abstract class ActivityTrainingTaskManageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final RefreshWithEmptyViewLayout refreshLayout;

  @NonNull
  public final SearchLayout searchLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Parameters arrive as image, refreshLayout, searchLayout and tabLayout, the same order as the
   * field declarations. Each is stored once after the superclass constructor runs, and because the
   * fields are final they cannot be swapped later.
   */
  protected ActivityTrainingTaskManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, RefreshWithEmptyViewLayout refreshLayout,
      SearchLayout searchLayout, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.refreshLayout = refreshLayout;
    this.searchLayout = searchLayout;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ActivityTrainingTaskManageBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the two-argument overload, so that overload's inflateInternal call is the
    // single place where the layout id is named for the parentless case.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainingTaskManageBinding inflate(@NonNull LayoutInflater inflater,
      Object _bindingComponent) {
    return inflateInternal(inflater, R.layout.activity_training_task_manage, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityTrainingTaskManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainingTaskManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object _bindingComponent) {
    // If attachToParent is true, the inflated root is added to parent at once. If it is false,
    // parent only supplies the root's layout params and the caller must add the view itself.
    return inflateInternal(inflater, R.layout.activity_training_task_manage, parent, attachToParent, _bindingComponent);
  }

  public static ActivityTrainingTaskManageBinding bind(@NonNull View v) {
    return bind(v, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrainingTaskManageBinding bind(@NonNull View v, Object _bindingComponent) {
    // The cast holds only when v's tree came from activity_training_task_manage, since bind
    // resolves the binding class by that layout id.
    return (ActivityTrainingTaskManageBinding) bind(_bindingComponent, v, R.layout.activity_training_task_manage);
  }
}
