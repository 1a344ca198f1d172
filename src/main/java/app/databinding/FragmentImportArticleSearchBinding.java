/*
 * Holds typed references to the two views of fragment_import_article_search that code drives: a
 * RefreshWithEmptyViewLayout and the TextView searchText. The constructor receives those views
 * already located in the inflated tree, so the fields are final and never need a lookup. Creation
 * goes through inflate, for a new tree, or bind, for an existing one. The shorter overloads supply
 * the default binding component before delegating.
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

import com.altador.zhuike.marketing.R;
import com.evdevex.library.widget.RefreshWithEmptyViewLayout;

public abstract class FragmentImportArticleSearchBinding extends ViewDataBinding {
  @NonNull
  public final RefreshWithEmptyViewLayout refreshLayout;

  @NonNull
  public final TextView searchText;

  /**
   * The base constructor keeps the component and root and uses _localFieldCount to size the
   * listener array it holds for observable fields; zero gives an empty array, so no observable
   * field is tracked.
   */
  protected FragmentImportArticleSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RefreshWithEmptyViewLayout refreshLayout, TextView searchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.searchText = searchText;
  }

  @NonNull
  public static FragmentImportArticleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentImportArticleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImportArticleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the tree from R.layout.fragment_import_article_search and returns the
    // binding cast to this type. That layout must be the one these fields were found in.
    return ViewDataBinding.<FragmentImportArticleSearchBinding>inflateInternal(inflater, R.layout.fragment_import_article_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentImportArticleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentImportArticleSearchBinding>inflateInternal(inflater, R.layout.fragment_import_article_search, null, false, component);
  }

  public static FragmentImportArticleSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImportArticleSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentImportArticleSearchBinding)bind(component, view, R.layout.fragment_import_article_search);
  }
}
