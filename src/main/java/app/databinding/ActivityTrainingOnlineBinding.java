/*
 * Binds the activity_training_online layout to two typed fields, a FrameLayout container and a
 * TabLayout, and supplies the usual inflate and bind factories for that layout. Each factory
 * resolves to ViewDataBinding with R.layout.activity_training_online. The overloads without a
 * component use DataBindingUtil's default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityTrainingOnlineBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Takes container before tabLayout. The two types differ, so a swapped call would not compile.
   */
  protected ActivityTrainingOnlineBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull FrameLayout container, @NonNull TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ActivityTrainingOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Root must be non-null here, unlike the four-argument form, which also accepts a null parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainingOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root. With false, root only lends layout
    // parameters.
    return ViewDataBinding.<ActivityTrainingOnlineBinding>inflateInternal(inflater, R.layout.activity_training_online, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrainingOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainingOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller has to attach getRoot() to a window or container
    // itself.
    return ViewDataBinding.<ActivityTrainingOnlineBinding>inflateInternal(inflater, R.layout.activity_training_online, null, false, component);
  }

  public static ActivityTrainingOnlineBinding bind(@NonNull View view) {
    // Uses the default component and returns the binding for a view already inflated from
    // activity_training_online.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrainingOnlineBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTrainingOnlineBinding)bind(component, view, R.layout.activity_training_online);
  }
}
