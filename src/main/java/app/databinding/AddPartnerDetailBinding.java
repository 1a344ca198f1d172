/*
 * Binds the activity_add_partner_detail layout to a loading, an empty and an error FrameLayout, a
 * title TextView and a WebView, and holds one bindable MSPPartnerBean. Callers get an instance
 * from one of the inflate overloads, or from bind on a view already inflated from that layout, and
 * then push data with setPartner. getPartner only reads back the stored field. Every convenience
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout
 * id, and uses DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class AddPartnerDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutLoading;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final FrameLayout layoutEmpty;

  @NonNull
  public final FrameLayout layoutError;

  /**
   * This WebView comes from the imported com.tencent.smtt.sdk package, not android.webkit.WebView,
   * so callers must configure it through that SDK's API.
   */
  @NonNull
  public final WebView webView;

  /**
   * This field is written only through the abstract setPartner, which a concrete subclass
   * implements, so getPartner returns null until a partner has been stored.
   */
  @Bindable
  protected MSPPartnerBean mPartner;

  protected AddPartnerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutLoading, TextView textTitle, FrameLayout layoutEmpty,
      FrameLayout layoutError, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLoading = layoutLoading;
    this.textTitle = textTitle;
    this.layoutEmpty = layoutEmpty;
    this.layoutError = layoutError;
    this.webView = webView;
  }

  public abstract void setPartner(@Nullable MSPPartnerBean partner);

  @Nullable
  public MSPPartnerBean getPartner() {
    return mPartner;
  }

  @NonNull
  public static AddPartnerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddPartnerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddPartnerDetailBinding>inflateInternal(inflater, R.layout.activity_add_partner_detail, root, attachToRoot, component);
  }

  @NonNull
  public static AddPartnerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddPartnerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddPartnerDetailBinding>inflateInternal(inflater, R.layout.activity_add_partner_detail, null, false, component);
  }

  public static AddPartnerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddPartnerDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddPartnerDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_add_partner_detail);
  }
}
