/*
 * Binds the include_training_play_download layout, which has two views: a download icon and a
 * RecyclerView of videos. The static inflate methods create a fresh tree, and the static bind
 * methods wrap a tree that already exists. Every short overload adds the default component and
 * delegates to ViewDataBinding with this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altador.zhuike.marketing.R;

/**
 * Abstract with two final view fields, so each instance refers to exactly one icon and one list
 * for its whole life.
 */
public abstract class TrainingPlayDownloadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView downloadIcon;

  @NonNull
  public final RecyclerView videoList;

  protected TrainingPlayDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView downloadIcon, RecyclerView videoList) {
    // The root and local field count go to the base class before the two view references are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadIcon = downloadIcon;
    this.videoList = videoList;
  }

  @NonNull
  public static TrainingPlayDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the four-argument overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrainingPlayDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrainingPlayDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is not added to any parent.
    return ViewDataBinding.<TrainingPlayDownloadBinding>inflateInternal(inflater, R.layout.include_training_play_download, null, false, component);
  }

  @NonNull
  @Deprecated
  public static TrainingPlayDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and, when attachToRoot is true and root is non-null, adds the result to root.
    return ViewDataBinding.<TrainingPlayDownloadBinding>inflateInternal(inflater, R.layout.include_training_play_download, root, attachToRoot, component);
  }

  public static TrainingPlayDownloadBinding bind(@NonNull View view) {
    // Binds an already inflated include_training_play_download view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainingPlayDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of this layout.
    return (TrainingPlayDownloadBinding)bind(component, view, R.layout.include_training_play_download);
  }
}
