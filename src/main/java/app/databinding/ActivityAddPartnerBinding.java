/*
 * Gives typed access to the views of the add-partner layout. The static factories either inflate
 * R.layout.activity_add_partner or bind a root that is already inflated. Both routes go through
 * ViewDataBinding, which finds the child views and passes them to the constructor. Callers then
 * reach the content, search and list frames, the cancel label and the SearchLayout through the
 * public final fields, with no findViewById calls. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), which stays null until the app sets one.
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
import com.evdevex.zhuike.base.widget.SearchLayout;

public abstract class ActivityAddPartnerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final FrameLayout flList;

  @NonNull
  public final SearchLayout searchLayout;

  protected ActivityAddPartnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, FrameLayout flSearch, TextView tvCancel, FrameLayout flList,
      SearchLayout searchLayout) {
    // _localFieldCount tells the base class how many observable local fields to track for change
    // notifications.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.flSearch = flSearch;
    this.tvCancel = tvCancel;
    this.flList = flList;
    this.searchLayout = searchLayout;
  }

  @NonNull
  public static ActivityAddPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, no layout params are generated from the XML root, and attachToRoot has no
    // effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddPartnerBinding>inflateInternal(inflater, R.layout.activity_add_partner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is detached and the caller must add
    // binding.getRoot() to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddPartnerBinding>inflateInternal(inflater, R.layout.activity_add_partner, null, false, component);
  }

  public static ActivityAddPartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddPartnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The binder is chosen by the layout id, so view should be the root of an inflated
    // activity_add_partner layout.
    return (ActivityAddPartnerBinding)bind(component, view, R.layout.activity_add_partner);
  }
}
