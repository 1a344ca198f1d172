/*
 * Binds the item_fragment_material_weixin layout to a MaterialBean and a click listener. It also
 * exposes the root and action LinearLayouts and the title, subtitle and date TextViews for direct
 * use. Both variables are set through abstract setters that a subclass implements. The factories
 * inflate or bind the layout, forwarding the default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.ui.module.more.material.MaterialBean;

public abstract class MaterialWeixinItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @Nullable
  protected MaterialBean material;

  /**
   * As a View.OnClickListener, it receives the clicked View in onClick, so one instance can tell
   * apart clicks on different views wired to it.
   */
  @Nullable
  protected View.OnClickListener clickListener;

  /**
   * Views arrive as root, title, subtitle, date and action. Three of them are TextViews, so their
   * positions must match or text lands in the wrong view.
   */
  protected MaterialWeixinItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView titleText, TextView subtitleText, TextView dateText,
      LinearLayout actionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.actionLayout = actionLayout;
  }

  public abstract void setMaterial(@Nullable MaterialBean material);

  /**
   * Kept separate from setMaterial, so one listener can be reused across rows while only the
   * material changes per item.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static MaterialWeixinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MaterialWeixinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MaterialWeixinItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MaterialWeixinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MaterialWeixinItemBinding>inflateInternal(inflater, R.layout.item_fragment_material_weixin, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MaterialWeixinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MaterialWeixinItemBinding>inflateInternal(inflater, R.layout.item_fragment_material_weixin, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MaterialWeixinItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MaterialWeixinItemBinding)bind(component, view, R.layout.item_fragment_material_weixin);
  }
}
