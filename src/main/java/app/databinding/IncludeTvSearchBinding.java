/*
 * Wraps the include_tv_search layout but declares no view fields or variables, so the only handle
 * it offers is the root view from getRoot(). The factories inflate R.layout.include_tv_search or
 * bind an existing view of it, using the default component when none is passed.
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

public abstract class IncludeTvSearchBinding extends ViewDataBinding {
  /**
   * Takes only what ViewDataBinding needs: the component, the root and the local field count.
   */
  protected IncludeTvSearchBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeTvSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Root must be non-null. The other overloads differ only in parent handling and component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTvSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeTvSearchBinding>inflateInternal(inflater, R.layout.include_tv_search, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeTvSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTvSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller places getRoot() itself.
    return ViewDataBinding.<IncludeTvSearchBinding>inflateInternal(inflater, R.layout.include_tv_search, null, false, component);
  }

  public static IncludeTvSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTvSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Pass the root view of an inflated include_tv_search layout. The result is cast to this type.
    return (IncludeTvSearchBinding)bind(component, view, R.layout.include_tv_search);
  }
}
