/*
 * Exposes the activity_offline_cache layout's RecyclerView, ProgressBar and status TextView, plus
 * a bindable DownloadViewModel variable. Callers inflate or bind through the static factories,
 * which resolve the concrete subclass through ViewDataBinding. They then pass the model to
 * setViewModel, which that subclass implements to store the model and refresh whatever the layout
 * reads from it.
 */
package app.train.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevex.zhuike.train.R;
import download.DownloadViewModel;

public abstract class ActivityOfflineCacheBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView statusText;

  /**
   * Holds the last model given to setViewModel and stays null until that call.
   */
  @Bindable
  protected DownloadViewModel viewModel;

  /**
   * The subclass must pass the views in this order: recycler, progress bar, status text.
   */
  protected ActivityOfflineCacheBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ProgressBar progressBar, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
    this.statusText = statusText;
  }

  /**
   * Declared abstract so the layout-specific subclass decides which views refresh when the model
   * changes.
   */
  public abstract void setViewModel(@Nullable DownloadViewModel viewModel);

  @NonNull
  public static ActivityOfflineCacheBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfflineCacheBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the new view is added to it only when attachToRoot is
    // true.
    return (ActivityOfflineCacheBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_offline_cache, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOfflineCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfflineCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent, so the caller attaches getRoot() itself.
    return (ActivityOfflineCacheBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_offline_cache, null, false, component);
  }

  public static ActivityOfflineCacheBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOfflineCacheBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_offline_cache layout, or the cast fails.
    return (ActivityOfflineCacheBinding)ViewDataBinding.bind(component, view, R.layout.activity_offline_cache);
  }
}
