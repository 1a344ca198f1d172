/*
 * Typed access to a collection row, item_training_task_at_collection, with its title TextView
 * public and a bindable ShortcutItem. Callers create the row through the static inflate methods or
 * wrap an existing root with bind. ViewDataBinding constructs the concrete subclass. setItem is
 * implemented there; it stores the item and schedules the rebind that fills the title, count label
 * and icon.
 */
package app.train.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.train.ui.ShortcutAdapter.ShortcutItem;
import com.evdevex.zhuike.train.R;

public abstract class ItemTrainingTaskAtCollectionBinding extends ViewDataBinding {
  /**
   * The only view exposed here. The count label and icon are filled from the bound item.
   */
  @NonNull
  public final TextView titleText;

  @Bindable
  protected ShortcutItem item;

  protected ItemTrainingTaskAtCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setItem(@Nullable ShortcutItem item);

  @NonNull
  public static ItemTrainingTaskAtCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrainingTaskAtCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return (ItemTrainingTaskAtCollectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_training_task_at_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrainingTaskAtCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrainingTaskAtCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller adds getRoot() to a parent.
    return (ItemTrainingTaskAtCollectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_training_task_at_collection, null, false, component);
  }

  public static ItemTrainingTaskAtCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrainingTaskAtCollectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be this layout's root, or the cast throws ClassCastException.
    return (ItemTrainingTaskAtCollectionBinding)ViewDataBinding.bind(component, view, R.layout.item_training_task_at_collection);
  }
}
