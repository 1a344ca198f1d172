/*
 * Holds references to the six views of the item_goods_relation_qa layout: title, question and
 * answer texts, a goods image, an arrow image and a divider. The protected constructor receives
 * the views in a fixed order and assigns each to a final field, so none can be replaced after
 * construction. Static bind and inflate overloads supply the default DataBindingComponent when it
 * is omitted and route to ViewDataBinding helpers keyed by that layout id.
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

public abstract class GoodsRelationQaBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final TextView answerText;

  /**
   * Argument order must match the order in which the caller passes its mapped views. Several
   * arguments share a type, so swapping two of them would still compile.
   */
  protected GoodsRelationQaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView goodsImage, ImageView arrowImage, View divider,
      TextView questionText, TextView answerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.goodsImage = goodsImage;
    this.arrowImage = arrowImage;
    this.divider = divider;
    this.questionText = questionText;
    this.answerText = answerText;
  }

  public static GoodsRelationQaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsRelationQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsRelationQaBinding bind(@NonNull View view, @Nullable Object component) {
    return (GoodsRelationQaBinding)bind(component, view, R.layout.item_goods_relation_qa);
  }

  @Deprecated
  @NonNull
  public static GoodsRelationQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and the attachToRoot flag go straight to inflateInternal. A non-null parent also
    // lets the layout's root size attributes be resolved.
    return (GoodsRelationQaBinding)inflateInternal(inflater, R.layout.item_goods_relation_qa, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsRelationQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsRelationQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (GoodsRelationQaBinding)inflateInternal(inflater, R.layout.item_goods_relation_qa, null, false, component);
  }
}
