/*
 * Gives typed access to four views of the goods relation item layout: a cover image and three text
 * views. There are no bindable variables, so callers set the content directly. The static inflate
 * overloads create the layout through inflateInternal, and bind wraps an existing view. Each path
 * uses R.layout.item_goods_relation_doc, and the overloads without a component pass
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public abstract class ItemGoodsRelationDocBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView stock;

  /**
   * A subclass calls this with views found in the inflated tree. Each field is final and is set
   * only here.
   */
  protected ItemGoodsRelationDocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cover, TextView title, TextView price, TextView stock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.title = title;
    this.price = price;
    this.stock = stock;
  }

  @NonNull
  public static ItemGoodsRelationDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGoodsRelationDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsRelationDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsRelationDocBinding>inflateInternal(inflater, R.layout.item_goods_relation_doc, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemGoodsRelationDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsRelationDocBinding>inflateInternal(inflater, R.layout.item_goods_relation_doc, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_goods_relation_doc and uses the default component.
   */
  public static ItemGoodsRelationDocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsRelationDocBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGoodsRelationDocBinding)bind(component, view, R.layout.item_goods_relation_doc);
  }
}
