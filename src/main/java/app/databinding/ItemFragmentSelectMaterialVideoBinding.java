/*
 * Binds the item_fragment_select_material_video layout, exposing a title, a count, a nested
 * RecyclerView and a round avatar view. It also carries two bindable properties, a MaterialBean
 * and a click listener, each changed through its own abstract setter. Inflate builds the tree from
 * the layout and bind wraps an existing tree. The overloads without a component pass the default
 * component to the deprecated ones that do the work.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.ui.module.more.material.MaterialBean;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemFragmentSelectMaterialVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CircleImageView avatarView;

  @Bindable
  protected MaterialBean mMaterial;

  /**
   * Held apart from mMaterial, so the listener and the item can be set in either order.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Each view is stored in a final field; the component, root and local field count go to the base
   * class.
   */
  protected ItemFragmentSelectMaterialVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleView, TextView countView, RecyclerView recyclerView,
      CircleImageView avatarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.countView = countView;
    this.recyclerView = recyclerView;
    this.avatarView = avatarView;
  }

  /**
   * Abstract; the concrete subclass decides how the item is applied to the views. Null is
   * accepted.
   */
  public abstract void setMaterial(@Nullable MaterialBean material);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static ItemFragmentSelectMaterialVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root. False only borrows root's layout parameters and
    // leaves attaching to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFragmentSelectMaterialVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentSelectMaterialVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFragmentSelectMaterialVideoBinding>inflateInternal(inflater, R.layout.item_fragment_select_material_video, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFragmentSelectMaterialVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFragmentSelectMaterialVideoBinding>inflateInternal(inflater, R.layout.item_fragment_select_material_video, null, false, component);
  }

  public static ItemFragmentSelectMaterialVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentSelectMaterialVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the binding found for this layout id, so the view must come from
    // item_fragment_select_material_video.
    return (ItemFragmentSelectMaterialVideoBinding)bind(component, view, R.layout.item_fragment_select_material_video);
  }
}
