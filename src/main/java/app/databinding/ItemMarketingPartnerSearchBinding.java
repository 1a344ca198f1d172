/*
 * Binding for a partner search result row, R.layout.item_marketing_partner_search. It holds a
 * CheckedTextView for the name, a nested ContactPersonItemBinding for the avatar, and a phone
 * TextView. Three bindable inputs, checked, expanded and an IStaffBean named staff, are each
 * passed in through an abstract setter once inflate or bind returns the binding. The class has no
 * getters for them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.IStaffBean;

public abstract class ItemMarketingPartnerSearchBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView ctvName;

  /**
   * avatar is a nested binding for the included contact layout, not a View, so reach its views
   * through its fields.
   */
  @NonNull
  public final ContactPersonItemBinding avatar;

  @NonNull
  public final TextView tvPhone;

  /**
   * checked and expanded are primitives, so they start as false and can never be null.
   */
  @Bindable
  protected boolean checked;

  @Bindable
  protected boolean expanded;

  /**
   * staff can be null, as setStaff allows.
   */
  @Bindable
  protected IStaffBean staff;

  protected ItemMarketingPartnerSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckedTextView ctvName, ContactPersonItemBinding avatar,
      TextView tvPhone) {
    // _localFieldCount sizes the base class's table of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvName = ctvName;
    this.avatar = avatar;
    this.tvPhone = tvPhone;
  }

  /**
   * All three setters are abstract, and the concrete binding returned by the factories implements
   * them.
   */
  public abstract void setChecked(boolean checked);

  public abstract void setExpanded(boolean expanded);

  public abstract void setStaff(@Nullable IStaffBean staff);

  @NonNull
  public static ItemMarketingPartnerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component before delegating to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketingPartnerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMarketingPartnerSearchBinding>inflateInternal(inflater, R.layout.item_marketing_partner_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarketingPartnerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketingPartnerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMarketingPartnerSearchBinding>inflateInternal(inflater, R.layout.item_marketing_partner_search, null, false, component);
  }

  public static ItemMarketingPartnerSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketingPartnerSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of an item_marketing_partner_search layout, because the binder is
    // picked by that id.
    return (ItemMarketingPartnerSearchBinding)bind(component, view, R.layout.item_marketing_partner_search);
  }
}
