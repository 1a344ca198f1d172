/*
 * Binds the dialog_map_mark layout and exposes its title and address text views. Inflate overloads
 * create the layout through ViewDataBinding.inflateInternal, and bind overloads wrap an existing
 * root through ViewDataBinding.bind. The overloads without a component use DataBindingUtil's
 * default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public abstract class DialogMapMarkBinding extends ViewDataBinding {
  public final TextView addressText;

  public final TextView titleText;

  /**
   * The title view comes first in the parameters, even though the address field is declared first.
   * Each argument goes to the field of the same name.
   */
  protected DialogMapMarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView addressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.addressText = addressText;
  }

  public static DialogMapMarkBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogMapMarkBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMapMarkBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_map_mark, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogMapMarkBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_map_mark, null, false, component);
  }

  public static DialogMapMarkBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMapMarkBinding bind(View view, Object component) {
    return (DialogMapMarkBinding) ViewDataBinding.bind(component, view, R.layout.dialog_map_mark);
  }
}
