/*
 * Binds the item_train_popup_list layout and exposes its one TextView as labelView. Inflate builds
 * the tree from the layout and bind wraps an existing tree. The short overloads supply
 * DataBindingUtil's default component and forward to the deprecated overloads that reference the
 * layout id.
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

import com.altador.zhuike.marketing.R;

public abstract class ItemTrainPopupListBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelView;

  /**
   * labelView is final and set only here; the other arguments are passed to the base constructor.
   */
  protected ItemTrainPopupListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
  }

  @NonNull
  public static ItemTrainPopupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root, while false uses root only for layout parameters;
    // root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTrainPopupListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout parameters, which matters for a row that a
    // popup list will size.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrainPopupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTrainPopupListBinding>inflateInternal(inflater, R.layout.item_train_popup_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTrainPopupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTrainPopupListBinding>inflateInternal(inflater, R.layout.item_train_popup_list, null, false, component);
  }

  public static ItemTrainPopupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrainPopupListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_train_popup_list, since this layout id selects the binding that
    // is cast.
    return (ItemTrainPopupListBinding)bind(component, view, R.layout.item_train_popup_list);
  }
}
