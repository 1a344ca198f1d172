/*
 * Typed access to one row of item_train_task_video_list: a finished label, a cover image and a
 * type icon, bound to a DocumentItem variable. The static factories inflate or bind the row
 * through ViewDataBinding, which creates the concrete subclass. setItem is implemented there; it
 * stores the item and schedules the rebind that shows the title and toggles the label and the
 * icon.
 */
package app.train.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.train.ui.DocumentAdapter.DocumentItem;
import com.evdevex.zhuike.train.R;

public abstract class ItemTrainTaskVideoListBinding extends ViewDataBinding {
  @NonNull
  public final TextView finishedText;

  /**
   * Reached by id only. No expression in the row sets it, so callers fill the cover themselves.
   */
  @NonNull
  public final ImageView videoCover;

  @NonNull
  public final ImageView typeIcon;

  /**
   * Null until setItem is called. The implementation then treats the row as untitled, not finished
   * and of neither voice nor document type.
   */
  @Bindable
  protected DocumentItem item;

  protected ItemTrainTaskVideoListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView finishedText, ImageView videoCover, ImageView typeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finishedText = finishedText;
    this.videoCover = videoCover;
    this.typeIcon = typeIcon;
  }

  public abstract void setItem(@Nullable DocumentItem item);

  @NonNull
  public static ItemTrainTaskVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrainTaskVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the new row.
    return (ItemTrainTaskVideoListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_train_task_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrainTaskVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrainTaskVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller adds getRoot() to a parent.
    return (ItemTrainTaskVideoListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_train_task_video_list, null, false, component);
  }

  public static ItemTrainTaskVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrainTaskVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing root of this row layout, or the cast fails.
    return (ItemTrainTaskVideoListBinding)ViewDataBinding.bind(component, view, R.layout.item_train_task_video_list);
  }
}
