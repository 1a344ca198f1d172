/*
 * Defines the binding for item_image_notice_pic, which exposes one ImageView and no variables. Its
 * static factories either inflate the layout or wrap an existing view, using DataBindingUtil's
 * default component unless a component is given.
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

public abstract class ItemImageNoticePicBinding extends ViewDataBinding {
  /**
   * The only view reference, assigned in the constructor.
   */
  public final ImageView image;

  protected ItemImageNoticePicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public static ItemImageNoticePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemImageNoticePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemImageNoticePicBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageNoticePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_image_notice_pic, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemImageNoticePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must add the returned root to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_image_notice_pic, null, false, component);
  }

  @Deprecated
  public static ItemImageNoticePicBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type for the item_image_notice_pic layout id.
    return (ItemImageNoticePicBinding) ViewDataBinding.bind(component, view, R.layout.item_image_notice_pic);
  }
}
