/*
 * Exposes the three views of the include_video_search layout: an EditText named searchInput, an
 * ImageView named clearButton and a LinearLayout named historyContainer. The constructor stores
 * them as final fields. The static bind and inflate overloads pass that layout id to the
 * ViewDataBinding helpers, with the default DataBindingComponent when none is given, and cast the
 * result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public abstract class VideoSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final LinearLayout historyContainer;

  /**
   * The fields cannot change once set here, so later code reaches the views through these
   * references instead of looking them up.
   */
  protected VideoSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, ImageView clearButton, LinearLayout historyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.clearButton = clearButton;
    this.historyContainer = historyContainer;
  }

  public static VideoSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from include_video_search, and the cast turns the helper's result
    // into this type.
    return (VideoSearchBinding)bind(component, view, R.layout.include_video_search);
  }

  @Deprecated
  @NonNull
  public static VideoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VideoSearchBinding)inflateInternal(inflater, R.layout.include_video_search, root, attachToRoot, component);
  }

  @NonNull
  public static VideoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the new view is returned without a parent.
    return (VideoSearchBinding)inflateInternal(inflater, R.layout.include_video_search, null, false, component);
  }
}
