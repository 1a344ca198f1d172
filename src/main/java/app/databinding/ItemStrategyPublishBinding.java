/*
 * Defines the binding for item_strategy_publish: two EditTexts (conteynt and contentTitle), three
 * ImageViews and a submit TextView, with no bindable variables. Static factories inflate or bind
 * the layout, and the short forms use DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public abstract class ItemStrategyPublishBinding extends ViewDataBinding {
  public final EditText conteynt;

  public final EditText contentTitle;

  public final ImageView imageOne;

  public final ImageView imageThree;

  public final ImageView imageTwo;

  public final TextView submitText;

  /**
   * Parameters and fields share one order, with imageThree before imageTwo. Callers must pass the
   * third image before the second, because the three ImageViews are interchangeable to the
   * compiler.
   */
  protected ItemStrategyPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText conteynt, EditText contentTitle, ImageView imageOne, ImageView imageThree,
      ImageView imageTwo, TextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conteynt = conteynt;
    this.contentTitle = contentTitle;
    this.imageOne = imageOne;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.submitText = submitText;
  }

  public static ItemStrategyPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and defaults the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemStrategyPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemStrategyPublishBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStrategyPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation path uses R.layout.item_strategy_publish.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_strategy_publish, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemStrategyPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the returned root is detached and its XML layout params are dropped.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_strategy_publish, null, false, component);
  }

  @Deprecated
  public static ItemStrategyPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type for the item_strategy_publish id.
    return (ItemStrategyPublishBinding) ViewDataBinding.bind(component, view, R.layout.item_strategy_publish);
  }
}
