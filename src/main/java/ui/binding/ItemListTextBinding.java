/*
 * Gives typed access to the single TextView of the item_list_text layout. The inflate overloads
 * create the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view
 * that already exists. Each short overload supplies DataBindingUtil's default component and
 * delegates to its longer twin. ItemListTextBindingImpl provides the TextView to the protected
 * constructor.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevex.zhuike.base.R;

public abstract class ItemListTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  /**
   * _localFieldCount is handed to ViewDataBinding as is; the Impl passes 0 because the layout has
   * no observed fields.
   */
  protected ItemListTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static ItemListTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_list_text into root, attaching it only when attachToRoot is true. The
    // cast relies on the binding created for that layout being of this type.
    return (ItemListTextBinding)inflateInternal(inflater, R.layout.item_list_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the item view is returned detached, as needed when a list adapter attaches
    // it later.
    return (ItemListTextBinding)inflateInternal(inflater, R.layout.item_list_text, null, false, component);
  }

  public static ItemListTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view inflated from item_list_text instead of creating a new one.
    return (ItemListTextBinding)bind(component, view, R.layout.item_list_text);
  }
}
