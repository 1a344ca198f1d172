/*
 * Exposes the one RefreshWithEmptyViewLayout of fragment_partner_new as refreshLayout, the single
 * view handle this binding offers. Inflate builds a new tree from the layout, while bind attaches
 * to a tree already inflated from the same layout. Every overload that omits the component
 * argument uses DataBindingUtil's default component and hands off to a deprecated overload that
 * carries the layout id.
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

public abstract class FragmentPartnerNewBinding extends ViewDataBinding {
  @NonNull
  public final RefreshWithEmptyViewLayout refreshLayout;

  protected FragmentPartnerNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshWithEmptyViewLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentPartnerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If this runs while a fragment creates its view, pass the container and false. The container
    // then only supplies layout parameters, and the fragment manager attaches the returned root
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPartnerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartnerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPartnerNewBinding>inflateInternal(inflater, R.layout.fragment_partner_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPartnerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPartnerNewBinding>inflateInternal(inflater, R.layout.fragment_partner_new, null, false, component);
  }

  public static FragmentPartnerNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPartnerNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPartnerNewBinding)bind(component, view, R.layout.fragment_partner_new);
  }
}
