/*
 * Binds the activity_printer layout to a single android.webkit.WebView and declares no bindable
 * variables. The class only gives a typed handle: callers obtain it with inflate or bind and then
 * load content into webView directly. Every overload reaches ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public abstract class PrinterBinding extends ViewDataBinding {
  /**
   * This is the platform android.webkit.WebView, unlike the one in AddPartnerDetailBinding, so its
   * settings and clients follow the platform API.
   */
  @NonNull
  public final WebView webView;

  protected PrinterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  /**
   * The inflated tree is attached to root only when attachToRoot is true; otherwise root just
   * supplies layout parameters. The default component is then filled in by the deprecated
   * overload's caller chain.
   */
  @NonNull
  public static PrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrinterBinding>inflateInternal(inflater, R.layout.activity_printer, root, attachToRoot, component);
  }

  @NonNull
  public static PrinterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PrinterBinding>inflateInternal(inflater, R.layout.activity_printer, null, false, component);
  }

  public static PrinterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrinterBinding bind(@NonNull View view, @Nullable Object component) {
    return (PrinterBinding)ViewDataBinding.bind(component, view, R.layout.activity_printer);
  }
}
