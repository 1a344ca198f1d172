/*
 * Declares the typed holder for an offline cache list item. It holds ten final references to the
 * item's images, texts, progress bar and status background, plus the CachedMedia record the item
 * shows. The static bind and inflate helpers all resolve to ViewDataBinding calls for
 * R.layout.item_train_offline_cache, using the default binding component where none is passed.
 * setMedia is left for a concrete subclass to implement.
 */
package app.train.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevex.zhuike.train.R;
import com.evdevex.zhuike.train.data.model.entity.CachedMedia;

public abstract class OfflineCacheItemBinding extends ViewDataBinding {

  /**
   * Protected so a concrete subclass can keep and read the current media; no code here assigns it.
   */
  protected CachedMedia media;

  public final ImageView albumTypeImage;
  public final TextView percentText;
  public final ProgressBar progressBar;
  public final TextView sizeText;
  public final TextView typeText;
  public final ImageView statusIcon;
  public final View statusBackground;
  public final TextView statusText;
  public final ImageView coverImage;
  public final TextView titleText;

  /**
   * Takes views the caller has already located, in this parameter order, and only stores them; the
   * local field count goes straight to ViewDataBinding.
   */
  protected OfflineCacheItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView albumTypeImage, TextView percentText, ProgressBar progressBar, TextView sizeText,
      TextView typeText, ImageView statusIcon, View statusBackground, TextView statusText,
      ImageView coverImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumTypeImage = albumTypeImage;
    this.percentText = percentText;
    this.progressBar = progressBar;
    this.sizeText = sizeText;
    this.typeText = typeText;
    this.statusIcon = statusIcon;
    this.statusBackground = statusBackground;
    this.statusText = statusText;
    this.coverImage = coverImage;
    this.titleText = titleText;
  }

  /**
   * Wraps a view already inflated from the item layout, without inflating it again.
   */
  public static OfflineCacheItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OfflineCacheItemBinding inflate(LayoutInflater inflater, ViewGroup container,
      boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfflineCacheItemBinding bind(View view, Object bindingComponent) {
    return (OfflineCacheItemBinding) ViewDataBinding
        .bind(bindingComponent, view, R.layout.item_train_offline_cache);
  }

  @Deprecated
  public static OfflineCacheItemBinding inflate(LayoutInflater inflater, ViewGroup container,
      boolean attachToParent, Object bindingComponent) {
    // With attachToParent false, the container only supplies layout parameters for the root; with
    // true, the root is also added to it.
    return (OfflineCacheItemBinding) ViewDataBinding
        .inflateInternal(inflater, R.layout.item_train_offline_cache, container, attachToParent, bindingComponent);
  }

  public static OfflineCacheItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfflineCacheItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // No container is given, so the root is returned unattached and without parent layout
    // parameters.
    return (OfflineCacheItemBinding) ViewDataBinding
        .inflateInternal(inflater, R.layout.item_train_offline_cache, null, false, bindingComponent);
  }

  public abstract void setMedia(CachedMedia media);
}
