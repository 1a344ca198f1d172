/*
 * Declares the typed holder for the item_collection_audio row layout. It exposes the play-count
 * text, the icon image and the title text, with a bindable TrainVoiceAdapter.TrainVoiceItem slot.
 * setAudio is abstract and left to a subclass that copies item fields into the views. The inflate
 * overloads reach inflateInternal with this layout id, and bind wraps an already inflated row.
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

import app.train.adapter.TrainVoiceAdapter;

public abstract class ItemCollectionAudioBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPlayCount;

  @NonNull
  public final ImageView ivItemIcon;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected TrainVoiceAdapter.TrainVoiceItem mAudio;

  /**
   * Stores the view references the subclass mapped; _localFieldCount is the count of observable
   * slots it registers.
   */
  protected ItemCollectionAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPlayCount, ImageView ivItemIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPlayCount = tvPlayCount;
    this.ivItemIcon = ivItemIcon;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the item in mAudio and request a rebind, so the text updates on the next
   * binding pass.
   */
  public abstract void setAudio(@Nullable TrainVoiceAdapter.TrainVoiceItem audio);

  @NonNull
  public static ItemCollectionAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCollectionAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adapters usually pass the parent with attachToRoot false so the row gets the parent's layout
    // params without being added to it.
    return ViewDataBinding.<ItemCollectionAudioBinding>inflateInternal(inflater, com.evdevex.zhuike.train.R.layout.item_collection_audio, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCollectionAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so any layout params from the row's root element are not applied.
    return ViewDataBinding.<ItemCollectionAudioBinding>inflateInternal(inflater, com.evdevex.zhuike.train.R.layout.item_collection_audio, null, false, component);
  }

  public static ItemCollectionAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectionAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from this layout.
    return (ItemCollectionAudioBinding)bind(component, view, com.evdevex.zhuike.train.R.layout.item_collection_audio);
  }
}
