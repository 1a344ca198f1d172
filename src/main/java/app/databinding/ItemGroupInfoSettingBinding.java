/*
 * Binds the item_group_info_setting layout to a typed object holding eight final view references.
 * They include an android.widget.Switch, a CircleImageView avatar, ImageViews, TextViews and a
 * plain divider View. The inflate overloads create the tree through
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads wrap an existing tree
 * through ViewDataBinding.bind. Both fall back to DataBindingUtil.getDefaultComponent() when no
 * component is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemGroupInfoSettingBinding extends ViewDataBinding {
  /**
   * A CircleImageView from the de.hdodenhof library, which is an ImageView subclass, so ordinary
   * ImageView calls apply to it.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView endImage;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView subtitle;

  /**
   * This is the framework android.widget.Switch. A caller that needs a different switch class must
   * change this declaration and the constructor parameter together.
   */
  @NonNull
  public final Switch switchToggle;

  @NonNull
  public final TextView title;

  /**
   * The parameters follow the order switchToggle, label, icon, divider, endImage, title, subtitle,
   * avatar, not the declaration order. icon and endImage share ImageView, and label, title and
   * subtitle share TextView, so swaps within those groups would compile unnoticed.
   */
  protected ItemGroupInfoSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch switchToggle, TextView label, ImageView icon, View divider, ImageView endImage,
      TextView title, TextView subtitle, CircleImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchToggle = switchToggle;
    this.label = label;
    this.icon = icon;
    this.divider = divider;
    this.endImage = endImage;
    this.title = title;
    this.subtitle = subtitle;
    this.avatar = avatar;
  }

  @NonNull
  public static ItemGroupInfoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupInfoSettingBinding inflate(@NonNull LayoutInflater inflater,
      Object _bindingComponent) {
    // Passing no parent leaves the row unattached, with root layout params unresolved until it is
    // placed.
    return inflateInternal(inflater, R.layout.item_group_info_setting, null, false, _bindingComponent);
  }

  @NonNull
  public static ItemGroupInfoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupInfoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object _bindingComponent) {
    return inflateInternal(inflater, R.layout.item_group_info_setting, parent, attachToParent, _bindingComponent);
  }

  public static ItemGroupInfoSettingBinding bind(@NonNull View v) {
    return bind(v, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupInfoSettingBinding bind(@NonNull View v, Object _bindingComponent) {
    // The cast is valid only when v came from item_group_info_setting, because bind selects the
    // binding by that layout id.
    return (ItemGroupInfoSettingBinding) bind(_bindingComponent, v, R.layout.item_group_info_setting);
  }
}
