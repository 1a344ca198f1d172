/*
 * Gives typed access to the tab layout, custom toolbar and view pager of the activity_material
 * layout through final fields set once in the constructor. Instances come from the static bind and
 * inflate methods. The short forms supply DataBindingUtil's default component and delegate to the
 * deprecated forms, which name R.layout.activity_material and cast the library's result to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.altador.zhuike.marketing.R;
import com.google.android.material.tabs.TabLayout;
import com.evdevex.library.widget.CustomToolbar;

public abstract class ActivityMaterialBinding extends ViewDataBinding {
  public final TabLayout tabLayout;

  public final CustomToolbar toolbar;

  public final ViewPager viewPager;

  /**
   * The local field count goes to the base class, which sizes its table of observed fields from
   * it.
   */
  protected ActivityMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, CustomToolbar toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public static ActivityMaterialBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMaterialBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMaterialBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMaterialBinding bind(View view,
      Object bindingComponent) {
    return (ActivityMaterialBinding)bind(bindingComponent, view, R.layout.activity_material);
  }

  @Deprecated
  public static ActivityMaterialBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return (ActivityMaterialBinding)inflateInternal(inflater, R.layout.activity_material, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static ActivityMaterialBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (ActivityMaterialBinding)inflateInternal(inflater, R.layout.activity_material, null, false, bindingComponent);
  }
}
