/*
 * Binds the item_voice_file layout and captures five views: a CheckBox and four text views for a
 * title, a subtitle, a duration and a size. With no bindable properties, callers fill these views
 * directly. New trees come from inflate and existing ones are wrapped by bind. The overloads
 * without a component use the default component and forward to the deprecated overloads.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public abstract class ItemVoiceFileBinding extends ViewDataBinding {
  /**
   * The CheckBox holds its own checked state; this type keeps no copy of it.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView durationView;

  @NonNull
  public final TextView sizeView;

  /**
   * The five view arguments are stored in order in final fields; the component, root and local
   * field count go to the base class.
   */
  protected ItemVoiceFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, TextView titleView, TextView subtitleView, TextView durationView,
      TextView sizeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.durationView = durationView;
    this.sizeView = sizeView;
  }

  @NonNull
  public static ItemVoiceFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the row is left for its parent to attach but keeps that parent's
    // layout parameters; with true it is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVoiceFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoiceFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVoiceFileBinding>inflateInternal(inflater, R.layout.item_voice_file, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVoiceFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVoiceFileBinding>inflateInternal(inflater, R.layout.item_voice_file, null, false, component);
  }

  public static ItemVoiceFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoiceFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by this layout id, so the view must have been inflated from
    // item_voice_file.
    return (ItemVoiceFileBinding)bind(component, view, R.layout.item_voice_file);
  }
}
