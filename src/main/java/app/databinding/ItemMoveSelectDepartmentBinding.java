/*
 * Holds typed references to five views of item_move_select_department: left and right ImageViews,
 * a LinearLayout container, a nested RecyclerView list and a TextView name. The binding declares
 * no variables for layout expressions, so callers create it with inflate or bind and then work on
 * these views directly. Shorter overloads fill in DataBindingUtil's default component and forward
 * to the deprecated forms that carry the layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.altador.zhuike.marketing.R;

public abstract class ItemMoveSelectDepartmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final LinearLayout container;

  /**
   * A nested RecyclerView shows nothing until the caller gives it a LayoutManager and an adapter;
   * this binding sets neither.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView name;

  /**
   * Constructor parameters map to fields by position. leftImage and rightImage share a type, so
   * swapped arguments would still compile but put each image handle on the other view.
   */
  protected ItemMoveSelectDepartmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView leftImage, ImageView rightImage, LinearLayout container,
      RecyclerView list, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.container = container;
    this.list = list;
    this.name = name;
  }

  @NonNull
  public static ItemMoveSelectDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMoveSelectDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoveSelectDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMoveSelectDepartmentBinding>inflateInternal(inflater, R.layout.item_move_select_department, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMoveSelectDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMoveSelectDepartmentBinding>inflateInternal(inflater, R.layout.item_move_select_department, null, false, component);
  }

  public static ItemMoveSelectDepartmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoveSelectDepartmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMoveSelectDepartmentBinding)bind(component, view, R.layout.item_move_select_department);
  }
}
