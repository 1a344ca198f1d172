/*
 * Gives typed access to the eight views of the item_memorandum_day_detail layout. These are a
 * circular avatar image, name, time, date and content texts, a status image, and two plain views
 * named topLine and bottomLine. No variables are declared, and the views are reached through the
 * public final fields. Each static factory adds the default DataBindingComponent if it is absent,
 * passes the layout id to the ViewDataBinding helpers and casts what they return.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MemorandumDayDetailBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final View topLine;

  @NonNull
  public final View bottomLine;

  /**
   * Each argument lands in the field of the same name. The two trailing View arguments are the
   * line views and can be any View subclass.
   */
  protected MemorandumDayDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, TextView nameText, ImageView statusImage, TextView timeText,
      TextView dateText, TextView contentText, View topLine, View bottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.statusImage = statusImage;
    this.timeText = timeText;
    this.dateText = dateText;
    this.contentText = contentText;
    this.topLine = topLine;
    this.bottomLine = bottomLine;
  }

  public static MemorandumDayDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemorandumDayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemorandumDayDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view tree already inflated from this layout, and the ViewDataBinding result is cast
    // to this type.
    return (MemorandumDayDetailBinding)bind(component, view, R.layout.item_memorandum_day_detail);
  }

  @Deprecated
  @NonNull
  public static MemorandumDayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MemorandumDayDetailBinding)inflateInternal(inflater, R.layout.item_memorandum_day_detail, root, attachToRoot, component);
  }

  @NonNull
  public static MemorandumDayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemorandumDayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MemorandumDayDetailBinding)inflateInternal(inflater, R.layout.item_memorandum_day_detail, null, false, component);
  }
}
