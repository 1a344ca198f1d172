/*
 * Wraps the single ImageView, ivBanner, of the home banner item layout
 * R.layout.item_home_banner_image. The factories inflate or bind that layout through
 * ViewDataBinding. Nothing is bindable, so the caller puts the image into ivBanner.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public abstract class ItemHomeBannerImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  protected ItemHomeBannerImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBanner) {
    // The base class takes _localFieldCount, the number of observable local fields it may track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
  }

  @NonNull
  public static ItemHomeBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; a non-null root with attachToRoot false supplies layout params
    // without attaching the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBannerImageBinding>inflateInternal(inflater, R.layout.item_home_banner_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view comes back detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBannerImageBinding>inflateInternal(inflater, R.layout.item_home_banner_image, null, false, component);
  }

  public static ItemHomeBannerImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeBannerImageBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an item_home_banner_image layout, because the binder is chosen by
    // that id.
    return (ItemHomeBannerImageBinding)bind(component, view, R.layout.item_home_banner_image);
  }
}
