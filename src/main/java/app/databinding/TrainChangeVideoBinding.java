/*
 * Binds the activity_train_change_video layout, exposing a FrameLayout container and a TabLayout,
 * with no data variables. Callers wire tab selection and place content into the container
 * themselves. The factories inflate or bind the layout, defaulting to
 * DataBindingUtil.getDefaultComponent().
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

public abstract class TrainChangeVideoBinding extends ViewDataBinding {
  /**
   * A plain FrameLayout, so children added to it sit at the top-start by default. Later children
   * are drawn over earlier ones.
   */
  @NonNull
  public final FrameLayout videoContainer;

  /**
   * A Material TabLayout whose tabs can come from the layout or from code. Selection is observed
   * with addOnTabSelectedListener.
   */
  @NonNull
  public final TabLayout tabLayout;

  protected TrainChangeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout videoContainer, TabLayout tabLayout) {
    // The container comes first and the tabs second, matching the field declaration order.
    super(_bindingComponent, _root, _localFieldCount);
    this.videoContainer = videoContainer;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static TrainChangeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrainChangeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrainChangeVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrainChangeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrainChangeVideoBinding>inflateInternal(inflater, R.layout.activity_train_change_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TrainChangeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrainChangeVideoBinding>inflateInternal(inflater, R.layout.activity_train_change_video, null, false, component);
  }

  @Deprecated
  @NonNull
  public static TrainChangeVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (TrainChangeVideoBinding)bind(component, view, R.layout.activity_train_change_video);
  }
}
