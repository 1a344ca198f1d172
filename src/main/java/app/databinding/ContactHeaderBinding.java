/*
 * Binds the item_contact_header layout, whose only exposed view is a header text view. The static
 * inflate overloads create a new view tree, and the bind overloads wrap an existing one. Shorter
 * overloads add the default component and delegate, so all inflation goes through
 * ViewDataBinding.inflateInternal with this one layout id.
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

/**
 * Abstract with a single final view field, so each instance refers to exactly one header text view
 * for its whole life.
 */
public abstract class ContactHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  protected ContactHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once after the base constructor has recorded the component, the root and the local
    // field count.
    this.headerText = headerText;
  }

  @NonNull
  public static ContactHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContactHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: the parent is null and attachToRoot is false.
    return ViewDataBinding.<ContactHeaderBinding>inflateInternal(inflater, R.layout.item_contact_header, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ContactHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactHeaderBinding>inflateInternal(inflater, R.layout.item_contact_header, root, attachToRoot, component);
  }

  public static ContactHeaderBinding bind(@NonNull View view) {
    // Uses the default component to wrap a view already inflated from item_contact_header.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_contact_header hierarchy.
    return (ContactHeaderBinding)bind(component, view, R.layout.item_contact_header);
  }
}
