/*
 * Abstract binding for activity_memorandum_list_detail, whose single exposed view is a ViewPager.
 * Callers obtain an instance through the static inflate overloads, which inflate the layout, or
 * through bind, which wraps an existing view. The three default-component variants forward to
 * deprecated overloads that pass DataBindingUtil's default component to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.altador.zhuike.marketing.R;

public abstract class ActivityMemorandumListDetailBinding extends ViewDataBinding {
  /**
   * Only the pager is referenced; the binding declares no variables, so its pages come from
   * whatever adapter the caller sets.
   */
  public final ViewPager pager;

  protected ActivityMemorandumListDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
  }

  public static ActivityMemorandumListDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemorandumListDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityMemorandumListDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_memorandum_list_detail, root, attachToRoot, component);
  }

  public static ActivityMemorandumListDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemorandumListDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityMemorandumListDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_memorandum_list_detail, null, false, component);
  }

  public static ActivityMemorandumListDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemorandumListDetailBinding bind(View view, Object component) {
    // Only valid for a view inflated from activity_memorandum_list_detail, since the result is
    // cast to this type.
    return (ActivityMemorandumListDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_memorandum_list_detail);
  }
}
