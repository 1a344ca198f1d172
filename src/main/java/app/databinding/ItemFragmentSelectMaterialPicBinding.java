/*
 * Binds the item_fragment_select_material_pic row: two text views, a nested RecyclerView and a
 * round avatar image, plus two bound variables. A MaterialBean and a click listener come in
 * through abstract setters and are stored in protected fields. A concrete subclass applies them to
 * the views. A caller creates the binding with inflate or bind and then sets both variables. The
 * short overloads forward DataBindingUtil's default component to the deprecated ones.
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
import com.evdevex.zhuike.marketing.ui.module.more.material.MaterialBean;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemFragmentSelectMaterialPicBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Nested list inside the row. It needs its own adapter and layout manager, separate from the
   * list that holds the row.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CircleImageView avatarView;

  /**
   * Holds the last MaterialBean passed to setMaterial. It is null until that setter runs, and null
   * is also a legal argument.
   */
  protected MaterialBean material;

  /**
   * Holds the listener passed to setClickListener. It starts null as a field default.
   */
  protected View.OnClickListener clickListener;

  protected ItemFragmentSelectMaterialPicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView subtitleText, RecyclerView recyclerView,
      CircleImageView avatarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.recyclerView = recyclerView;
    this.avatarView = avatarView;
  }

  public abstract void setMaterial(@Nullable MaterialBean material);

  /**
   * Abstract setter. The signature accepts a null listener.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static ItemFragmentSelectMaterialPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentSelectMaterialPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFragmentSelectMaterialPicBinding>inflateInternal(inflater, R.layout.item_fragment_select_material_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFragmentSelectMaterialPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentSelectMaterialPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the row is not attached, and whoever adds it to a parent
    // supplies the layout params.
    return ViewDataBinding.<ItemFragmentSelectMaterialPicBinding>inflateInternal(inflater, R.layout.item_fragment_select_material_pic, null, false, component);
  }

  public static ItemFragmentSelectMaterialPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentSelectMaterialPicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base result. The view must be an item_fragment_select_material_pic
    // root.
    return (ItemFragmentSelectMaterialPicBinding)bind(component, view, R.layout.item_fragment_select_material_pic);
  }
}
