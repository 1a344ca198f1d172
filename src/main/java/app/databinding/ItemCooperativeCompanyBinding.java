/*
 * Binds a layout from item_cooperative_company made of a logo ImageView and three TextViews. There
 * are no bindable variables, so callers fill the four fields directly. When the binding is used as
 * a RecyclerView row, inflate it with the parent and attachToRoot false, since RecyclerView
 * attaches rows itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public abstract class ItemCooperativeCompanyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  /**
   * nameText is the first parameter but the third field assigned. The TextViews nameText, descText
   * and statusText are passed by position, so mixing them compiles but shows each string in the
   * wrong view.
   */
  protected ItemCooperativeCompanyBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView nameText, @NonNull ImageView logoImage,
      @NonNull TextView descText, @NonNull TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.descText = descText;
    this.nameText = nameText;
    this.statusText = statusText;
  }

  @NonNull
  public static ItemCooperativeCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets the row's layout parameters come from it. For RecyclerView rows,
    // attachToRoot must be false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCooperativeCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCooperativeCompanyBinding>inflateInternal(inflater, R.layout.item_cooperative_company, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCooperativeCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCooperativeCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, any layout width and height on the row's top view has no container to
    // produce parameters.
    return ViewDataBinding.<ItemCooperativeCompanyBinding>inflateInternal(inflater, R.layout.item_cooperative_company, null, false, component);
  }

  public static ItemCooperativeCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCooperativeCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_cooperative_company layout.
    return (ItemCooperativeCompanyBinding)bind(component, view, R.layout.item_cooperative_company);
  }
}
