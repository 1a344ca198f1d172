/*
 * Gives typed access to the include_search layout's clearable search field, an image view and a
 * linear container. All three fields are @Nullable, so any of them may be null and each use needs
 * a check. The binding is created either by inflating include_search through the inflate overloads
 * or by wrapping an existing view through bind. The overloads without a component supply
 * DataBindingUtil's default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.widget.CleanableEditText;

public abstract class IncludeSearchBinding extends ViewDataBinding {
  /**
   * The search input may be null, so check before reading its text or attaching listeners.
   */
  @Nullable
  public final CleanableEditText searchEditText;

  @Nullable
  public final ImageView imageView;

  @Nullable
  public final LinearLayout container;

  /**
   * Views are stored exactly as passed. Because the fields are final, a null argument leaves that
   * field null for good.
   */
  protected IncludeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CleanableEditText searchEditText, ImageView imageView, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEditText = searchEditText;
    this.imageView = imageView;
    this.container = container;
  }

  @NonNull
  public static IncludeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the search bar is added to root immediately.
    return ViewDataBinding.<IncludeSearchBinding>inflateInternal(inflater, R.layout.include_search, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeSearchBinding>inflateInternal(inflater, R.layout.include_search, null, false, component);
  }

  public static IncludeSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an include_search tree.
    return (IncludeSearchBinding)bind(component, view, R.layout.include_search);
  }
}
