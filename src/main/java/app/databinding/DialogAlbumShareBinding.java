/*
 * Exposes a title TextView and a share RecyclerView from the dialog_album_share layout. Its
 * factories inflate that layout or bind a view already built from it. The overloads that omit a
 * component use DataBindingUtil's default.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altador.zhuike.marketing.R;

public abstract class DialogAlbumShareBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView shareList;

  @NonNull
  public final TextView titleText;

  /**
   * titleText comes before shareList in the parameters but after it in the fields. Their types
   * differ, so a mix-up fails to compile.
   */
  protected DialogAlbumShareBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView titleText, @NonNull RecyclerView shareList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareList = shareList;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogAlbumShareBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Root must be non-null, and the default component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlbumShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root is accepted here. attachToRoot then has no parent to attach to.
    return ViewDataBinding.<DialogAlbumShareBinding>inflateInternal(inflater, R.layout.dialog_album_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAlbumShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlbumShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller adds getRoot() to its own container, such as a
    // dialog's content view, afterwards.
    return ViewDataBinding.<DialogAlbumShareBinding>inflateInternal(inflater, R.layout.dialog_album_share, null, false, component);
  }

  public static DialogAlbumShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAlbumShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_album_share layout, since the result is cast
    // to this type.
    return (DialogAlbumShareBinding)bind(component, view, R.layout.dialog_album_share);
  }
}
