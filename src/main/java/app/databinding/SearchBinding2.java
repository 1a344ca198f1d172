/*
 * Wraps the activity_search layout. It exposes four views as final fields: a search input, a
 * container, a clear icon and a cancel text. There are no bindable variables, so all behaviour is
 * wired by callers through these fields. Static inflate overloads build the tree and bind
 * overloads wrap an existing one. The short forms add the default component and delegate down to
 * ViewDataBinding with the activity_search layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

/**
 * Abstract, so instances come from the static factories. The four fields give direct typed access
 * to the views without any lookup.
 */
public abstract class SearchBinding2 extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final TextView cancelText;

  protected SearchBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, FrameLayout container, ImageView clearIcon, TextView cancelText) {
    // The four final references are set after the base constructor, which receives the root view
    // and the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.container = container;
    this.clearIcon = clearIcon;
    this.cancelText = cancelText;
  }

  @NonNull
  public static SearchBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Defaults the component and delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the root is returned detached.
    return ViewDataBinding.<SearchBinding2>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  @NonNull
  @Deprecated
  public static SearchBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Shares the activity_search layout id with bind, so bindings made by either path expose the
    // same fields.
    return ViewDataBinding.<SearchBinding2>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  public static SearchBinding2 bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an activity_search hierarchy.
    return (SearchBinding2)bind(component, view, R.layout.activity_search);
  }
}
