/*
 * Binds the activity_weixin_erweima layout. It exposes two image views and a constraint root as
 * final fields, and holds two bindable values: a text string and a click listener. getQrText
 * returns the stored text, while both setters are abstract and are implemented by a subclass that
 * stores the values and refreshes the bound views. The static inflate and bind overloads default
 * the component and end in ViewDataBinding with this layout id. Callers inflate or bind first,
 * then call the setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

/**
 * Abstract because setQrText and setClickListener have no body here.
 */
public abstract class WeixinErweimaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Null until setQrText is first called; getQrText returns it unchanged.
   */
  @Bindable
  protected String mQrText;

  /**
   * Held for the layout's click handling; this type provides no getter for it.
   */
  @Bindable
  protected OnClickListener mClickListener;

  protected WeixinErweimaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView qrImage, ImageView logoImage, ConstraintLayout rootLayout) {
    // The base class records the root and local field count, then the three view references are
    // fixed.
    super(_bindingComponent, _root, _localFieldCount);
    this.qrImage = qrImage;
    this.logoImage = logoImage;
    this.rootLayout = rootLayout;
  }

  /**
   * Nullable by annotation, so passing null clears the bound text.
   */
  public abstract void setQrText(@Nullable String qrText);

  @Nullable
  public String getQrText() {
    return mQrText;
  }

  /**
   * Null is allowed, and the implementing subclass decides how the listener is applied.
   */
  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @NonNull
  public static WeixinErweimaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WeixinErweimaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeixinErweimaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is not attached.
    return ViewDataBinding.<WeixinErweimaBinding>inflateInternal(inflater, R.layout.activity_weixin_erweima, null, false, component);
  }

  @NonNull
  @Deprecated
  public static WeixinErweimaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WeixinErweimaBinding>inflateInternal(inflater, R.layout.activity_weixin_erweima, root, attachToRoot, component);
  }

  public static WeixinErweimaBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeixinErweimaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_weixin_erweima.
    return (WeixinErweimaBinding)bind(component, view, R.layout.activity_weixin_erweima);
  }
}
