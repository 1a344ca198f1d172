/*
 * Binds the item_cate layout to one IdNameBean and a selected flag, both held in @Bindable fields
 * that the layout's expressions can read. The fields are written only through the abstract
 * setters, which a concrete subclass implements so the bound views can be refreshed. The static
 * factories inflate or wrap the layout in the same way as the other binding classes in this
 * package.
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
import com.evdevex.zhuike.marketing.data.model.entity.IdNameBean;

public abstract class CateItemBinding extends ViewDataBinding {
  @Bindable
  protected IdNameBean item;

  /**
   * Holds false until setSelected is first called.
   */
  @Bindable
  protected boolean selected;

  protected CateItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Change the selection through this setter and not by writing the field, so the subclass can
   * propagate the change to the views.
   */
  public abstract void setSelected(boolean selected);

  /**
   * Returns the last value stored by setSelected without touching the views.
   */
  public boolean isSelected() {
    return selected;
  }

  public abstract void setItem(@Nullable IdNameBean item);

  @NonNull
  public static CateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CateItemBinding>inflateInternal(inflater, R.layout.item_cate, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout_ attributes are not turned into
    // layout parameters. Callers that need them honoured should pass the parent through the
    // three-argument overload.
    return ViewDataBinding.<CateItemBinding>inflateInternal(inflater, R.layout.item_cate, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CateItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CateItemBinding)bind(component, view, R.layout.item_cate);
  }
}
