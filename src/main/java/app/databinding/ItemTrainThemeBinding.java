/*
 * Gives typed access to the train theme item layout: a cover image and five text views named
 * title, subtitle, tag, count and date. There are no bindable variables, so callers set each view.
 * The static factories inflate R.layout.item_train_theme or bind an existing view from it, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public abstract class ItemTrainThemeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView date;

  /**
   * The six views are assigned by position, so a subclass must pass them in this exact order.
   */
  protected ItemTrainThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cover, TextView title, TextView subtitle, TextView tag, TextView count,
      TextView date) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.title = title;
    this.subtitle = subtitle;
    this.tag = tag;
    this.count = count;
    this.date = date;
  }

  @NonNull
  public static ItemTrainThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTrainThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrainThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTrainThemeBinding>inflateInternal(inflater, R.layout.item_train_theme, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTrainThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTrainThemeBinding>inflateInternal(inflater, R.layout.item_train_theme, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_train_theme.
   */
  public static ItemTrainThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrainThemeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTrainThemeBinding)bind(component, view, R.layout.item_train_theme);
  }
}
