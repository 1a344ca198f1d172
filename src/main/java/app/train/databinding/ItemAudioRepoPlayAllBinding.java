/*
 * Base type for the binding of the item_audio_repo_play_all layout. It holds the count variable
 * and offers static factories that either inflate the layout or wrap a view already inflated from
 * it, casting the library's result to this type. Setting the count is left to a subclass.
 */
package app.train.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevex.zhuike.train.R;

public abstract class ItemAudioRepoPlayAllBinding extends ViewDataBinding {
  /**
   * Count shown in the label. It is written by setPlayAllCount and read by the subclass when it
   * rebinds.
   */
  protected int playAllCount;

  protected ItemAudioRepoPlayAllBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPlayAllCount(int playAllCount);

  public static ItemAudioRepoPlayAllBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil, which stays null unless one
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAudioRepoPlayAllBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ItemAudioRepoPlayAllBinding)inflateInternal(inflater, R.layout.item_audio_repo_play_all, root, attachToRoot, component);
  }

  public static ItemAudioRepoPlayAllBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAudioRepoPlayAllBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, no layout params from a parent are applied and the view is not attached.
    return (ItemAudioRepoPlayAllBinding)inflateInternal(inflater, R.layout.item_audio_repo_play_all, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemAudioRepoPlayAllBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAudioRepoPlayAllBinding bind(View view, Object component) {
    return (ItemAudioRepoPlayAllBinding)bind(component, view, R.layout.item_audio_repo_play_all);
  }
}
