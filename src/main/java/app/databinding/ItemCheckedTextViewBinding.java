/*
 * Binds the item_checked_text_view layout, exposing its image view and carrying one bound String
 * variable. The text value is held in a protected field, and setText pushes it into the views.
 * setText is abstract here, so a concrete subclass implements it. Callers inflate a new row or
 * bind an existing one, then call setText to supply its content.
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

public abstract class ItemCheckedTextViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Holds the last value passed to setText. It starts null as a Java field default.
   */
  protected String text;

  protected ItemCheckedTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * Abstract, so the concrete subclass stores the value and updates the views. Null is accepted by
   * the signature.
   */
  public abstract void setText(@Nullable String text);

  @NonNull
  public static ItemCheckedTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckedTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCheckedTextViewBinding>inflateInternal(inflater, R.layout.item_checked_text_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckedTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckedTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row gets no layout params until a container adds it.
    return ViewDataBinding.<ItemCheckedTextViewBinding>inflateInternal(inflater, R.layout.item_checked_text_view, null, false, component);
  }

  public static ItemCheckedTextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckedTextViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an item_checked_text_view root for the cast binding to match.
    return (ItemCheckedTextViewBinding)bind(component, view, R.layout.item_checked_text_view);
  }
}
