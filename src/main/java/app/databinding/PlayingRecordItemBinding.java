/*
 * Binds the item_playing_record layout and carries one variable holding a PlayingRecord. The views
 * are a cover image, title and duration texts, a play icon, a shadow view and a RelativeLayout for
 * progress. The record sits in mPlayingRecord and is supplied through the abstract
 * setPlayingRecord, which the concrete binding implements. Instances come from the static bind and
 * inflate overloads, which fill in the default DataBindingComponent, pass the layout id to
 * ViewDataBinding helpers and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.PlayingRecordWrapper;

public abstract class PlayingRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final View shadowView;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final TextView durationText;

  @Bindable
  protected PlayingRecordWrapper.PlayingRecord mPlayingRecord;

  /**
   * _localFieldCount sizes the superclass's tracking of observable fields before the six view
   * references are stored.
   */
  protected PlayingRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, TextView titleText, ImageView playIcon, View shadowView,
      RelativeLayout progressLayout, TextView durationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.playIcon = playIcon;
    this.shadowView = shadowView;
    this.progressLayout = progressLayout;
    this.durationText = durationText;
  }

  public abstract void setPlayingRecord(@Nullable PlayingRecordWrapper.PlayingRecord playingRecord);

  public static PlayingRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlayingRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayingRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PlayingRecordItemBinding)bind(component, view, R.layout.item_playing_record);
  }

  @Deprecated
  @NonNull
  public static PlayingRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added under root. The binding still refers to
    // the layout's own root view, not to root.
    return (PlayingRecordItemBinding)inflateInternal(inflater, R.layout.item_playing_record, root, attachToRoot, component);
  }

  @NonNull
  public static PlayingRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayingRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PlayingRecordItemBinding)inflateInternal(inflater, R.layout.item_playing_record, null, false, component);
  }
}
