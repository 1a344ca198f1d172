/*
 * Binds the item_batches_operate layout, whose only exposed member is contactPerson, a nested
 * IncludeContactPersonBinding. The contact row's avatar, icons and texts are therefore reached as
 * contactPerson.avatar, contactPerson.nameText and so on. It declares no bindable variables.
 * Instances come from the inflate overloads or from bind on an existing tree of the same layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public abstract class ItemBatchesOperateBinding extends ViewDataBinding {
  /**
   * Nested binding for the included contact layout; it is passed in already built and is non-null
   * per its annotation.
   */
  @NonNull
  public final IncludeContactPersonBinding contactPerson;

  protected ItemBatchesOperateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeContactPersonBinding contactPerson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactPerson = contactPerson;
  }

  @NonNull
  public static ItemBatchesOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBatchesOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBatchesOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_batches_operate, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBatchesOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_batches_operate, null, false, component);
  }

  public static ItemBatchesOperateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBatchesOperateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_batches_operate tree for the cast to this type to hold.
    return (ItemBatchesOperateBinding)ViewDataBinding.bind(component, view, R.layout.item_batches_operate);
  }
}
