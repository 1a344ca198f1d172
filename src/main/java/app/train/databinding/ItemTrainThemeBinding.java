/*
 * Base type for the binding of the item_training_theme layout. It exposes the card wrapper and the
 * title view to callers. It stores the selected flag and the theme item for the subclass to read
 * when it rebinds. Its static factories inflate the layout or bind an existing view, each casting
 * the library's result to this type.
 */
package app.train.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.train.adapter.ThemeAdapter;
import com.evdevex.zhuike.train.R;

public abstract class ItemTrainThemeBinding extends ViewDataBinding {
  /**
   * Card that wraps the item image; the subclass sets nothing on it, so it is only exposed for
   * callers.
   */
  public final CardView cardRoot;

  public final TextView titleView;

  /**
   * When false, the subclass shows the mask view over the item.
   */
  protected boolean selected;

  /**
   * Source of the title, image address and content; when null, the subclass passes nulls to those
   * views.
   */
  protected ThemeAdapter.ThemeItem themeItem;

  protected ItemTrainThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardRoot, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRoot = cardRoot;
    this.titleView = titleView;
  }

  public abstract void setSelected(boolean selected);

  /**
   * The subclass reports changes under the layout variable id item, not themeItem.
   */
  public abstract void setItem(ThemeAdapter.ThemeItem themeItem);

  public static ItemTrainThemeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrainThemeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ItemTrainThemeBinding)inflateInternal(inflater, R.layout.item_training_theme, root, attachToRoot, component);
  }

  public static ItemTrainThemeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrainThemeBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ItemTrainThemeBinding)inflateInternal(inflater, R.layout.item_training_theme, null, false, component);
  }

  public static ItemTrainThemeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrainThemeBinding bind(View view, Object component) {
    return (ItemTrainThemeBinding)bind(component, view, R.layout.item_training_theme);
  }
}
