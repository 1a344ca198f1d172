/*
 * Gives typed access to the views of the activity_goods_relation layout: a view pager, a
 * guideline, a tab layout and two plain views, each held in a final field set once by the
 * constructor. Callers get an instance through the static bind or inflate methods. The short forms
 * fetch DataBindingUtil's default component and delegate to the deprecated forms, which name
 * R.layout.activity_goods_relation and cast the library's result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.altador.zhuike.marketing.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityGoodsRelationBinding extends ViewDataBinding {
  public final Guideline guideline;

  public final View placeholderView;

  public final TabLayout tabLayout;

  public final View footerView;

  public final ViewPager viewPager;

  /**
   * The view arguments come in a different order from the field declarations, so subclasses must
   * pass them by parameter position.
   */
  protected ActivityGoodsRelationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager, Guideline guideline, View placeholderView, TabLayout tabLayout,
      View footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.guideline = guideline;
    this.placeholderView = placeholderView;
    this.tabLayout = tabLayout;
    this.footerView = footerView;
  }

  public static ActivityGoodsRelationBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGoodsRelationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGoodsRelationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsRelationBinding bind(View view,
      Object bindingComponent) {
    // The cast holds only when the binding the library creates for this layout extends this class;
    // otherwise it fails here with a ClassCastException.
    return (ActivityGoodsRelationBinding)bind(bindingComponent, view, R.layout.activity_goods_relation);
  }

  @Deprecated
  public static ActivityGoodsRelationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (ActivityGoodsRelationBinding)inflateInternal(inflater, R.layout.activity_goods_relation, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static ActivityGoodsRelationBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (ActivityGoodsRelationBinding)inflateInternal(inflater, R.layout.activity_goods_relation, null, false, bindingComponent);
  }
}
