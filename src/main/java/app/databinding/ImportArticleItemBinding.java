/*
 * Exposes the seven views of the item_import_article layout: a CardView, title, author, content
 * and link TextViews, a tag RecyclerView and a footer LinearLayout. It also holds an ImportArticle
 * field that can back the row's content. The constructor receives the views in a fixed positional
 * order and stores each in a final field. The factories inflate the layout or bind an existing
 * view, forwarding the default data-binding component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.ImportArticle;

public abstract class ImportArticleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  /**
   * Nothing here configures this list, so its layout manager and adapter are the caller's
   * responsibility.
   */
  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView titleText;

  /**
   * Nullable, so anything reading the article must allow for it being null.
   */
  @Nullable
  protected ImportArticle article;

  /**
   * Arguments arrive as card, title, author, tag list, content, footer and link, which differs
   * from the field declaration order. Four of them are TextViews, so swapping two at the call site
   * still compiles but wires the wrong views.
   */
  protected ImportArticleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView titleText, TextView authorText, RecyclerView tagList,
      TextView contentText, LinearLayout footerLayout, TextView linkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.titleText = titleText;
    this.authorText = authorText;
    this.tagList = tagList;
    this.contentText = contentText;
    this.footerLayout = footerLayout;
    this.linkText = linkText;
  }

  @NonNull
  public static ImportArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImportArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImportArticleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImportArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImportArticleItemBinding>inflateInternal(inflater, R.layout.item_import_article, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ImportArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImportArticleItemBinding>inflateInternal(inflater, R.layout.item_import_article, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ImportArticleItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImportArticleItemBinding)bind(component, view, R.layout.item_import_article);
  }
}
