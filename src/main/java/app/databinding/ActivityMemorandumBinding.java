/*
 * Exposes the views of the activity_memorandum layout: a refresh layout and seven text views for
 * the title, content, date, time, status, author and remark of an entry. The static inflate and
 * bind overloads all pass the same layout id to ViewDataBinding. The short forms fill in
 * DataBindingUtil's default component and, for inflation without a parent, a null root with no
 * attachment. This class declares no data variables, only view references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.library.widget.RefreshWithEmptyViewLayout;

public abstract class ActivityMemorandumBinding extends ViewDataBinding {
  public final RefreshWithEmptyViewLayout refreshLayout;

  public final TextView titleView;

  public final TextView contentView;

  public final TextView dateView;

  public final TextView timeView;

  public final TextView statusView;

  public final TextView authorView;

  public final TextView remarkView;

  /**
   * Eight views are passed in the order the fields are declared, and each is stored once in its
   * final field. The local field count is forwarded unchanged to ViewDataBinding.
   */
  protected ActivityMemorandumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshWithEmptyViewLayout refreshLayout, TextView titleView, TextView contentView,
      TextView dateView, TextView timeView, TextView statusView, TextView authorView,
      TextView remarkView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
    this.contentView = contentView;
    this.dateView = dateView;
    this.timeView = timeView;
    this.statusView = statusView;
    this.authorView = authorView;
    this.remarkView = remarkView;
  }

  public static ActivityMemorandumBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMemorandumBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemorandumBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_memorandum, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityMemorandumBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null root with attachToRoot false returns a detached hierarchy, whose layout params the
    // caller must set when adding it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_memorandum, null, false, component);
  }

  public static ActivityMemorandumBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemorandumBinding bind(View view, Object component) {
    return (ActivityMemorandumBinding) ViewDataBinding.bind(component, view, R.layout.activity_memorandum);
  }
}
