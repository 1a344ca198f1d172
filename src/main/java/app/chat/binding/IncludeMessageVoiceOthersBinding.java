/*
 * Gives typed access to the three views of the include_message_voice_others layout, a progress
 * bar, an image view and a seek bar, plus static factories to inflate that layout or bind an
 * existing view. Each factory ends in the library's inflateInternal or bind with
 * R.layout.include_message_voice_others, and the overloads without a component use
 * DataBindingUtil's default one. No variables are declared, so callers set these views themselves.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevex.chatlibrary.R;

public abstract class IncludeMessageVoiceOthersBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar itemLoading;

  @NonNull
  public final ImageView itemVoiceAnim;

  @NonNull
  public final SeekBar itemVoiceSeekBar;

  /**
   * Views are stored by position; the subclass must pass the progress bar, the image and then the
   * seek bar.
   */
  protected IncludeMessageVoiceOthersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar itemLoading, ImageView itemVoiceAnim,
      SeekBar itemVoiceSeekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLoading = itemLoading;
    this.itemVoiceAnim = itemVoiceAnim;
    this.itemVoiceSeekBar = itemVoiceSeekBar;
  }

  @NonNull
  public static IncludeMessageVoiceOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the hierarchy to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeMessageVoiceOthersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMessageVoiceOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeMessageVoiceOthersBinding>inflateInternal(inflater, R.layout.include_message_voice_others, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeMessageVoiceOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<IncludeMessageVoiceOthersBinding>inflateInternal(inflater, R.layout.include_message_voice_others, null, false, component);
  }

  public static IncludeMessageVoiceOthersBinding bind(@NonNull View view) {
    // For a view tree inflated elsewhere, for instance through an include; nothing is inflated
    // here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMessageVoiceOthersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding class from the layout id, which is why the cast holds.
    return (IncludeMessageVoiceOthersBinding)bind(component, view, R.layout.include_message_voice_others);
  }
}
