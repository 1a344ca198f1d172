/*
 * Declares the typed holder for the item_dialog_audio_play_list row. It exposes an icon ImageView
 * and a title TextView, and two bindable slots: the shared AudioPlayViewModel and the row's
 * AudioPlayList. Both setters are abstract, so a subclass decides how each value maps onto the
 * views. Inflation funnels through inflateInternal with this layout id, and bind wraps a view
 * already inflated from it.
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

import com.evdevex.zhuike.train.data.model.bean.play.AudioPlayList;
import com.evdevex.zhuike.train.ui.play.AudioPlayViewModel;

public abstract class ItemDialogAudioPlayListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected AudioPlayViewModel mPlayModel;

  @Bindable
  protected AudioPlayList mPlayList;

  /**
   * Stores the icon and title references found by the subclass; _localFieldCount is how many
   * observable slots it registers.
   */
  protected ItemDialogAudioPlayListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model in mPlayModel and request a rebind.
   */
  public abstract void setPlayModel(@Nullable AudioPlayViewModel playModel);

  /**
   * Implementations store the entry in mPlayList and request a rebind; the two setters are
   * independent and can be called in either order.
   */
  public abstract void setPlayList(@Nullable AudioPlayList playList);

  @NonNull
  public static ItemDialogAudioPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDialogAudioPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogAudioPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A parent with attachToRoot false gives the row its layout params without adding it.
    return ViewDataBinding.<ItemDialogAudioPlayListBinding>inflateInternal(inflater, com.evdevex.zhuike.train.R.layout.item_dialog_audio_play_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDialogAudioPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<ItemDialogAudioPlayListBinding>inflateInternal(inflater, com.evdevex.zhuike.train.R.layout.item_dialog_audio_play_list, null, false, component);
  }

  public static ItemDialogAudioPlayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogAudioPlayListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (ItemDialogAudioPlayListBinding)bind(component, view, com.evdevex.zhuike.train.R.layout.item_dialog_audio_play_list);
  }
}
