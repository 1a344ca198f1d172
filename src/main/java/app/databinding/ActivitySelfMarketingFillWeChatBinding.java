/*
 * Binds the layout R.layout.activity_self_marketing_fill_we_chat, exposing its hintView label and
 * one bindable String named text. Code gets the binding through inflate or bind, then pushes a
 * value with setText. That setter is abstract, so the concrete binding returned by the factories
 * does the work, while getText only reads back the protected field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public abstract class ActivitySelfMarketingFillWeChatBinding extends ViewDataBinding {
  @NonNull
  public final TextView hintView;

  @Bindable
  protected String text;

  protected ActivitySelfMarketingFillWeChatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView hintView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintView = hintView;
  }

  /**
   * Null is allowed, as the annotation says; the call dispatches to the concrete class that
   * inflate or bind returned.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    // The field is returned directly, with no default, so the result can be null.
    return text;
  }

  @NonNull
  public static ActivitySelfMarketingFillWeChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelfMarketingFillWeChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelfMarketingFillWeChatBinding>inflateInternal(inflater, R.layout.activity_self_marketing_fill_we_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelfMarketingFillWeChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelfMarketingFillWeChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This works like the four-argument inflate with a null root and attachToRoot false, so the
    // view comes back without a parent.
    return ViewDataBinding.<ActivitySelfMarketingFillWeChatBinding>inflateInternal(inflater, R.layout.activity_self_marketing_fill_we_chat, null, false, component);
  }

  public static ActivitySelfMarketingFillWeChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelfMarketingFillWeChatBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySelfMarketingFillWeChatBinding)bind(component, view, R.layout.activity_self_marketing_fill_we_chat);
  }
}
