/*
 * Exposes the four TextViews of the window_message_operat layout: title, content, cancel and
 * confirm. The constructor stores them in final fields after superclass setup. The static bind and
 * inflate overloads funnel into the ViewDataBinding helpers with that layout id, substitute the
 * default DataBindingComponent when the caller gives none, and cast the result.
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

public abstract class MessageOperatBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView contentText;

  /**
   * All four parameters are TextViews, so only the argument order tells title, cancel, confirm and
   * content apart.
   */
  protected MessageOperatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView cancelText, TextView confirmText, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.contentText = contentText;
  }

  public static MessageOperatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageOperatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageOperatBinding bind(@NonNull View view, @Nullable Object component) {
    // component is typed Object and is handed through untouched to the superclass helper.
    return (MessageOperatBinding)bind(component, view, R.layout.window_message_operat);
  }

  @Deprecated
  @NonNull
  public static MessageOperatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MessageOperatBinding)inflateInternal(inflater, R.layout.window_message_operat, root, attachToRoot, component);
  }

  @NonNull
  public static MessageOperatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageOperatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attach, so the returned root is not yet in any
    // hierarchy.
    return (MessageOperatBinding)inflateInternal(inflater, R.layout.window_message_operat, null, false, component);
  }
}
