/*
 * Binds the item_material_image_pic cell: a main image, a check-mark image and a ConstraintLayout
 * container, plus one AlbumBean variable. The album comes in through the abstract setAlbum and is
 * kept in a protected field. A concrete subclass applies it to the views. Callers inflate or bind
 * a cell first and then call setAlbum with the item to show.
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
import com.evdevex.zhuike.marketing.ui.module.more.material.AlbumBean;

public abstract class ItemMaterialImagePicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Check-mark image, distinct from the picture held in imageView.
   */
  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Holds the current AlbumBean. It is null until setAlbum is called, and null is also a legal
   * argument.
   */
  protected AlbumBean album;

  protected ItemMaterialImagePicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView checkImage, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.checkImage = checkImage;
    this.container = container;
  }

  /**
   * Abstract. Reusing a cell for another album means calling this again with the new item.
   */
  public abstract void setAlbum(@Nullable AlbumBean album);

  @NonNull
  public static ItemMaterialImagePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMaterialImagePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the cell is added to root before it is returned.
    return ViewDataBinding.<ItemMaterialImagePicBinding>inflateInternal(inflater, R.layout.item_material_image_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMaterialImagePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMaterialImagePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached cell, so adding it to a parent is left to the caller.
    return ViewDataBinding.<ItemMaterialImagePicBinding>inflateInternal(inflater, R.layout.item_material_image_pic, null, false, component);
  }

  public static ItemMaterialImagePicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMaterialImagePicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base type. The view must be an item_material_image_pic root.
    return (ItemMaterialImagePicBinding)bind(component, view, R.layout.item_material_image_pic);
  }
}
