/*
 * Defines the binding for include_chat_direct_select_search. It exposes a single EditText and has
 * no bindable variables. Its static factories inflate or bind that layout, and the short overloads
 * forward to the deprecated ones with DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public abstract class IncludeChatDirectSelectSearchBinding extends ViewDataBinding {
  public final EditText searchInput;

  /**
   * Stores only the search input. _localFieldCount is passed through to ViewDataBinding unchanged.
   */
  protected IncludeChatDirectSelectSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
  }

  public static IncludeChatDirectSelectSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice, and defaults only the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static IncludeChatDirectSelectSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static IncludeChatDirectSelectSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeChatDirectSelectSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_chat_direct_select_search, root, attachToRoot, component);
  }

  @Deprecated
  public static IncludeChatDirectSelectSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and the caller must
    // add it to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_chat_direct_select_search, null, false, component);
  }

  @Deprecated
  public static IncludeChatDirectSelectSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated instead of creating one, so no parent or attach flag
    // is involved.
    return (IncludeChatDirectSelectSearchBinding) ViewDataBinding.bind(component, view, R.layout.include_chat_direct_select_search);
  }
}
