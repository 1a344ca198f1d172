/*
 * Defines the binding for item_fragment_material_pic: six view references plus two bindable
 * variables, a MaterialBean and a click listener. Both setters are abstract, so the variables
 * reach the views only through an implementing class. This class holds the fields and the static
 * inflate and bind factories for the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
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

public abstract class ItemFragmentMaterialPicBinding extends ViewDataBinding {
  /**
   * No getter is declared, so only subclasses and classes in this package can read it.
   */
  @Bindable
  protected MaterialBean mMaterial;

  /**
   * Has the same access as mMaterial. It is supplied through the abstract setClickListener.
   */
  @Bindable
  protected OnClickListener mClickListener;

  public final TextView contentText;

  public final TextView countText;

  public final CircleImageView headImage;

  public final RecyclerView imageRecycler;

  public final TextView nameText;

  public final TextView timeText;

  /**
   * headImage is the last parameter even though its field is declared third. The five TextView and
   * RecyclerView arguments before it must follow the parameter order, because TextViews can be
   * swapped without a compile error.
   */
  protected ItemFragmentMaterialPicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentText, TextView countText, RecyclerView imageRecycler,
      TextView nameText, TextView timeText, CircleImageView headImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.countText = countText;
    this.headImage = headImage;
    this.imageRecycler = imageRecycler;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  /**
   * Abstract: the implementing class decides how the value is stored and when the views update.
   */
  public abstract void setMaterial(@Nullable MaterialBean material);

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  public static ItemFragmentMaterialPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFragmentMaterialPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFragmentMaterialPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentMaterialPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation path ends here with the layout id item_fragment_material_pic.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_fragment_material_pic, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemFragmentMaterialPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_fragment_material_pic, null, false, component);
  }

  @Deprecated
  public static ItemFragmentMaterialPicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id producing a binding of this type.
    return (ItemFragmentMaterialPicBinding) ViewDataBinding.bind(component, view, R.layout.item_fragment_material_pic);
  }
}
