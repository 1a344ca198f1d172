/*
 * Binds the item_material_share_record layout without exposing any of its views as fields. The
 * only state is a bindable MaterialShareRecordBean set through the abstract setShareRecord.
 * Inflate creates the tree from the layout and bind wraps an existing one. Each short overload
 * supplies the default binding component and forwards to a deprecated overload holding the layout
 * id.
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
import com.evdevex.zhuike.marketing.ui.module.more.material.MaterialShareRecordBean;

public abstract class ItemMaterialShareRecordBinding extends ViewDataBinding {
  /**
   * Null until setShareRecord gives it a value. With no view fields, this property is the only way
   * this type exposes data to the layout.
   */
  @Bindable
  protected MaterialShareRecordBean mShareRecord;

  /**
   * Takes no view arguments, because this type captures none; everything goes to the base
   * constructor.
   */
  protected ItemMaterialShareRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract; the concrete subclass applies the record to the layout. Null is accepted.
   */
  public abstract void setShareRecord(@Nullable MaterialShareRecordBean shareRecord);

  @NonNull
  public static ItemMaterialShareRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the tree to root, false only takes root's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMaterialShareRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMaterialShareRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMaterialShareRecordBinding>inflateInternal(inflater, R.layout.item_material_share_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMaterialShareRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMaterialShareRecordBinding>inflateInternal(inflater, R.layout.item_material_share_record, null, false, component);
  }

  public static ItemMaterialShareRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMaterialShareRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from item_material_share_record, since this layout id picks the binding
    // returned.
    return (ItemMaterialShareRecordBinding)bind(component, view, R.layout.item_material_share_record);
  }
}
