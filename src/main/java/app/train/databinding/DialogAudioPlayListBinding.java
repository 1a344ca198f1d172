/*
 * Declares the typed view holder for the dialog_audio_play_list layout. It exposes three public
 * view fields (a cancel text view, a confirm text view and a RecyclerView), a bindable
 * AudioPlayViewModel slot and static factories. The two non-deprecated inflate overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal with this layout id. Both bind overloads end in the base bind,
 * which wraps an already inflated view. A subclass supplies setPlayModel and all rebinding logic.
 */
package app.train.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevex.zhuike.train.ui.play.AudioPlayViewModel;

public abstract class DialogAudioPlayListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected AudioPlayViewModel mPlayModel;

  /**
   * Only stores the view references the subclass found while mapping the layout; _localFieldCount
   * tells the base class how many observable slots the subclass will register.
   */
  protected DialogAudioPlayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations store the model in mPlayModel and request a rebind, so the views update on the
   * next binding pass rather than immediately.
   */
  public abstract void setPlayModel(@Nullable AudioPlayViewModel playModel);

  @NonNull
  public static DialogAudioPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default DataBindingComponent, so binding adapters that need a component
    // instance come from whatever was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAudioPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAudioPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate: a null root with attachToRoot false
    // returns a detached view tree.
    return ViewDataBinding.<DialogAudioPlayListBinding>inflateInternal(inflater, com.evdevex.zhuike.train.R.layout.dialog_audio_play_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogAudioPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<DialogAudioPlayListBinding>inflateInternal(inflater, com.evdevex.zhuike.train.R.layout.dialog_audio_play_list, null, false, component);
  }

  public static DialogAudioPlayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAudioPlayListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout, because the base bind picks
    // the binding class by the layout id.
    return (DialogAudioPlayListBinding)bind(component, view, com.evdevex.zhuike.train.R.layout.dialog_audio_play_list);
  }
}
