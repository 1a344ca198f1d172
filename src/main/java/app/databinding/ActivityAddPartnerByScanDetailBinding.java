/*
 * Binds the activity_add_partner_by_scan_detail layout to code. The nested
 * FragmentSearchPartnerBinding is reachable as scanDetail, and an MSPPartnerBean held in partner
 * feeds the layout's expressions. Instances come from the inflate overloads, which build a fresh
 * view tree, or from bind, which wraps a tree already inflated from the same layout. Each overload
 * without a component argument fills in DataBindingUtil.getDefaultComponent() and forwards to one
 * that takes it. Once the binding exists, the caller pushes data in through setPartner.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.MSPPartnerBean;

public abstract class ActivityAddPartnerByScanDetailBinding extends ViewDataBinding {
  /**
   * Binding object for the included child layout; that layout's views are reached through it, not
   * through fields of this class.
   */
  @NonNull
  public final FragmentSearchPartnerBinding scanDetail;

  @Bindable
  protected MSPPartnerBean partner;

  protected ActivityAddPartnerByScanDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentSearchPartnerBinding scanDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scanDetail = scanDetail;
  }

  /**
   * Abstract, so a concrete subclass decides how the new value is stored and applied to the views.
   * getPartner returns whatever that subclass stored, which is the field's default of null before
   * any value is assigned.
   */
  public abstract void setPartner(@Nullable MSPPartnerBean partner);

  @Nullable
  public MSPPartnerBean getPartner() {
    return partner;
  }

  @NonNull
  public static ActivityAddPartnerByScanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters for
    // the new tree, as LayoutInflater defines; it does not become the tree's parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddPartnerByScanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPartnerByScanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddPartnerByScanDetailBinding>inflateInternal(inflater, R.layout.activity_add_partner_by_scan_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddPartnerByScanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddPartnerByScanDetailBinding>inflateInternal(inflater, R.layout.activity_add_partner_by_scan_detail, null, false, component);
  }

  public static ActivityAddPartnerByScanDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddPartnerByScanDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAddPartnerByScanDetailBinding)bind(component, view, R.layout.activity_add_partner_by_scan_detail);
  }
}
