/*
 * Typed binding for the item_publish_selected_mate layout. It exposes no view fields, only a
 * bindable NamedItem property. Callers inflate or bind through the static factories, which go
 * through ViewDataBinding with this layout id. They then pass the item to setSelectedMate, and the
 * layout's bindings read it from there.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

import app.adapter.NamedItem;

public abstract class ItemPublishSelectedMateBinding extends ViewDataBinding {
  /**
   * The NamedItem last passed to setSelectedMate. It starts null and may be reset to null, so
   * anything reading it must allow for no item.
   */
  @Bindable
  protected NamedItem mSelectedMate;

  /**
   * Only the three superclass arguments are taken, because this binding keeps no view references
   * of its own.
   */
  protected ItemPublishSelectedMateBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSelectedMate(@Nullable NamedItem selectedMate);

  @NonNull
  public static ItemPublishSelectedMateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPublishSelectedMateBinding inflate(@NonNull LayoutInflater inflater,
      Object _bindingComponent) {
    return inflateInternal(inflater, R.layout.item_publish_selected_mate, null, false, _bindingComponent);
  }

  @NonNull
  public static ItemPublishSelectedMateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPublishSelectedMateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object _bindingComponent) {
    return inflateInternal(inflater, R.layout.item_publish_selected_mate, parent, attachToParent, _bindingComponent);
  }

  public static ItemPublishSelectedMateBinding bind(@NonNull View v) {
    return bind(v, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPublishSelectedMateBinding bind(@NonNull View v, Object _bindingComponent) {
    // The cast assumes v was inflated from item_publish_selected_mate, since bind looks the
    // binding up by that layout id.
    return (ItemPublishSelectedMateBinding) bind(_bindingComponent, v, R.layout.item_publish_selected_mate);
  }
}
