/*
 * Binds the item_more_marketing_task layout, exposing two TextViews, titleText and valueText.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id. Every bind
 * overload ends in ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() stands in whenever
 * no component is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public abstract class ItemMoreMarketingTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * Both parameters are TextView, so passing valueText's view first would compile but would swap
   * which field shows the title and which shows the value.
   */
  protected ItemMoreMarketingTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @NonNull
  public static ItemMoreMarketingTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreMarketingTaskBinding inflate(@NonNull LayoutInflater inflater,
      Object _bindingComponent) {
    // With a null parent and no attach, the view stays detached and its root layout params are not
    // resolved yet.
    return inflateInternal(inflater, R.layout.item_more_marketing_task, null, false, _bindingComponent);
  }

  @NonNull
  public static ItemMoreMarketingTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreMarketingTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object _bindingComponent) {
    return inflateInternal(inflater, R.layout.item_more_marketing_task, parent, attachToParent, _bindingComponent);
  }

  public static ItemMoreMarketingTaskBinding bind(@NonNull View v) {
    return bind(v, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoreMarketingTaskBinding bind(@NonNull View v, Object _bindingComponent) {
    // The cast holds only when v came from item_more_marketing_task, because bind picks the
    // binding by that layout id.
    return (ItemMoreMarketingTaskBinding) bind(_bindingComponent, v, R.layout.item_more_marketing_task);
  }
}
