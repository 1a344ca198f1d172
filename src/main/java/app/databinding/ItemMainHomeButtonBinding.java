/*
 * Holds an icon, a FrameLayout container and an arrow from the home button item layout, together
 * with a bindable IHomeButtonItem. setItem is abstract, so a subclass decides how the item reaches
 * these views. The static factories either inflate R.layout.item_main_home_button or bind an
 * existing view from it, and the component defaults to DataBindingUtil.getDefaultComponent().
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
import com.evdevex.zhuike.marketing.ui.module.main.MainHomeAdapter.IHomeButtonWrapperItem.IHomeButtonItem;

public abstract class ItemMainHomeButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView arrow;

  @Bindable
  protected IHomeButtonItem mItem;

  protected ItemMainHomeButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, FrameLayout container, ImageView arrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.arrow = arrow;
  }

  public abstract void setItem(@Nullable IHomeButtonItem item);

  @NonNull
  public static ItemMainHomeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMainHomeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainHomeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads are where inflation actually happens, and component may be null
    // here.
    return ViewDataBinding.<ItemMainHomeButtonBinding>inflateInternal(inflater, R.layout.item_main_home_button, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMainHomeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMainHomeButtonBinding>inflateInternal(inflater, R.layout.item_main_home_button, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_main_home_button.
   */
  public static ItemMainHomeButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainHomeButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMainHomeButtonBinding)bind(component, view, R.layout.item_main_home_button);
  }
}
