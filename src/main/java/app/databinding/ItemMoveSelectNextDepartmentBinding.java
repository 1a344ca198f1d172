/*
 * Defines the binding for item_move_select_next_department. It holds an icon, a LinearLayout and a
 * name label, and has no bindable variables. The inflate and bind factories all resolve to
 * ViewDataBinding calls with that layout id, and the short forms supply the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public abstract class ItemMoveSelectNextDepartmentBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public final LinearLayout itemLayout;

  public final TextView nameText;

  /**
   * The parameter order and field order match here, so the views are passed as iconImage,
   * itemLayout, nameText.
   */
  protected ItemMoveSelectNextDepartmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconImage, LinearLayout itemLayout, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.itemLayout = itemLayout;
    this.nameText = nameText;
  }

  public static ItemMoveSelectNextDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMoveSelectNextDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMoveSelectNextDepartmentBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoveSelectNextDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The single point where every inflate overload reaches the layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_move_select_next_department, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemMoveSelectNextDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout params are dropped. Use the three-argument form to keep
    // them.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_move_select_next_department, null, false, component);
  }

  @Deprecated
  public static ItemMoveSelectNextDepartmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result to this type for the item_move_select_next_department id.
    return (ItemMoveSelectNextDepartmentBinding) ViewDataBinding.bind(component, view, R.layout.item_move_select_next_department);
  }
}
