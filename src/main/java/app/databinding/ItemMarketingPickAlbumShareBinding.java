/*
 * Carries two values for the item_marketing_pick_album_share layout: an ImagePicEntity pic and a
 * boolean selected, both read by the layout's expressions. It holds no view references, so views
 * are reached only through getRoot(). A caller gets an instance from inflate or bind, then calls
 * setPic and setSelected whenever the item or its selection changes. Here the bind overloads come
 * before inflate and the inflate overloads carry no @NonNull annotation, but the delegation to the
 * default component and the layout id works the same way.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.ImagePicEntity;

public abstract class ItemMarketingPickAlbumShareBinding extends ViewDataBinding {
  @Bindable
  protected ImagePicEntity pic;

  /**
   * This is a primitive, so it starts as false rather than null.
   */
  @Bindable
  protected boolean selected;

  /**
   * There are no view arguments, so the constructor only passes the component, root and
   * observable-field count to the base class.
   */
  protected ItemMarketingPickAlbumShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSelected(boolean selected);

  public abstract void setPic(@Nullable ImagePicEntity pic);

  public static ItemMarketingPickAlbumShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketingPickAlbumShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMarketingPickAlbumShareBinding)bind(component, view, R.layout.item_marketing_pick_album_share);
  }

  public static ItemMarketingPickAlbumShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMarketingPickAlbumShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketingPickAlbumShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMarketingPickAlbumShareBinding>inflateInternal(inflater, R.layout.item_marketing_pick_album_share, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemMarketingPickAlbumShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMarketingPickAlbumShareBinding>inflateInternal(inflater, R.layout.item_marketing_pick_album_share, null, false, component);
  }
}
