/*
 * Binds the fragment_train_video layout: a check view, a refresh layout, and a nested
 * VideoSearchBinding for a section inside that layout. The nested binding is stored like the
 * views, so its fields are reached through includedBinding. Static inflate and bind overloads
 * default the component and delegate to ViewDataBinding with the fragment_train_video layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.library.widget.RefreshWithEmptyViewLayout;

/**
 * Abstract, so instances come only from the static factories below.
 */
public abstract class TrainVideoBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView selectCheck;

  @NonNull
  public final RefreshWithEmptyViewLayout refreshLayout;

  /**
   * A child binding rather than a plain view. Its views sit inside this binding's tree, so both
   * bindings share the same root.
   */
  @NonNull
  public final VideoSearchBinding includedBinding;

  protected TrainVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView selectCheck, RefreshWithEmptyViewLayout refreshLayout,
      VideoSearchBinding includedBinding) {
    // The base constructor runs first, then the two views and the nested binding are assigned
    // once.
    super(_bindingComponent, _root, _localFieldCount);
    this.selectCheck = selectCheck;
    this.refreshLayout = refreshLayout;
    this.includedBinding = includedBinding;
  }

  @NonNull
  public static TrainVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component and defers to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrainVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrainVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back detached: the parent is null and attachToRoot is false.
    return ViewDataBinding.<TrainVideoBinding>inflateInternal(inflater, R.layout.fragment_train_video, null, false, component);
  }

  @NonNull
  @Deprecated
  public static TrainVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrainVideoBinding>inflateInternal(inflater, R.layout.fragment_train_video, root, attachToRoot, component);
  }

  public static TrainVideoBinding bind(@NonNull View view) {
    // Wraps an existing fragment_train_video tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_train_video.
    return (TrainVideoBinding)bind(component, view, R.layout.fragment_train_video);
  }
}
