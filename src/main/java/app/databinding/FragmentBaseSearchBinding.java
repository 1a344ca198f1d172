/*
 * Wraps the view tree of the fragment_base_search layout and exposes a refresh container, a linear
 * container and two text views. All four fields are @Nullable, so any of them may be absent in a
 * given inflation, and callers must null-check before use. A new tree comes from the inflate
 * overloads and an existing one from bind. The overloads without a component use DataBindingUtil's
 * default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.library.widget.RefreshWithEmptyViewLayout;

public abstract class FragmentBaseSearchBinding extends ViewDataBinding {
  @Nullable
  public final RefreshWithEmptyViewLayout refreshLayout;

  @Nullable
  public final LinearLayout container;

  @Nullable
  public final TextView primaryText;

  @Nullable
  public final TextView secondaryText;

  /**
   * Each argument is stored as given, including null, so a missing view stays null for the
   * binding's lifetime.
   */
  protected FragmentBaseSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshWithEmptyViewLayout refreshLayout, LinearLayout container, TextView primaryText,
      TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.container = container;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @NonNull
  public static FragmentBaseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root shapes the layout params but does not
    // receive the tree.
    return ViewDataBinding.<FragmentBaseSearchBinding>inflateInternal(inflater, R.layout.fragment_base_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view carries no parent-derived layout params.
    return ViewDataBinding.<FragmentBaseSearchBinding>inflateInternal(inflater, R.layout.fragment_base_search, null, false, component);
  }

  public static FragmentBaseSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The passed view must be the root of a fragment_base_search tree for the cast binding to
    // match.
    return (FragmentBaseSearchBinding)bind(component, view, R.layout.fragment_base_search);
  }
}
