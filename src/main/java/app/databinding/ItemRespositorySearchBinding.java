/*
 * Defines the binding for item_respository_search: three ImageViews (arrow, rightStatus,
 * typeIcon), a content LinearLayout and two TextViews, with no bindable variables. Callers inflate
 * or bind the layout through the static factories. They then work with the views directly through
 * these final fields.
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

public abstract class ItemRespositorySearchBinding extends ViewDataBinding {
  public final ImageView arrow;

  public final LinearLayout contentLayout;

  public final ImageView rightStatus;

  public final TextView subtitleText;

  public final ImageView typeIcon;

  public final TextView titleText;

  /**
   * The parameters group views by type: three ImageViews, then the layout, then two TextViews.
   * This differs from the field order. Because three parameters are ImageViews, swapping them
   * compiles and shows the wrong image in the wrong place.
   */
  protected ItemRespositorySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, ImageView rightStatus, ImageView typeIcon, LinearLayout contentLayout,
      TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.contentLayout = contentLayout;
    this.rightStatus = rightStatus;
    this.subtitleText = subtitleText;
    this.typeIcon = typeIcon;
    this.titleText = titleText;
  }

  public static ItemRespositorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRespositorySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRespositorySearchBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRespositorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation uses the layout id item_respository_search.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_respository_search, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemRespositorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_respository_search, null, false, component);
  }

  @Deprecated
  public static ItemRespositorySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes this layout id produces a binding of this type.
    return (ItemRespositorySearchBinding) ViewDataBinding.bind(component, view, R.layout.item_respository_search);
  }
}
