/*
 * Binds the activity_direct_chat layout and exposes its search bar and its refresh layout with
 * empty-view support as final fields. Static inflate and bind overloads resolve the component,
 * defaulting to DataBindingUtil's default component. They then hand the fixed layout id to
 * ViewDataBinding, which returns an instance of a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.library.widget.RefreshWithEmptyViewLayout;
import com.evdevex.zhuike.base.widget.SearchLayout;

public abstract class ActivityDirectChatBinding extends ViewDataBinding {
  public final RefreshWithEmptyViewLayout refreshLayout;

  public final SearchLayout search;

  /**
   * The search view comes before the refresh layout in this parameter list, the reverse of the
   * field order, so callers must pass arguments in this order.
   */
  protected ActivityDirectChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchLayout search, RefreshWithEmptyViewLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.search = search;
    this.refreshLayout = refreshLayout;
  }

  public static ActivityDirectChatBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDirectChatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDirectChatBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_direct_chat, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityDirectChatBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflating without a parent means no layout params from a container are applied, and the
    // caller must add the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_direct_chat, null, false, component);
  }

  public static ActivityDirectChatBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDirectChatBinding bind(View view, Object component) {
    return (ActivityDirectChatBinding) ViewDataBinding.bind(component, view, R.layout.activity_direct_chat);
  }
}
