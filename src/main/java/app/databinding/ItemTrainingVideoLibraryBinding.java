/*
 * Defines the binding for item_training_video_library. It holds a CheckedTextView label, three
 * ImageViews (cover, more, play), a PartView and two TextViews, with no bindable variables. Static
 * factories inflate the layout or bind an existing view, and the short overloads supply
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.widget.PartView;

public abstract class ItemTrainingVideoLibraryBinding extends ViewDataBinding {
  /**
   * A CheckedTextView keeps its own checked state, which can be read and toggled independently of
   * the other views.
   */
  public final CheckedTextView checkedLabel;

  public final ImageView coverImage;

  public final ImageView moreIcon;

  public final PartView partView;

  public final ImageView playIcon;

  public final TextView timeText;

  public final TextView titleText;

  /**
   * partView is passed before moreIcon although its field is declared after it. The three
   * ImageViews (coverImage, moreIcon, playIcon) must follow this parameter order, because a swap
   * would compile.
   */
  protected ItemTrainingVideoLibraryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckedTextView checkedLabel, ImageView coverImage,
      PartView partView, ImageView moreIcon, ImageView playIcon, TextView timeText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkedLabel = checkedLabel;
    this.coverImage = coverImage;
    this.moreIcon = moreIcon;
    this.partView = partView;
    this.playIcon = playIcon;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  public static ItemTrainingVideoLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTrainingVideoLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTrainingVideoLibraryBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrainingVideoLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches the layout here with R.layout.item_training_video_library.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_training_video_library, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemTrainingVideoLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must place the returned root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_training_video_library, null, false, component);
  }

  @Deprecated
  public static ItemTrainingVideoLibraryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes this layout id produces a binding of this type.
    return (ItemTrainingVideoLibraryBinding) ViewDataBinding.bind(component, view, R.layout.item_training_video_library);
  }
}
