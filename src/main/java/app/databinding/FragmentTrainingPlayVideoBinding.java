/*
 * Exposes the video player view of the fragment_training_play_video layout as its single field.
 * Inflate overloads build the layout through ViewDataBinding.inflateInternal, and bind overloads
 * wrap an existing root through ViewDataBinding.bind, both with this fixed layout id. The short
 * forms pass DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.videoplayer.tencentplayer.SuperVideoPlayer;

public abstract class FragmentTrainingPlayVideoBinding extends ViewDataBinding {
  /**
   * This is the only view reference, and it is final, so a different player view needs a new
   * binding.
   */
  public final SuperVideoPlayer videoPlayer;

  protected FragmentTrainingPlayVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperVideoPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = videoPlayer;
  }

  public static FragmentTrainingPlayVideoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTrainingPlayVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrainingPlayVideoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_training_play_video, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentTrainingPlayVideoBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null root with attachToRoot false returns the player's hierarchy detached from any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_training_play_video, null, false, component);
  }

  public static FragmentTrainingPlayVideoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrainingPlayVideoBinding bind(View view,
      Object component) {
    return (FragmentTrainingPlayVideoBinding)ViewDataBinding.bind(component, view, R.layout.fragment_training_play_video);
  }
}
