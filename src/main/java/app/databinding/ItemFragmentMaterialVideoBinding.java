/*
 * Binds the item_fragment_material_video layout: title, description, duration and view-count
 * texts, a CircleImageView cover and a nested RecyclerView, plus two bindable variables, a
 * MaterialBean and a click listener. The layout's binding expressions read those variables, and
 * the abstract setters, implemented by a concrete subclass, are how callers supply them. View
 * fields are set once in the constructor, and instances come from inflate or bind.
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

public abstract class ItemFragmentMaterialVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView viewCountText;

  @NonNull
  public final CircleImageView coverImage;

  /**
   * Its setter accepts null, so a null bean is a valid state for this field.
   */
  @Bindable
  protected MaterialBean mMaterial;

  /**
   * Listener made available to the layout's expressions; it is held apart from the view fields, so
   * it can be swapped without inflating again.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected ItemFragmentMaterialVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView descText, RecyclerView recyclerView,
      TextView durationText, TextView viewCountText, CircleImageView coverImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.descText = descText;
    this.recyclerView = recyclerView;
    this.durationText = durationText;
    this.viewCountText = viewCountText;
    this.coverImage = coverImage;
  }

  public abstract void setMaterial(@Nullable MaterialBean material);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static ItemFragmentMaterialVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a RecyclerView item, pass the parent with attachToRoot false: the parent supplies layout
    // parameters and RecyclerView adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFragmentMaterialVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentMaterialVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_fragment_material_video, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFragmentMaterialVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_fragment_material_video, null, false, component);
  }

  public static ItemFragmentMaterialVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentMaterialVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemFragmentMaterialVideoBinding)ViewDataBinding.bind(component, view, R.layout.item_fragment_material_video);
  }
}
