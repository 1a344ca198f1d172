/*
 * Wraps the activity_list layout, whose only exposed view is a refresh layout with an empty-view
 * slot. Factory overloads either inflate the layout or bind to an existing inflated view. The
 * overloads without a component fetch DataBindingUtil's default component and then delegate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.library.widget.RefreshWithEmptyViewLayout;

public abstract class ActivityListBinding extends ViewDataBinding {
  public final RefreshWithEmptyViewLayout refreshLayout;

  protected ActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshWithEmptyViewLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
  }

  public static ActivityListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityListBinding inflate(LayoutInflater inflater) {
    // The single-argument form uses no parent and no attachment, plus the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_list, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityListBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_list, null, false, component);
  }

  public static ActivityListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListBinding bind(View view, Object component) {
    // ViewDataBinding.bind resolves the binding from the layout id and the result is cast to this
    // type, so the view is expected to be the root inflated from activity_list.
    return (ActivityListBinding) ViewDataBinding.bind(component, view, R.layout.activity_list);
  }
}
