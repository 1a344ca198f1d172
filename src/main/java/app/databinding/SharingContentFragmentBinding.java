/*
 * Binds the fragment_sharing_content layout, exposing a SearchLayout, a FragmentContainerView and
 * a content RecyclerView. It declares no data variables, so callers fill the list and the
 * container themselves. Every factory resolves to inflateInternal or bind with that layout id,
 * using the default component when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.base.widget.SearchLayout;

public abstract class SharingContentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final SearchLayout searchLayout;

  /**
   * A FragmentContainerView accepts only fragment views as children, so content is placed here
   * through a FragmentManager transaction and not through addView.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Arguments are stored in the order search, container, list, which differs from the field
   * declarations. No two of them share a type, so a swap fails to compile.
   */
  protected SharingContentFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SearchLayout searchLayout, FragmentContainerView fragmentContainer,
      RecyclerView contentList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchLayout = searchLayout;
    this.fragmentContainer = fragmentContainer;
    this.contentList = contentList;
  }

  @NonNull
  public static SharingContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SharingContentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SharingContentFragmentBinding bind(@NonNull View view) {
    // Use this when the view was already inflated from fragment_sharing_content. The returned
    // object is cast to this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SharingContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SharingContentFragmentBinding>inflateInternal(inflater, R.layout.fragment_sharing_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SharingContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SharingContentFragmentBinding>inflateInternal(inflater, R.layout.fragment_sharing_content, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SharingContentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SharingContentFragmentBinding)bind(component, view, R.layout.fragment_sharing_content);
  }
}
