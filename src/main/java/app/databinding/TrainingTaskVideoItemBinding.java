/*
 * Abstract binding for the item_training_task_video_list layout. It keeps four final view
 * references and a protected item field, and its static factories inflate or bind that layout. The
 * overloads without a component fall back to DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated overloads, which call inflateInternal or bind with that layout id.
 * setItemViewModel is abstract, so the bindings these factories return are subclasses that
 * implement it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model.TrainingVideoAdapter2;

import com.altador.zhuike.marketing.R;

public abstract class TrainingTaskVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final View root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView playIcon;

  /**
   * This is left for the subclass that implements setItemViewModel to hold the item it binds.
   */
  protected TrainingVideoAdapter2.VideoItem mItemViewModel;

  /**
   * Both _root and root are taken. _root goes up to ViewDataBinding, and root is stored in this
   * class's own field alongside the other three views.
   */
  protected TrainingTaskVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View root, TextView titleText, ImageView coverImage, ImageView playIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.titleText = titleText;
    this.coverImage = coverImage;
    this.playIcon = playIcon;
  }

  public abstract void setItemViewModel(@Nullable TrainingVideoAdapter2.VideoItem itemViewModel);

  @NonNull
  public static TrainingTaskVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrainingTaskVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated without parent layout parameters and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TrainingTaskVideoItemBinding bind(@NonNull View view) {
    // The view is expected to be the root of a view inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainingTaskVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrainingTaskVideoItemBinding>inflateInternal(inflater, R.layout.item_training_task_video_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TrainingTaskVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrainingTaskVideoItemBinding>inflateInternal(inflater, R.layout.item_training_task_video_list, null, false, component);
  }

  @Deprecated
  public static TrainingTaskVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view and layout id is of this type.
    return (TrainingTaskVideoItemBinding)bind(component, view, R.layout.item_training_task_video_list);
  }
}
