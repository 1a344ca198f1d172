/*
 * Binds the activity_marketing_pick_album_share layout and gives typed access to a LinearLayout
 * content container and a RecyclerView of albums. There are no bindable variables, so nothing is
 * bound automatically; callers set adapters and content on the two views themselves. Creation goes
 * through the inflate overloads or bind, each of which reaches ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout and, by default, DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altador.zhuike.marketing.R;

public abstract class PickAlbumShareBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RecyclerView recyclerAlbums;

  /**
   * The constructor forwards the binding component, root view and local field count to
   * ViewDataBinding before it keeps the two view references. Java requires the super call to come
   * first, and the final fields are then assigned exactly once.
   */
  protected PickAlbumShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutContent, RecyclerView recyclerAlbums) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.recyclerAlbums = recyclerAlbums;
  }

  @NonNull
  public static PickAlbumShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickAlbumShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PickAlbumShareBinding>inflateInternal(inflater, R.layout.activity_marketing_pick_album_share, root, attachToRoot, component);
  }

  @NonNull
  public static PickAlbumShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickAlbumShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PickAlbumShareBinding>inflateInternal(inflater, R.layout.activity_marketing_pick_album_share, null, false, component);
  }

  public static PickAlbumShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PickAlbumShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (PickAlbumShareBinding)ViewDataBinding.bind(component, view, R.layout.activity_marketing_pick_album_share);
  }
}
