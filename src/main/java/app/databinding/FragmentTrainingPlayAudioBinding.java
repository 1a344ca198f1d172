/*
 * Binds the fragment_training_play_audio layout: a title, a cover view, a circular progress bar, a
 * SeekBar, and two TextViews for times. Callers get an instance from the inflate or bind factories
 * and then update these views themselves, since no bindable variables are declared. Every factory
 * resolves to ViewDataBinding with R.layout.fragment_training_play_audio.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

import info.abdolahi.CircularMusicProgressBar;

public abstract class FragmentTrainingPlayAudioBinding extends ViewDataBinding {
  /**
   * Typed only as View, so anything beyond the View API needs a cast by the caller.
   */
  @NonNull
  public final View coverView;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final CircularMusicProgressBar musicProgress;

  /**
   * A SeekBar's progress is an int from its minimum, 0 by default, up to getMax(). A position must
   * therefore be scaled into that range before it is set. Example: 30 of 120 seconds with max 100
   * becomes 25.
   */
  @NonNull
  public final SeekBar progressSeek;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalTime;

  /**
   * titleText, currentTime and totalTime are all TextViews passed by position. Swapping two of
   * them compiles but shows text in the wrong place.
   */
  protected FragmentTrainingPlayAudioBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull TextView titleText,
      @NonNull View coverView, @NonNull CircularMusicProgressBar musicProgress,
      @NonNull SeekBar progressSeek, @NonNull TextView currentTime, @NonNull TextView totalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverView = coverView;
    this.currentTime = currentTime;
    this.musicProgress = musicProgress;
    this.progressSeek = progressSeek;
    this.titleText = titleText;
    this.totalTime = totalTime;
  }

  @NonNull
  public static FragmentTrainingPlayAudioBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Root must be non-null here. Pass false for attachToRoot when a fragment manager will attach
    // the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrainingPlayAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrainingPlayAudioBinding>inflateInternal(inflater, R.layout.fragment_training_play_audio, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrainingPlayAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrainingPlayAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout parameters.
    return ViewDataBinding.<FragmentTrainingPlayAudioBinding>inflateInternal(inflater, R.layout.fragment_training_play_audio, null, false, component);
  }

  public static FragmentTrainingPlayAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrainingPlayAudioBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only a view inflated from fragment_training_play_audio yields this type.
    return (FragmentTrainingPlayAudioBinding)bind(component, view, R.layout.fragment_training_play_audio);
  }
}
