/*
 * Typed view holder for the partner list layout: an empty-state TextView and a
 * RefreshWithEmptyViewLayout. The static factories inflate or bind R.layout.fragment_partner_list
 * through ViewDataBinding and return these two views as non-null fields. There is no bindable
 * variable, so the caller drives the list content and the empty text through the fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.library.widget.RefreshWithEmptyViewLayout;

public abstract class FragmentPartnerListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEmpty;

  /**
   * Typed as the library widget rather than a plain View, so its own methods are reachable without
   * a cast.
   */
  @NonNull
  public final RefreshWithEmptyViewLayout refreshLayout;

  protected FragmentPartnerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEmpty, RefreshWithEmptyViewLayout refreshLayout) {
    // The base class keeps _localFieldCount slots for observing local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmpty = tvEmpty;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentPartnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPartnerListBinding>inflateInternal(inflater, R.layout.fragment_partner_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPartnerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller must attach binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPartnerListBinding>inflateInternal(inflater, R.layout.fragment_partner_list, null, false, component);
  }

  public static FragmentPartnerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPartnerListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from a fragment_partner_list inflation, because the binder is looked up by
    // that id.
    return (FragmentPartnerListBinding)bind(component, view, R.layout.fragment_partner_list);
  }
}
