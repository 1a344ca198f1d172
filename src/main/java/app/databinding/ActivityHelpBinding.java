/*
 * Abstract binding for the activity_help layout, exposing its media controller, toolbar and web
 * view as final fields set once in the constructor. The static inflate and bind factories mirror
 * each other: the public overloads supply DataBindingUtil.getDefaultComponent() and hand off to
 * deprecated overloads that call ViewDataBinding with R.layout.activity_help.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.library.widget.CustomToolbar;
import com.evdevex.zhuike.marketing.widget.CustomMediaController;
import com.tencent.smtt.sdk.WebView;

public abstract class ActivityHelpBinding extends ViewDataBinding {
  public final CustomMediaController mediaController;

  public final CustomToolbar toolbar;

  /**
   * This WebView type comes from an external browser SDK rather than android.webkit, so callers
   * use that SDK's API on it.
   */
  public final WebView webView;

  protected ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomMediaController mediaController, CustomToolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaController = mediaController;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  public static ActivityHelpBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityHelpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_help, root, attachToRoot, component);
  }

  public static ActivityHelpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and attachToRoot false, so the root gets no parent layout parameters
    // and the caller must attach it, for example through setContentView(binding.getRoot()).
    return (ActivityHelpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_help, null, false, component);
  }

  public static ActivityHelpBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpBinding bind(View view, Object component) {
    return (ActivityHelpBinding)ViewDataBinding.bind(component, view, R.layout.activity_help);
  }
}
