/*
 * Binds the item_main_home_pic layout, exposing an icon image, its FrameLayout container and a
 * badge image, and carries one variable, a home button item. The item is held in mHomeButtonItem
 * and set through the abstract setHomeButtonItem, whose concrete implementation decides how it
 * reaches the views. Static bind and inflate overloads resolve the layout id and the default
 * DataBindingComponent and cast the ViewDataBinding result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.ui.module.main.MainHomeAdapter;

public abstract class MainHomePicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final FrameLayout iconContainer;

  @NonNull
  public final ImageView badgeImage;

  @Bindable
  protected MainHomeAdapter.IHomeButtonWrapperItem.IHomeButtonItem mHomeButtonItem;

  protected MainHomePicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, FrameLayout iconContainer, ImageView badgeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.iconContainer = iconContainer;
    this.badgeImage = badgeImage;
  }

  /**
   * Accepts null, as the annotation allows. It is abstract, so the concrete binding provides the
   * storing and rebinding behavior.
   */
  public abstract void setHomeButtonItem(@Nullable MainHomeAdapter.IHomeButtonWrapperItem.IHomeButtonItem homeButtonItem);

  public static MainHomePicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainHomePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainHomePicBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainHomePicBinding)bind(component, view, R.layout.item_main_home_pic);
  }

  @Deprecated
  @NonNull
  public static MainHomePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MainHomePicBinding)inflateInternal(inflater, R.layout.item_main_home_pic, root, attachToRoot, component);
  }

  @NonNull
  public static MainHomePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainHomePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached and the layout's root params are not
    // applied until the caller attaches it.
    return (MainHomePicBinding)inflateInternal(inflater, R.layout.item_main_home_pic, null, false, component);
  }
}
