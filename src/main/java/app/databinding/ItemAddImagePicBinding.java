/*
 * Binds the item_add_image_pic layout, exposing two ImageViews and their ConstraintLayout
 * container as final fields. All inflate paths end in ViewDataBinding.inflateInternal with this
 * layout id. The bind paths end in ViewDataBinding.bind. Overloads that take no component
 * substitute DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public abstract class ItemAddImagePicBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  /**
   * The order is imageLeft, imageRight, container. The first two share the ImageView type, so
   * passing them in reverse would compile but would swap which field points at which image.
   */
  protected ItemAddImagePicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageLeft, ImageView imageRight, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.container = container;
  }

  @NonNull
  public static ItemAddImagePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddImagePicBinding inflate(@NonNull LayoutInflater inflater,
      Object _bindingComponent) {
    // With a null parent and no attach, the inflated view stays detached, and its root layout
    // params are left unresolved until it is placed in a container.
    return inflateInternal(inflater, R.layout.item_add_image_pic, null, false, _bindingComponent);
  }

  @NonNull
  public static ItemAddImagePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddImagePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object _bindingComponent) {
    return inflateInternal(inflater, R.layout.item_add_image_pic, parent, attachToParent, _bindingComponent);
  }

  public static ItemAddImagePicBinding bind(@NonNull View v) {
    return bind(v, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddImagePicBinding bind(@NonNull View v, Object _bindingComponent) {
    // The cast assumes v was inflated from item_add_image_pic, since bind picks the binding class
    // from that layout id.
    return (ItemAddImagePicBinding) bind(_bindingComponent, v, R.layout.item_add_image_pic);
  }
}
