/*
 * Holds typed references to the seventeen views of the item_sharing_content_goods layout. They
 * include a ConstraintLayout named rootLayout, goods, tag, share and favorite images, and text
 * views for title, prices, sales, brand, spec, stock, comment and shop. A line view and two Space
 * views complete the set. It declares no variables, and every view is reached through a public
 * final field set once in the constructor. The static bind and inflate overloads supply the
 * default DataBindingComponent when it is omitted, call the ViewDataBinding helpers with that
 * layout id and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public abstract class SharingContentGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView salesText;

  @NonNull
  public final ImageView tagImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final ImageView favoriteImage;

  @NonNull
  public final View lineView;

  /**
   * Space views take up room in the layout but draw nothing.
   */
  @NonNull
  public final Space topSpace;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final TextView brandText;

  @NonNull
  public final TextView specText;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView shopText;

  /**
   * Many of the seventeen positional arguments are TextViews or ImageViews, so their order is what
   * ties each view to its field.
   */
  protected SharingContentGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView titleText, ImageView goodsImage, TextView priceText,
      TextView originalPriceText, TextView salesText, ImageView tagImage, ImageView shareImage,
      ImageView favoriteImage, View lineView, Space topSpace, Space bottomSpace, TextView brandText,
      TextView specText, TextView stockText, TextView commentText, TextView shopText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.goodsImage = goodsImage;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.salesText = salesText;
    this.tagImage = tagImage;
    this.shareImage = shareImage;
    this.favoriteImage = favoriteImage;
    this.lineView = lineView;
    this.topSpace = topSpace;
    this.bottomSpace = bottomSpace;
    this.brandText = brandText;
    this.specText = specText;
    this.stockText = stockText;
    this.commentText = commentText;
    this.shopText = shopText;
  }

  public static SharingContentGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SharingContentGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SharingContentGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout. Use bind when the view exists and inflate
    // when it must be created.
    return (SharingContentGoodsBinding)bind(component, view, R.layout.item_sharing_content_goods);
  }

  @Deprecated
  @NonNull
  public static SharingContentGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SharingContentGoodsBinding)inflateInternal(inflater, R.layout.item_sharing_content_goods, root, attachToRoot, component);
  }

  @NonNull
  public static SharingContentGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SharingContentGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and the caller is responsible for adding
    // it.
    return (SharingContentGoodsBinding)inflateInternal(inflater, R.layout.item_sharing_content_goods, null, false, component);
  }
}
