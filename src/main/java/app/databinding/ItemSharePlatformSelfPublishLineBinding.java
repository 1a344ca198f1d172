/*
 * Exposes three ImageView fields of item_share_platform_self_publish_line, so code can set images
 * or click listeners on each without searching the tree. The layout declares no variables, so this
 * binding offers only these handles. Inflate builds a new tree from the layout and bind wraps an
 * existing one. Short overloads supply DataBindingUtil's default component and forward to the
 * deprecated forms that hold the layout id.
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

public abstract class ItemSharePlatformSelfPublishLineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView wechatIcon;

  @NonNull
  public final ImageView qqIcon;

  @NonNull
  public final ImageView weiboIcon;

  /**
   * All three parameters are ImageViews, so only their position ties each field to its view;
   * reordered arguments would still compile.
   */
  protected ItemSharePlatformSelfPublishLineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView wechatIcon, ImageView qqIcon, ImageView weiboIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wechatIcon = wechatIcon;
    this.qqIcon = qqIcon;
    this.weiboIcon = weiboIcon;
  }

  @NonNull
  public static ItemSharePlatformSelfPublishLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSharePlatformSelfPublishLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSharePlatformSelfPublishLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSharePlatformSelfPublishLineBinding>inflateInternal(inflater, R.layout.item_share_platform_self_publish_line, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSharePlatformSelfPublishLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSharePlatformSelfPublishLineBinding>inflateInternal(inflater, R.layout.item_share_platform_self_publish_line, null, false, component);
  }

  public static ItemSharePlatformSelfPublishLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSharePlatformSelfPublishLineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from this same layout. The layout id is what lets the
    // binding mapper build this class for that view.
    return (ItemSharePlatformSelfPublishLineBinding)bind(component, view, R.layout.item_share_platform_self_publish_line);
  }
}
