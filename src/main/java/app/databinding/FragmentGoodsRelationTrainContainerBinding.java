/*
 * Binds the container layout R.layout.fragment_goods_relation_train_container, which offers two
 * TextViews (tvFirst and tvSecond), a divider View and a FrameLayout named container. Nothing here
 * is bindable. After inflate or bind, the code holding the binding decides between the two labels
 * and fills the container.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public abstract class FragmentGoodsRelationTrainContainerBinding extends ViewDataBinding {
  /**
   * A plain FrameLayout with no binding of its own, so anything shown in it is added by the
   * caller.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * Typed as View, so only generic View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  protected FragmentGoodsRelationTrainContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, View divider, TextView tvFirst,
      TextView tvSecond) {
    // Passes _localFieldCount up so the base class knows how many observable local fields to
    // watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.divider = divider;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
  }

  @NonNull
  public static FragmentGoodsRelationTrainContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component to the caller's root and attach flag, then delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsRelationTrainContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGoodsRelationTrainContainerBinding>inflateInternal(inflater, R.layout.fragment_goods_relation_train_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoodsRelationTrainContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null root, so the result is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsRelationTrainContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentGoodsRelationTrainContainerBinding>inflateInternal(inflater, R.layout.fragment_goods_relation_train_container, null, false, component);
  }

  public static FragmentGoodsRelationTrainContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoodsRelationTrainContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of a fragment_goods_relation_train_container layout, since the
    // binder is picked by that id.
    return (FragmentGoodsRelationTrainContainerBinding)bind(component, view, R.layout.fragment_goods_relation_train_container);
  }
}
