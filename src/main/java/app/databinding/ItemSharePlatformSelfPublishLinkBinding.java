/*
 * Defines the binding for item_share_platform_self_publish_link. It holds three ImageViews and a
 * Button and has no bindable variables. Its static factories inflate or bind the layout, and the
 * short overloads use DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public abstract class ItemSharePlatformSelfPublishLinkBinding extends ViewDataBinding {
  /**
   * This is a Button even though its name ends in Icon.
   */
  public final Button addSihangIcon;

  public final ImageView sihangQrcodeIcon;

  public final ImageView webQrcodeIcon;

  public final ImageView webQrcodeIconA;

  /**
   * The Button is the last parameter but the first field. The three ImageViews must be passed as
   * sihangQrcodeIcon, webQrcodeIcon, webQrcodeIconA, because the compiler cannot tell them apart.
   */
  protected ItemSharePlatformSelfPublishLinkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView sihangQrcodeIcon, ImageView webQrcodeIcon,
      ImageView webQrcodeIconA, Button addSihangIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addSihangIcon = addSihangIcon;
    this.sihangQrcodeIcon = sihangQrcodeIcon;
    this.webQrcodeIcon = webQrcodeIcon;
    this.webQrcodeIconA = webQrcodeIconA;
  }

  public static ItemSharePlatformSelfPublishLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's parent and attach flag with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSharePlatformSelfPublishLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSharePlatformSelfPublishLinkBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSharePlatformSelfPublishLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches the layout through this call.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_share_platform_self_publish_link, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemSharePlatformSelfPublishLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are dropped and the caller attaches the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_share_platform_self_publish_link, null, false, component);
  }

  @Deprecated
  public static ItemSharePlatformSelfPublishLinkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result to this type for the item_share_platform_self_publish_link id.
    return (ItemSharePlatformSelfPublishLinkBinding) ViewDataBinding.bind(component, view, R.layout.item_share_platform_self_publish_link);
  }
}
