/*
 * Exposes the textFirst, textSecond, refreshLayout and webView views of the
 * activity_share_platform_self_detail layout. refreshLayout is a SmartRefreshLayout. webView uses
 * the imported com.tencent.smtt.sdk WebView type, not android.webkit.WebView. Instances come from
 * the static inflate and bind methods, which resolve to that layout id. The overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.smtt.sdk.WebView;

public abstract class ActivityShareSelfDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final WebView webView;

  /**
   * The four views are stored in the order they are declared and never reassigned.
   * _localFieldCount is passed through to ViewDataBinding.
   */
  protected ActivityShareSelfDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textFirst, TextView textSecond,
      SmartRefreshLayout refreshLayout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.refreshLayout = refreshLayout;
    this.webView = webView;
  }

  @NonNull
  public static ActivityShareSelfDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShareSelfDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareSelfDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The layout inflated here is activity_share_platform_self_detail. It is inflated detached,
    // with a null parent and false for attach.
    return (ActivityShareSelfDetailBinding)ViewDataBinding.inflateInternal(inflater, com.altador.zhuike.marketing.R.layout.activity_share_platform_self_detail, null, false, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityShareSelfDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot true, the inflated views join root. With false, root only provides layout
    // parameters.
    return (ActivityShareSelfDetailBinding)ViewDataBinding.inflateInternal(inflater, com.altador.zhuike.marketing.R.layout.activity_share_platform_self_detail, root, attachToRoot, _bindingComponent);
  }

  public static ActivityShareSelfDetailBinding bind(@NonNull View _root) {
    return bind(_root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareSelfDetailBinding bind(@NonNull View _root,
      @Nullable Object _bindingComponent) {
    // The layout id picks the binding class for _root, and the result is cast back to this type.
    return (ActivityShareSelfDetailBinding)bind(_bindingComponent, _root, com.altador.zhuike.marketing.R.layout.activity_share_platform_self_detail);
  }
}
