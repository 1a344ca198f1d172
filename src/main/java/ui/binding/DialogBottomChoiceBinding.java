/*
 * Gives typed access to the views of the dialog_bottom_choice layout: a title TextView, a
 * RecyclerView and a cancel CardView. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view that is already
 * inflated. The shorter overloads fill in DataBindingUtil's default component and delegate to the
 * longer ones. DialogBottomChoiceBindingImpl supplies the view references to the protected
 * constructor.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevex.zhuike.base.R;

public abstract class DialogBottomChoiceBinding extends ViewDataBinding {
  @NonNull
  public final CardView cancel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the Impl passes 0 because this layout has
   * no observed fields.
   */
  protected DialogBottomChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cancel, RecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogBottomChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_bottom_choice into root, attaching it only when attachToRoot is
    // true. The cast relies on the binding created for that layout being of this type.
    return (DialogBottomChoiceBinding)inflateInternal(inflater, R.layout.dialog_bottom_choice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is returned detached, and its root layout params are not
    // resolved against any container.
    return (DialogBottomChoiceBinding)inflateInternal(inflater, R.layout.dialog_bottom_choice, null, false, component);
  }

  public static DialogBottomChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view inflated from dialog_bottom_choice instead of inflating a new one.
    return (DialogBottomChoiceBinding)bind(component, view, R.layout.dialog_bottom_choice);
  }
}
