/*
 * Binds a layout with a title TextView and a nested RecyclerView to one IHomeButtonWrapperItem
 * variable set through setItem. The static factories inflate
 * R.layout.item_main_home_button_wrapper or bind an existing view, using the default component
 * when none is given. The concrete subclass that implements setItem decides what the item puts
 * into the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.ui.module.main.MainHomeAdapter.IHomeButtonWrapperItem;

public abstract class ItemMainHomeButtonWrapperBinding extends ViewDataBinding {
  /**
   * A nested list. This binding sets neither its adapter nor its layout manager.
   */
  @NonNull
  public final RecyclerView buttonList;

  @NonNull
  public final TextView titleText;

  /**
   * Item storage for the subclass. It starts as null.
   */
  protected IHomeButtonWrapperItem mItem;

  /**
   * buttonList comes before titleText. The types differ, so a swapped call does not compile.
   */
  protected ItemMainHomeButtonWrapperBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull RecyclerView buttonList,
      @NonNull TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonList = buttonList;
    this.titleText = titleText;
  }

  /**
   * Nullable, so null is a valid argument. In a recycled row, set the new item on each bind and
   * call executePendingBindings so stale data is not drawn.
   */
  public abstract void setItem(@Nullable IHomeButtonWrapperItem item);

  @NonNull
  public static ItemMainHomeButtonWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Pass the parent with attachToRoot false when the list attaches the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainHomeButtonWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMainHomeButtonWrapperBinding>inflateInternal(inflater, R.layout.item_main_home_button_wrapper, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainHomeButtonWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainHomeButtonWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMainHomeButtonWrapperBinding>inflateInternal(inflater, R.layout.item_main_home_button_wrapper, null, false, component);
  }

  public static ItemMainHomeButtonWrapperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainHomeButtonWrapperBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_main_home_button_wrapper layout.
    return (ItemMainHomeButtonWrapperBinding)bind(component, view, R.layout.item_main_home_button_wrapper);
  }
}
