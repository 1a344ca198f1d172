/*
 * Binds the fragment_goods_relation_qa layout, whose only exposed view is a
 * RefreshWithEmptyViewLayout held in refreshLayout. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with this layout id. Every bind overload funnels into
 * ViewDataBinding.bind. Where no binding component is passed,
 * DataBindingUtil.getDefaultComponent() supplies it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.library.widget.RefreshWithEmptyViewLayout;

public abstract class FragmentGoodsRelationQaBinding extends ViewDataBinding {
  @NonNull
  public final RefreshWithEmptyViewLayout refreshLayout;

  protected FragmentGoodsRelationQaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RefreshWithEmptyViewLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentGoodsRelationQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsRelationQaBinding inflate(@NonNull LayoutInflater inflater,
      Object _bindingComponent) {
    // Passing null and false means the view is created detached. The caller, typically a fragment
    // returning it as its view, is responsible for placing it.
    return inflateInternal(inflater, R.layout.fragment_goods_relation_qa, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentGoodsRelationQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsRelationQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object _bindingComponent) {
    return inflateInternal(inflater, R.layout.fragment_goods_relation_qa, parent, attachToParent, _bindingComponent);
  }

  public static FragmentGoodsRelationQaBinding bind(@NonNull View v) {
    return bind(v, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoodsRelationQaBinding bind(@NonNull View v, Object _bindingComponent) {
    // This cast is valid only when v was inflated from fragment_goods_relation_qa, because bind
    // picks the binding class from that layout id.
    return (FragmentGoodsRelationQaBinding) bind(_bindingComponent, v, R.layout.fragment_goods_relation_qa);
  }
}
