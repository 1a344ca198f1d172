/*
 * Holds the image view and text view of the training play introduction layout, plus a bindable
 * TrainingDetail, and supplies static factories that inflate that layout or bind to it.
 * setTrainingDetail is abstract, so a subclass decides how the detail reaches the views. Every
 * factory ends in inflateInternal or bind with R.layout.include_training_play_introduction. The
 * overloads that take no component fill in DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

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

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingDetail;

public abstract class IncludeTrainingPlayIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView playImage;

  @NonNull
  public final TextView introText;

  /**
   * Protected so that a subclass's setter can store the value here. It is null until something is
   * stored.
   */
  @Bindable
  protected TrainingDetail mTrainingDetail;

  /**
   * The views arrive already found in the inflated tree. _localFieldCount is how many observable
   * fields the subclass tracks.
   */
  protected IncludeTrainingPlayIntroductionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView playImage, TextView introText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playImage = playImage;
    this.introText = introText;
  }

  public abstract void setTrainingDetail(@Nullable TrainingDetail trainingDetail);

  @NonNull
  public static IncludeTrainingPlayIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeTrainingPlayIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the view comes back detached, and its root's
    // layout_ attributes have no parent to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTrainingPlayIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeTrainingPlayIntroductionBinding>inflateInternal(inflater, R.layout.include_training_play_introduction, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeTrainingPlayIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeTrainingPlayIntroductionBinding>inflateInternal(inflater, R.layout.include_training_play_introduction, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static IncludeTrainingPlayIntroductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTrainingPlayIntroductionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeTrainingPlayIntroductionBinding)bind(component, view, R.layout.include_training_play_introduction);
  }
}
