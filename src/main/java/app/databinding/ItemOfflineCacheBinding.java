/*
 * Binds the item_offline_cache layout and exposes nine views as final fields: an icon, a name, a
 * progress bar, size and status texts, and an icon and text for each of two actions. It also
 * declares two bindable properties, an OfflineCache entity and a loading flag. Inflate builds the
 * tree from the layout and bind wraps an existing one. The forms without a component pass the
 * default component to the deprecated forms that name the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.local.OfflineCache;

public abstract class ItemOfflineCacheBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView nameView;

  /**
   * The ProgressBar is kept next to sizeView and statusView, so callers can update progress and
   * the matching texts together.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView sizeView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final TextView actionView;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView deleteView;

  /**
   * As a reference field it stays null until it is assigned.
   */
  @Bindable
  protected OfflineCache mOfflineCache;

  /**
   * A Java boolean field, so it reads false until it is assigned.
   */
  @Bindable
  protected boolean mLoading;

  /**
   * The nine views are stored in order in final fields; the component, root and local field count
   * go to the base constructor.
   */
  protected ItemOfflineCacheBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView nameView, ProgressBar progressBar, TextView sizeView,
      TextView statusView, ImageView actionIcon, TextView actionView, ImageView deleteIcon,
      TextView deleteView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.nameView = nameView;
    this.progressBar = progressBar;
    this.sizeView = sizeView;
    this.statusView = statusView;
    this.actionIcon = actionIcon;
    this.actionView = actionView;
    this.deleteIcon = deleteIcon;
    this.deleteView = deleteView;
  }

  @NonNull
  public static ItemOfflineCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root. With false, root only gives layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOfflineCacheBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root has no parent and no parent-derived layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfflineCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOfflineCacheBinding>inflateInternal(inflater, R.layout.item_offline_cache, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemOfflineCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOfflineCacheBinding>inflateInternal(inflater, R.layout.item_offline_cache, null, false, component);
  }

  public static ItemOfflineCacheBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfflineCacheBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding looked up for this layout id, so the view must come from
    // item_offline_cache.
    return (ItemOfflineCacheBinding)bind(component, view, R.layout.item_offline_cache);
  }
}
