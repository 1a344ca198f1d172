/*
 * Exposes the send button, code input, submit button and tip text of the activity_sms_verify
 * layout. It also carries two bindable variables: a click listener with an abstract setter, and a
 * string with only a getter. Factory overloads either inflate the layout or bind an existing root
 * through ViewDataBinding with the fixed layout id. They fill in DataBindingUtil's default
 * component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public abstract class ActivitySmsVerifyBinding extends ViewDataBinding {
  public final Button sendButton;

  public final EditText codeInput;

  public final Button submitButton;

  public final TextView tipText;

  protected View.OnClickListener clickListener;

  /**
   * No setter is declared in this class, so getText reports whatever a subclass has assigned, or
   * null before that.
   */
  protected String text;

  /**
   * The four views are stored in their final fields in the order given.
   */
  protected ActivitySmsVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button sendButton, EditText codeInput, Button submitButton, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendButton = sendButton;
    this.codeInput = codeInput;
    this.submitButton = submitButton;
    this.tipText = tipText;
  }

  public static ActivitySmsVerifyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySmsVerifyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmsVerifyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sms_verify, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivitySmsVerifyBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sms_verify, null, false, component);
  }

  public static ActivitySmsVerifyBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmsVerifyBinding bind(View view, Object component) {
    return (ActivitySmsVerifyBinding) ViewDataBinding.bind(component, view, R.layout.activity_sms_verify);
  }

  /**
   * This setter is abstract and the concrete binding implements it; nothing in this class reads
   * clickListener.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);

  public String getText() {
    return text;
  }
}
