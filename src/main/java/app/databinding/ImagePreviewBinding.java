/*
 * Binds the activity_image_preview_2 layout to three views: an overlay View, a RecyclerView for
 * previews and a TextView for the index label. It declares no bindable variables, so it only gives
 * typed access to those views, and callers fill the RecyclerView and the text themselves. Every
 * inflate and bind overload resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this one layout id, and uses DataBindingUtil.getDefaultComponent() when no component is
 * passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altador.zhuike.marketing.R;

public abstract class ImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final View viewOverlay;

  @NonNull
  public final RecyclerView recyclerPreview;

  @NonNull
  public final TextView textIndex;

  protected ImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewOverlay, RecyclerView recyclerPreview, TextView textIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewOverlay = viewOverlay;
    this.recyclerPreview = recyclerPreview;
    this.textIndex = textIndex;
  }

  /**
   * This is the preferred entry point. It forwards to the deprecated four-argument overload with
   * the default binding component, so both paths inflate the same layout.
   */
  @NonNull
  public static ImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImagePreviewBinding>inflateInternal(inflater, R.layout.activity_image_preview_2, root, attachToRoot, component);
  }

  @NonNull
  public static ImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImagePreviewBinding>inflateInternal(inflater, R.layout.activity_image_preview_2, null, false, component);
  }

  /**
   * Use this when the view tree already exists; no new views are inflated.
   */
  public static ImagePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImagePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImagePreviewBinding)ViewDataBinding.bind(component, view, R.layout.activity_image_preview_2);
  }
}
