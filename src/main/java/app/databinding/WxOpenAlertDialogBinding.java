/*
 * Binds the dialog_wx_open_alert layout, exposing title, confirm and cancel TextViews, a close
 * ImageView and a ConstraintLayout, with no data variables. Callers set the texts and click
 * handlers on these views directly. The factories inflate the layout or wrap an existing view,
 * passing the default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public abstract class WxOpenAlertDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmText;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments arrive as title, dialog layout, close image, confirm and cancel. Title, confirm and
   * cancel are all TextViews, so swapping them still compiles but attaches handlers and text to
   * the wrong views.
   */
  protected WxOpenAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ConstraintLayout dialogLayout, ImageView closeImage,
      TextView confirmText, TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.dialogLayout = dialogLayout;
    this.closeImage = closeImage;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
  }

  @NonNull
  public static WxOpenAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WxOpenAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // For a dialog, the view is inflated without a parent. The root is then given to the dialog,
    // for example with setContentView or a builder's setView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WxOpenAlertDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WxOpenAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WxOpenAlertDialogBinding>inflateInternal(inflater, R.layout.dialog_wx_open_alert, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WxOpenAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WxOpenAlertDialogBinding>inflateInternal(inflater, R.layout.dialog_wx_open_alert, null, false, component);
  }

  @Deprecated
  @NonNull
  public static WxOpenAlertDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (WxOpenAlertDialogBinding)bind(component, view, R.layout.dialog_wx_open_alert);
  }
}
