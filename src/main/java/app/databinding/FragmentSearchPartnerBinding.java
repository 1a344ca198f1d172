/*
 * Defines the binding for the fragment_search_partner layout: four view references, one bindable
 * partner value, and static factories that inflate or bind that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_search_partner,
 * and the result is cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.MSPPartnerBean;
import com.tencent.smtt.sdk.WebView;

public abstract class FragmentSearchPartnerBinding extends ViewDataBinding {
  /**
   * getPartner reads this field. The abstract setPartner is where an implementing class stores it.
   */
  @Bindable
  protected MSPPartnerBean mPartner;

  public final FrameLayout frameBottom;

  public final FrameLayout frameTop;

  public final TextView titleText;

  /**
   * This WebView comes from the imported SDK package, not from android.webkit.
   */
  public final WebView webView;

  /**
   * The parameter order (frameBottom, titleText, frameTop, webView) differs from the field order.
   * The two FrameLayouts could be swapped without a compile error.
   */
  protected FragmentSearchPartnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameBottom, TextView titleText, FrameLayout frameTop, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameBottom = frameBottom;
    this.frameTop = frameTop;
    this.titleText = titleText;
    this.webView = webView;
  }

  public abstract void setPartner(@Nullable MSPPartnerBean partner);

  @Nullable
  public MSPPartnerBean getPartner() {
    return mPartner;
  }

  public static FragmentSearchPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSearchPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false. The root's XML layout params are dropped,
    // and the caller must attach the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSearchPartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_partner, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentSearchPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_partner, null, false, component);
  }

  @Deprecated
  public static FragmentSearchPartnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding produced for this layout id is of this class. The view is
    // expected to be the root of that layout.
    return (FragmentSearchPartnerBinding) ViewDataBinding.bind(component, view, R.layout.fragment_search_partner);
  }
}
