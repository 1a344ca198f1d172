/*
 * Binds the item_main_contact_item layout and captures seven of its views: a divider, an icon, a
 * round avatar, a badge, a container and two text views. No bindable properties are declared, so
 * callers set the views directly through these final fields. The inflate overloads create the
 * tree, the bind overloads wrap one that exists, and the forms without a component fill in the
 * default one before delegating.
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

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemMainContactItemBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only the View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView descView;

  /**
   * The seven view arguments are stored in order in final fields; the base constructor takes the
   * component, root and local field count.
   */
  protected ItemMainContactItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ImageView iconView, CircleImageView avatarView,
      ImageView badgeView, LinearLayout container, TextView nameView, TextView descView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.iconView = iconView;
    this.avatarView = avatarView;
    this.badgeView = badgeView;
    this.container = container;
    this.nameView = nameView;
    this.descView = descView;
  }

  @NonNull
  public static ItemMainContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters. With true, the row is added
    // to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMainContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root has no layout parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMainContactItemBinding>inflateInternal(inflater, R.layout.item_main_contact_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMainContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMainContactItemBinding>inflateInternal(inflater, R.layout.item_main_contact_item, null, false, component);
  }

  public static ItemMainContactItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainContactItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding, so the view must have been inflated from
    // item_main_contact_item.
    return (ItemMainContactItemBinding)bind(component, view, R.layout.item_main_contact_item);
  }
}
