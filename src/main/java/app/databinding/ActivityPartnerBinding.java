/*
 * Holds the frame container and tab bar of the activity_partner layout, and provides factories
 * that inflate that layout or bind to a root that is already inflated. Each short overload reads
 * DataBindingUtil's default component and delegates to the deprecated overload that takes it
 * explicitly. That overload calls ViewDataBinding with the fixed layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityPartnerBinding extends ViewDataBinding {
  /**
   * Exposed as a plain FrameLayout only; nothing in this class adds children to it.
   */
  public final FrameLayout container;

  public final TabLayout tabs;

  protected ActivityPartnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tabs = tabs;
  }

  public static ActivityPartnerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPartnerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPartnerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_partner, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityPartnerBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_partner, null, false, component);
  }

  public static ActivityPartnerBinding bind(View view) {
    // The default component may be null when none has been set on DataBindingUtil, and the
    // deprecated overload receives it as it is.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPartnerBinding bind(View view, Object component) {
    return (ActivityPartnerBinding) ViewDataBinding.bind(component, view, R.layout.activity_partner);
  }
}
