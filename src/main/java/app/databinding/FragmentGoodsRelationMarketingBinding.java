/*
 * Wraps the fragment_goods_relation_marketing layout, exposing a refresh layout with an empty-view
 * slot and a relative-layout container. The three-argument inflate takes a parent container, while
 * the single-argument inflate creates a detached hierarchy. Both inflate overloads, like the bind
 * overloads, resolve DataBindingUtil's default component before delegating to ViewDataBinding with
 * the fixed layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.library.widget.RefreshWithEmptyViewLayout;

public abstract class FragmentGoodsRelationMarketingBinding extends ViewDataBinding {
  public final RefreshWithEmptyViewLayout refreshLayout;

  public final RelativeLayout container;

  /**
   * Both views are stored once in final fields, in the order they are passed.
   */
  protected FragmentGoodsRelationMarketingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RefreshWithEmptyViewLayout refreshLayout, RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.container = container;
  }

  public static FragmentGoodsRelationMarketingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets root supply layout params without adding the
    // inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGoodsRelationMarketingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoodsRelationMarketingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_goods_relation_marketing, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentGoodsRelationMarketingBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_goods_relation_marketing, null, false, component);
  }

  public static FragmentGoodsRelationMarketingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoodsRelationMarketingBinding bind(View view,
      Object component) {
    return (FragmentGoodsRelationMarketingBinding) ViewDataBinding.bind(component, view, R.layout.fragment_goods_relation_marketing);
  }
}
