/*
 * Binds the item_training_library_video_audio layout, exposing a cover image, a mask view and a
 * play icon. It carries one variable, a TrainingRepositoryListItem held in mTrainingItem. The
 * abstract setTrainingItem is the entry point for that item, and the concrete binding does the
 * work. Static bind and inflate overloads supply the default DataBindingComponent, pass the layout
 * id to ViewDataBinding helpers and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingRepository;

public abstract class TrainingLibraryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final View maskView;

  @NonNull
  public final ImageView playIcon;

  @Bindable
  protected TrainingRepository.TrainingRepositoryListItem mTrainingItem;

  protected TrainingLibraryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, View maskView, ImageView playIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.maskView = maskView;
    this.playIcon = playIcon;
  }

  /**
   * Nullable, so clearing the item is allowed. What happens to the views then is up to the
   * implementing class.
   */
  public abstract void setTrainingItem(@Nullable TrainingRepository.TrainingRepositoryListItem trainingItem);

  public static TrainingLibraryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrainingLibraryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainingLibraryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TrainingLibraryItemBinding)bind(component, view, R.layout.item_training_library_video_audio);
  }

  @Deprecated
  @NonNull
  public static TrainingLibraryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so a call can only build this layout, whatever component is passed.
    return (TrainingLibraryItemBinding)inflateInternal(inflater, R.layout.item_training_library_video_audio, root, attachToRoot, component);
  }

  @NonNull
  public static TrainingLibraryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrainingLibraryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TrainingLibraryItemBinding)inflateInternal(inflater, R.layout.item_training_library_video_audio, null, false, component);
  }
}
