/*
 * Typed binding for the item_doc_download layout. It holds seven final view references, three
 * ImageViews and four TextViews, together with a bindable KnowledgeBaselistBean.ListBean item. A
 * caller inflates or binds through the static factories, which route to ViewDataBinding with this
 * layout id. The caller then supplies the item through setItem, filling the property the layout's
 * bindings read.
 */
package app.databinding;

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

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.KnowledgeBaselistBean;

public abstract class ItemDocDownloadBinding extends ViewDataBinding {
  @NonNull
  public final TextView author;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView icon;

  @Bindable
  protected KnowledgeBaselistBean.ListBean mItem;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  /**
   * icon, thumbnail and badge are all ImageView, and title, subtitle, author and date are all
   * TextView. Any reordering within either group still compiles but points fields at the wrong
   * views. The order here also differs from the field declaration order.
   */
  protected ItemDocDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ImageView thumbnail, ImageView badge, TextView title, TextView subtitle,
      TextView author, TextView date) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.thumbnail = thumbnail;
    this.badge = badge;
    this.title = title;
    this.subtitle = subtitle;
    this.author = author;
    this.date = date;
  }

  public abstract void setItem(@Nullable KnowledgeBaselistBean.ListBean item);

  @NonNull
  public static ItemDocDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDocDownloadBinding inflate(@NonNull LayoutInflater inflater,
      Object _bindingComponent) {
    return inflateInternal(inflater, R.layout.item_doc_download, null, false, _bindingComponent);
  }

  @NonNull
  public static ItemDocDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDocDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object _bindingComponent) {
    // When attachToParent is false, parent only supplies the root's layout params and the caller
    // must add the view.
    return inflateInternal(inflater, R.layout.item_doc_download, parent, attachToParent, _bindingComponent);
  }

  public static ItemDocDownloadBinding bind(@NonNull View v) {
    return bind(v, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDocDownloadBinding bind(@NonNull View v, Object _bindingComponent) {
    return (ItemDocDownloadBinding) bind(_bindingComponent, v, R.layout.item_doc_download);
  }
}
