/*
 * Binds the fragment_sharing_content_list view tree and gives a loading overlay, a RecyclerView
 * and a SmartRefreshLayout as fields. Only the loading view is @NonNull. The list and its
 * pull-to-refresh wrapper are @Nullable, so code that fills the list must check both before use.
 * New trees come from the inflate overloads and existing roots from bind. The short overloads
 * forward DataBindingUtil's default component to the deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.widget.MyLoadingLayoutView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentSharingContentListBinding extends ViewDataBinding {
  @NonNull
  public final MyLoadingLayoutView loadingLayout;

  @Nullable
  public final RecyclerView recyclerView;

  @Nullable
  public final SmartRefreshLayout smartRefreshLayout;

  protected FragmentSharingContentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyLoadingLayoutView loadingLayout, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentSharingContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSharingContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root argument supplies layout params, and attachToRoot decides whether the tree is also
    // added to it.
    return ViewDataBinding.<FragmentSharingContentListBinding>inflateInternal(inflater, R.layout.fragment_sharing_content_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSharingContentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSharingContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout attributes on the XML root are not applied until the view is added
    // somewhere.
    return ViewDataBinding.<FragmentSharingContentListBinding>inflateInternal(inflater, R.layout.fragment_sharing_content_list, null, false, component);
  }

  public static FragmentSharingContentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSharingContentListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base ViewDataBinding result. The view must come from this layout.
    return (FragmentSharingContentListBinding)bind(component, view, R.layout.fragment_sharing_content_list);
  }
}
