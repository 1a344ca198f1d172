/*
 * Binds the item_image_pic layout, exposing two ImageViews and the ConstraintLayout container, and
 * carries one bindable ImagePicEntity for the layout's expressions. setItem is abstract, so
 * assigning the item is done by a concrete subclass. Instances come from the inflate overloads or
 * from bind on a view tree built from the same layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.ImagePicEntity;

public abstract class ItemImagePicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ConstraintLayout container;

  @Bindable
  protected ImagePicEntity mItem;

  protected ItemImagePicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage, ConstraintLayout container) {
    // firstImage, secondImage and container are fixed here for the binding's lifetime, since the
    // fields are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.container = container;
  }

  public abstract void setItem(@Nullable ImagePicEntity item);

  @NonNull
  public static ItemImagePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemImagePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImagePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null here; attachToRoot then has no effect, and the caller must add the returned
    // root view to a parent itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_image_pic, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemImagePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_image_pic, null, false, component);
  }

  public static ItemImagePicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImagePicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemImagePicBinding)ViewDataBinding.bind(component, view, R.layout.item_image_pic);
  }
}
