/*
 * Gives typed access to the two views of the activity_collection_web_view layout: a back ImageView
 * and a LinearLayout container. Each static bind and inflate overload ends in a ViewDataBinding
 * helper called with that single layout id. Where no DataBindingComponent is passed, the default
 * one is filled in, and the result is cast to this type. The constructor just stores the view
 * references after superclass setup.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public abstract class CollectionWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout webContainer;

  protected CollectionWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, LinearLayout webContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.webContainer = webContainer;
  }

  public static CollectionWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CollectionWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectionWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one, and casts the
    // helper's result to this type.
    return (CollectionWebViewBinding)bind(component, view, R.layout.activity_collection_web_view);
  }

  @Deprecated
  @NonNull
  public static CollectionWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CollectionWebViewBinding)inflateInternal(inflater, R.layout.activity_collection_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static CollectionWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollectionWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new root comes back detached, and the caller
    // adds it to a view hierarchy itself.
    return (CollectionWebViewBinding)inflateInternal(inflater, R.layout.activity_collection_web_view, null, false, component);
  }
}
