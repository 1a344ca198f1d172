/*
 * Binds the fragment_organization_select_mate layout to a typed object holding a LinearLayout, a
 * divider View, a RecyclerView and titleBar. The titleBar field is typed as
 * IncludeChatDirectSelectSearchBinding rather than as a view. The static factories inflate a new
 * tree or attach to an existing one, always through ViewDataBinding with this layout id. When the
 * caller passes none, DataBindingUtil.getDefaultComponent() supplies the binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altador.zhuike.marketing.R;

public abstract class FragmentOrganizationSelectMateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as IncludeChatDirectSelectSearchBinding rather than as a View, so views under it are
   * reached through that object, not through this class's fields.
   */
  @NonNull
  public final IncludeChatDirectSelectSearchBinding titleBar;

  /**
   * Parameter order is titleBar, recyclerView, container, divider, which differs from the field
   * declaration order. Any direct caller must pass values positionally in this constructor's
   * order, not in the order the fields appear.
   */
  protected FragmentOrganizationSelectMateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeChatDirectSelectSearchBinding titleBar, RecyclerView recyclerView,
      LinearLayout container, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
    this.container = container;
    this.divider = divider;
  }

  @NonNull
  public static FragmentOrganizationSelectMateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrganizationSelectMateBinding inflate(@NonNull LayoutInflater inflater,
      Object _bindingComponent) {
    // Creates the tree with no parent and leaves it unattached, so the root's layout params wait
    // until it is added to a container.
    return inflateInternal(inflater, R.layout.fragment_organization_select_mate, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentOrganizationSelectMateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrganizationSelectMateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object _bindingComponent) {
    return inflateInternal(inflater, R.layout.fragment_organization_select_mate, parent, attachToParent, _bindingComponent);
  }

  public static FragmentOrganizationSelectMateBinding bind(@NonNull View v) {
    return bind(v, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrganizationSelectMateBinding bind(@NonNull View v,
      Object _bindingComponent) {
    // The cast assumes v's tree came from fragment_organization_select_mate, since bind looks the
    // binding up by that layout id.
    return (FragmentOrganizationSelectMateBinding) bind(_bindingComponent, v, R.layout.fragment_organization_select_mate);
  }
}
