/*
 * Holds ten views of the self marketing item layout, including a nested RecyclerView, and two
 * bindable values: a SelfMarketingBean and a selected flag. Both setters are abstract, so a
 * subclass implements how they update the views. The static factories inflate
 * R.layout.item_self_marketing or bind a view already inflated from it. The shorter overloads
 * supply DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.SelfMarketingBean;

public abstract class ItemSelfMarketingBinding extends ViewDataBinding {
  /**
   * 图片
   */
  @NonNull
  public final ImageView cover;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * This is a RecyclerView inside the item, and this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView share;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextView action;

  /**
   * Null until a subclass's setMarketing stores a value.
   */
  @Bindable
  protected SelfMarketingBean mMarketing;

  /**
   * As a primitive, it defaults to false and can never be null, unlike mMarketing.
   */
  @Bindable
  protected boolean mSelected;

  /**
   * The ten views must arrive in exactly this parameter order, because each one is assigned by
   * position.
   */
  protected ItemSelfMarketingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cover, LinearLayout header, TextView title, TextView subtitle, RecyclerView list,
      TextView count, TextView price, TextView share, LinearLayout footer, TextView action) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.header = header;
    this.title = title;
    this.subtitle = subtitle;
    this.list = list;
    this.count = count;
    this.price = price;
    this.share = share;
    this.footer = footer;
    this.action = action;
  }

  public abstract void setMarketing(@Nullable SelfMarketingBean marketing);

  /**
   * Takes a plain boolean, so unlike setMarketing it cannot be given null.
   */
  public abstract void setSelected(boolean selected);

  @NonNull
  public static ItemSelfMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelfMarketingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelfMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelfMarketingBinding>inflateInternal(inflater, R.layout.item_self_marketing, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSelfMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelfMarketingBinding>inflateInternal(inflater, R.layout.item_self_marketing, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_self_marketing and uses the default component.
   */
  public static ItemSelfMarketingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelfMarketingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelfMarketingBinding)bind(component, view, R.layout.item_self_marketing);
  }
}
