/*
 * Exposes the six views of layout fragment_train_play_audio as final public fields: three time
 * labels, a circular progress bar, a seek bar and a plain View named playPauseCover. It offers
 * inflate and bind entry points for that layout. Overloads without a component argument resolve
 * DataBindingUtil's default component and delegate to the deprecated component-taking forms, which
 * call ViewDataBinding to inflate or bind the layout and cast the result to this type.
 */
package app.train.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevex.zhuike.train.R;

import info.abdolahi.CircularMusicProgressBar;

public abstract class FragmentTrainPlayAudioBinding extends ViewDataBinding {
  @NonNull
  public final TextView leftTime;

  @NonNull
  public final View playPauseCover;

  @NonNull
  public final CircularMusicProgressBar progressBar;

  @NonNull
  public final SeekBar progressSeekBar;

  @NonNull
  public final TextView rightTime;

  @NonNull
  public final TextView topTime;

  /**
   * _localFieldCount is the number of observable fields the binding tracks and goes straight to
   * the base class. The six views are stored as given and are never reassigned afterwards.
   */
  protected FragmentTrainPlayAudioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView leftTime, View playPauseCover,
      CircularMusicProgressBar progressBar, SeekBar progressSeekBar, TextView rightTime,
      TextView topTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftTime = leftTime;
    this.playPauseCover = playPauseCover;
    this.progressBar = progressBar;
    this.progressSeekBar = progressSeekBar;
    this.rightTime = rightTime;
    this.topTime = topTime;
  }

  @NonNull
  public static FragmentTrainPlayAudioBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters for the top element and the caller attaches the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTrainPlayAudioBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTrainPlayAudioBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    return (FragmentTrainPlayAudioBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_train_play_audio, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentTrainPlayAudioBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // A null parent means the top element's layout_ attributes are not resolved against any
    // container, so prefer the overload taking root when one is known.
    return (FragmentTrainPlayAudioBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_train_play_audio, null, false, bindingComponent);
  }

  public static FragmentTrainPlayAudioBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrainPlayAudioBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // Binds an existing view tree inflated from fragment_train_play_audio instead of creating a
    // new one.
    return (FragmentTrainPlayAudioBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_train_play_audio);
  }
}
