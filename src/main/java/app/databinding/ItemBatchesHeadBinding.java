/*
 * Defines the binding for item_batches_head, which holds one circular avatar image. The inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * an existing view. Both pass the layout id item_batches_head.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemBatchesHeadBinding extends ViewDataBinding {
  /**
   * The only view reference. It is set once in the constructor and never changes after that.
   */
  public final CircleImageView avatarImage;

  protected ItemBatchesHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
  }

  public static ItemBatchesHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so that every inflation path shares one call into inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBatchesHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBatchesHeadBinding bind(@NonNull View view) {
    // Follows the same delegation for bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBatchesHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_batches_head, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemBatchesHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater drops the root element's layout params. Use the
    // three-argument form with a parent to keep them.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_batches_head, null, false, component);
  }

  @Deprecated
  public static ItemBatchesHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBatchesHeadBinding) ViewDataBinding.bind(component, view, R.layout.item_batches_head);
  }
}
