/*
 * Typed binding for the item_main_message layout. It exposes ten final view references and two
 * bindable properties: a MainMessageEntity.ListItem and a MessageAtInfo. A caller obtains an
 * instance from a static inflate or bind factory, each routed to ViewDataBinding with this layout
 * id. The caller then fills the two properties through setListItem and setAtInfo. Each property
 * has its own field and its own setter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.MainMessageEntity;
import com.evdevex.zhuike.marketing.data.model.entity.local.MessageAtInfo;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemMainMessageBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView unreadDot;

  /**
   * Holds the MessageAtInfo last given to setAtInfo, and is kept separately from mListItem. It
   * starts null and may be set to null.
   */
  @Bindable
  protected MessageAtInfo mAtInfo;

  @Bindable
  protected MainMessageEntity.ListItem mListItem;

  /**
   * The order is card, icon, avatar, nameText, timeText, unreadDot, contentText, moreIcon,
   * container, countText, which differs from the declarations. Four parameters are TextView and
   * three are ImageView, so a swap among them compiles but misroutes text or images.
   */
  protected ItemMainMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, ImageView icon, CircleImageView avatar, TextView nameText, TextView timeText,
      ImageView unreadDot, TextView contentText, ImageView moreIcon, RelativeLayout container,
      TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.icon = icon;
    this.avatar = avatar;
    this.nameText = nameText;
    this.timeText = timeText;
    this.unreadDot = unreadDot;
    this.contentText = contentText;
    this.moreIcon = moreIcon;
    this.container = container;
    this.countText = countText;
  }

  /**
   * Abstract here, so a subclass provides the body. It accepts null, and it sets only the at-info
   * property, not the list entry.
   */
  public abstract void setAtInfo(@Nullable MessageAtInfo atInfo);

  public abstract void setListItem(@Nullable MainMessageEntity.ListItem listItem);

  @NonNull
  public static ItemMainMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainMessageBinding inflate(@NonNull LayoutInflater inflater,
      Object _bindingComponent) {
    // Inflates detached, so the root's layout params wait until the caller attaches the view to a
    // container.
    return inflateInternal(inflater, R.layout.item_main_message, null, false, _bindingComponent);
  }

  @NonNull
  public static ItemMainMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object _bindingComponent) {
    return inflateInternal(inflater, R.layout.item_main_message, parent, attachToParent, _bindingComponent);
  }

  public static ItemMainMessageBinding bind(@NonNull View v) {
    return bind(v, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainMessageBinding bind(@NonNull View v, Object _bindingComponent) {
    // The cast assumes v was inflated from item_main_message, since bind resolves the binding
    // class by that layout id.
    return (ItemMainMessageBinding) bind(_bindingComponent, v, R.layout.item_main_message);
  }
}
