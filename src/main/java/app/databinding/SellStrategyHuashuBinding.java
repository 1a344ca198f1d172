/*
 * Gives typed access to the item_sellstrategy_huashu layout. Its views are name, title, price,
 * count and more texts, a cover image, share, like and collect icons, a RecyclerView named tagList
 * and a LinearLayout named actionLayout. It also carries one variable, a
 * KnowledgeBaselistBean.ListBean, kept in mListBean and set through the abstract setListBean that
 * the concrete binding implements. Static bind and inflate overloads add the default
 * DataBindingComponent where it is missing, route to ViewDataBinding helpers with the layout id
 * and cast the result.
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
import com.evdevex.zhuike.marketing.data.model.entity.KnowledgeBaselistBean;

public abstract class SellStrategyHuashuBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final ImageView collectIcon;

  /**
   * A nested list inside the item. It needs an adapter and a layout manager to show anything, and
   * this class sets neither.
   */
  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView moreText;

  @Bindable
  protected KnowledgeBaselistBean.ListBean mListBean;

  /**
   * Eleven views arrive in a fixed order, and each goes to the final field of the same name.
   * Several share a type, so their order must match the caller's.
   */
  protected SellStrategyHuashuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, ImageView coverImage, ImageView shareIcon, ImageView likeIcon,
      ImageView collectIcon, RecyclerView tagList, TextView titleText, TextView priceText,
      TextView countText, LinearLayout actionLayout, TextView moreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.coverImage = coverImage;
    this.shareIcon = shareIcon;
    this.likeIcon = likeIcon;
    this.collectIcon = collectIcon;
    this.tagList = tagList;
    this.titleText = titleText;
    this.priceText = priceText;
    this.countText = countText;
    this.actionLayout = actionLayout;
    this.moreText = moreText;
  }

  public abstract void setListBean(@Nullable KnowledgeBaselistBean.ListBean listBean);

  public static SellStrategyHuashuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SellStrategyHuashuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SellStrategyHuashuBinding bind(@NonNull View view, @Nullable Object component) {
    return (SellStrategyHuashuBinding)bind(component, view, R.layout.item_sellstrategy_huashu);
  }

  @Deprecated
  @NonNull
  public static SellStrategyHuashuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates with the explicit component. A non-null parent also lets the layout's root size
    // attributes be resolved.
    return (SellStrategyHuashuBinding)inflateInternal(inflater, R.layout.item_sellstrategy_huashu, root, attachToRoot, component);
  }

  @NonNull
  public static SellStrategyHuashuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SellStrategyHuashuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SellStrategyHuashuBinding)inflateInternal(inflater, R.layout.item_sellstrategy_huashu, null, false, component);
  }
}
