/*
 * Binding for the item_chat_system_notice layout: it exposes no views as fields and has a single
 * text variable, set through the abstract setText. The static factories inflate
 * R.layout.item_chat_system_notice or attach to an existing view, always through the library's
 * inflateInternal or bind. Callers change what the notice shows only through setText, never by
 * reaching into its views.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevex.chatlibrary.R;

public abstract class ItemChatSystemNoticeBinding extends ViewDataBinding {
  /**
   * Backing value for the text variable; change it only through setText.
   */
  @Bindable
  protected String mText;

  /**
   * Takes no view arguments, since the layout exposes no views as fields.
   */
  protected ItemChatSystemNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemChatSystemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatSystemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatSystemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatSystemNoticeBinding>inflateInternal(inflater, R.layout.item_chat_system_notice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemChatSystemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated root gets no container layout parameters.
    return ViewDataBinding.<ItemChatSystemNoticeBinding>inflateInternal(inflater, R.layout.item_chat_system_notice, null, false, component);
  }

  public static ItemChatSystemNoticeBinding bind(@NonNull View view) {
    // Attaches to a view that already exists instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatSystemNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding class, which is why the cast holds.
    return (ItemChatSystemNoticeBinding)bind(component, view, R.layout.item_chat_system_notice);
  }

  /**
   * Abstract, so the concrete binding for this layout decides how the text reaches the views; null
   * is accepted.
   */
  public abstract void setText(@Nullable String text);
}
