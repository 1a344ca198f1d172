/*
 * Wraps the fragment_my_group layout, exposing a refresh layout and, under the name groupList, the
 * binding object of an included sub-layout rather than a view. Static inflate and bind overloads
 * hand the fixed layout id to ViewDataBinding. They supply DataBindingUtil's default component
 * when the caller gives none.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.library.widget.RefreshWithEmptyViewLayout;

public abstract class FragmentMyGroupBinding extends ViewDataBinding {
  /**
   * This is a nested IncludeSearchBinding, so the included layout's views are reached through this
   * object, not directly from this class.
   */
  public final IncludeSearchBinding groupList;

  public final RefreshWithEmptyViewLayout refreshLayout;

  /**
   * The nested binding already exists when it is passed in here, and it is stored alongside the
   * refresh layout.
   */
  protected FragmentMyGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeSearchBinding groupList, RefreshWithEmptyViewLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupList = groupList;
    this.refreshLayout = refreshLayout;
  }

  public static FragmentMyGroupBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMyGroupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyGroupBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_group, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentMyGroupBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_group, null, false, component);
  }

  public static FragmentMyGroupBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyGroupBinding bind(View view, Object component) {
    return (FragmentMyGroupBinding) ViewDataBinding.bind(component, view, R.layout.fragment_my_group);
  }
}
