/*
 * Binds the item_search_select_mate_checked layout, giving typed access to a FrameLayout container
 * and a CircleImageView avatar. No bindable variables are declared, so the avatar's image and the
 * container's state are set through these fields. Instances come from inflate, which builds the
 * tree from the layout, or bind, which wraps one already built.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemSearchSelectMateCheckedBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * CircleImageView extends ImageView, so code that loads an image into an ImageView can use this
   * field as is.
   */
  @NonNull
  public final CircleImageView avatar;

  protected ItemSearchSelectMateCheckedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, CircleImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.avatar = avatar;
  }

  @NonNull
  public static ItemSearchSelectMateCheckedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; the four-argument overload lets a caller
    // supply its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchSelectMateCheckedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchSelectMateCheckedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_select_mate_checked, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSearchSelectMateCheckedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_select_mate_checked, null, false, component);
  }

  public static ItemSearchSelectMateCheckedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchSelectMateCheckedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A plain View is accepted, and the cast narrows the result to this type.
    return (ItemSearchSelectMateCheckedBinding)ViewDataBinding.bind(component, view, R.layout.item_search_select_mate_checked);
  }
}
