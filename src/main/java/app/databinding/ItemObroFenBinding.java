/*
 * Gives typed access to a CardView, cover and play-icon images, and title and duration texts from
 * R.layout.item_voice_theme. There are no bindable variables. The static inflate and bind
 * factories create or wrap that layout, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public abstract class ItemObroFenBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView duration;

  /**
   * A subclass passes the five views in this order, and each is stored once in a final field.
   */
  protected ItemObroFenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, ImageView cover, ImageView playIcon, TextView title, TextView duration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.cover = cover;
    this.playIcon = playIcon;
    this.title = title;
    this.duration = duration;
  }

  @NonNull
  public static ItemObroFenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemObroFenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemObroFenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout inflated here is item_voice_theme. The same id appears in every factory, so they
    // must change together.
    return ViewDataBinding.<ItemObroFenBinding>inflateInternal(inflater, R.layout.item_voice_theme, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemObroFenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemObroFenBinding>inflateInternal(inflater, R.layout.item_voice_theme, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_voice_theme.
   */
  public static ItemObroFenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemObroFenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemObroFenBinding)bind(component, view, R.layout.item_voice_theme);
  }
}
