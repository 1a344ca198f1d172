/*
 * Wraps the fragment_train_theme layout and exposes only its refresh layout as a final field. The
 * inflate overloads turn the layout into a view tree and return the binding for it. The bind
 * overloads attach to a tree that was inflated earlier. Each short overload adds the default
 * binding component and forwards to its deprecated counterpart.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.library.widget.RefreshWithEmptyViewLayout;

public abstract class FragmentTrainThemeBinding extends ViewDataBinding {
  @NonNull
  public final RefreshWithEmptyViewLayout refreshLayout;

  protected FragmentTrainThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshWithEmptyViewLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentTrainThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree joins root at once. With false, root only supplies layout
    // parameters and the caller must add the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTrainThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrainThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns it typed as this class through the
    // explicit type argument.
    return ViewDataBinding.<FragmentTrainThemeBinding>inflateInternal(inflater, R.layout.fragment_train_theme, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTrainThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTrainThemeBinding>inflateInternal(inflater, R.layout.fragment_train_theme, null, false, component);
  }

  public static FragmentTrainThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrainThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to fragment_train_theme; the layout id given here decides the binding
    // looked up.
    return (FragmentTrainThemeBinding)bind(component, view, R.layout.fragment_train_theme);
  }
}
