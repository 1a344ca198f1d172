/*
 * Typed binding for the item_share layout, holding one ImageView and a bindable
 * ShareHandler.ShareTarget. The static factories inflate a new tree or wrap an existing one, each
 * routed to ViewDataBinding with this layout id. When no component is given,
 * DataBindingUtil.getDefaultComponent() supplies it. After that, setShareItem supplies the target
 * that the layout's bindings read.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

import app.util.ShareHandler;

public abstract class ItemShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @Bindable
  protected ShareHandler.ShareTarget mShareItem;

  protected ItemShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  /**
   * Abstract, with its body left to a subclass. A null target is an accepted argument.
   */
  public abstract void setShareItem(@Nullable ShareHandler.ShareTarget shareItem);

  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater, Object _bindingComponent) {
    // Inflating without a parent leaves the item detached, so its root layout params are resolved
    // only once it is added to a container.
    return inflateInternal(inflater, R.layout.item_share, null, false, _bindingComponent);
  }

  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object _bindingComponent) {
    return inflateInternal(inflater, R.layout.item_share, parent, attachToParent, _bindingComponent);
  }

  public static ItemShareBinding bind(@NonNull View v) {
    return bind(v, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareBinding bind(@NonNull View v, Object _bindingComponent) {
    // The cast is valid only when v came from item_share, because bind chooses the binding class
    // by that layout id.
    return (ItemShareBinding) bind(_bindingComponent, v, R.layout.item_share);
  }
}
