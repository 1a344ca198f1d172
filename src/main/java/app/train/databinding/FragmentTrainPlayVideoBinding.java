/*
 * Typed access to fragment_train_play_video, which holds a SuperVideoPlayer and a ProgressBar and
 * declares no bindable variables. Its static inflate and bind methods hand the work to
 * ViewDataBinding, which constructs the concrete subclass. That subclass supplies the two views to
 * the protected constructor, which stores them so callers can control the player and the loading
 * indicator directly.
 */
package app.train.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevex.videoplayer.tencentplayer.SuperVideoPlayer;
import com.evdevex.zhuike.train.R;

public abstract class FragmentTrainPlayVideoBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SuperVideoPlayer videoPlayer;

  /**
   * The argument order is progress bar then player, the reverse of their slot numbers in the
   * subclass.
   */
  protected FragmentTrainPlayVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, SuperVideoPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static FragmentTrainPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrainPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return (FragmentTrainPlayVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_train_play_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrainPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrainPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree, so the caller adds getRoot() to a container.
    return (FragmentTrainPlayVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_train_play_video, null, false, component);
  }

  public static FragmentTrainPlayVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrainPlayVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of this layout, and a view from any other layout fails the cast.
    return (FragmentTrainPlayVideoBinding)ViewDataBinding.bind(component, view, R.layout.fragment_train_play_video);
  }
}
