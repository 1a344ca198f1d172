/*
 * Binds one item_notification_center row: a divider view and text views for title, content and
 * time, plus a NotificationCenterBean variable. The notification is set through the abstract
 * setNotification and stored in a protected field. A concrete subclass writes it into the views. A
 * row is first created with inflate or attached with bind, then given its notification. The
 * overloads without a component use DataBindingUtil's default one.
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
import com.evdevex.zhuike.marketing.data.model.entity.NotificationCenterBean;

public abstract class ItemNotificationCenterBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View properties such as visibility are available on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView timeText;

  /**
   * Holds the last notification passed in. It starts null as a Java field default.
   */
  protected NotificationCenterBean notification;

  protected ItemNotificationCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, TextView titleText, TextView contentText,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.titleText = titleText;
    this.contentText = contentText;
    this.timeText = timeText;
  }

  /**
   * Abstract. The signature accepts null.
   */
  public abstract void setNotification(@Nullable NotificationCenterBean notification);

  @NonNull
  public static ItemNotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationCenterBinding>inflateInternal(inflater, R.layout.item_notification_center, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the returned row has no layout params until it is added.
    return ViewDataBinding.<ItemNotificationCenterBinding>inflateInternal(inflater, R.layout.item_notification_center, null, false, component);
  }

  public static ItemNotificationCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast brings the base result back to this type. The view must be an
    // item_notification_center root.
    return (ItemNotificationCenterBinding)bind(component, view, R.layout.item_notification_center);
  }
}
