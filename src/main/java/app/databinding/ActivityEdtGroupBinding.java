/*
 * Gives typed access to the editInput and textLabel views of the activity_edt_group layout.
 * Callers get an instance either from a static inflate method, which builds the view tree, or from
 * bind, which wraps a root that is already inflated. Every overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() on to the overload that takes one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEdtGroupBinding extends ViewDataBinding {
  @NonNull
  public final EditText editInput;

  @NonNull
  public final TextView textLabel;

  /**
   * Each view reference is stored once in a final field. _localFieldCount is handed straight to
   * ViewDataBinding, which uses it to keep track of observable fields.
   */
  protected ActivityEdtGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editInput, TextView textLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editInput = editInput;
    this.textLabel = textLabel;
  }

  @NonNull
  public static ActivityEdtGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEdtGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEdtGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with attachToRoot false gives a detached root, so the caller must add
    // getRoot() to a view hierarchy itself.
    return (ActivityEdtGroupBinding)ViewDataBinding.inflateInternal(inflater, com.altador.zhuike.marketing.R.layout.activity_edt_group, null, false, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityEdtGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The layout id picks the layout to inflate. The result is cast back to this type because
    // inflateInternal returns a plain ViewDataBinding.
    return (ActivityEdtGroupBinding)ViewDataBinding.inflateInternal(inflater, com.altador.zhuike.marketing.R.layout.activity_edt_group, root, attachToRoot, _bindingComponent);
  }

  public static ActivityEdtGroupBinding bind(@NonNull View _root) {
    return bind(_root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEdtGroupBinding bind(@NonNull View _root, @Nullable Object _bindingComponent) {
    // The layout id tells the data-binding mapper which binding class to build for _root, and the
    // cast narrows the result to this type.
    return (ActivityEdtGroupBinding)bind(_bindingComponent, _root, com.altador.zhuike.marketing.R.layout.activity_edt_group);
  }
}
