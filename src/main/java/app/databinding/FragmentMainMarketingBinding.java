/*
 * Exposes six views of the fragment_main_marketing layout: a bottom management bar, a refresh
 * container, a relative container, a search bar, a Material tab strip and a progress bar. All six
 * fields are @NonNull and final, and the constructor sets them once from the inflated tree. The
 * inflate overloads produce a new tree and the bind overloads adopt an existing root. The forms
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated forms,
 * which are the only ones that call the base class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.google.android.material.tabs.TabLayout;
import com.evdevex.library.widget.RefreshWithEmptyViewLayout;
import com.evdevex.zhuike.base.widget.BottomManageLayout;
import com.evdevex.zhuike.base.widget.SearchLayout;

public abstract class FragmentMainMarketingBinding extends ViewDataBinding {
  @NonNull
  public final BottomManageLayout bottomManage;

  @NonNull
  public final RefreshWithEmptyViewLayout refreshLayout;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final SearchLayout searchLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Progress indicator view. Nothing in this class changes its visibility, so callers control it.
   */
  @NonNull
  public final ProgressBar load;

  /**
   * Parameters follow the field order. A direct caller must pass the views in exactly this
   * sequence, or same-typed slots would be mixed up.
   */
  protected FragmentMainMarketingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomManageLayout bottomManage,
      RefreshWithEmptyViewLayout refreshLayout, RelativeLayout container,
      SearchLayout searchLayout, TabLayout tabLayout, ProgressBar load) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomManage = bottomManage;
    this.refreshLayout = refreshLayout;
    this.container = container;
    this.searchLayout = searchLayout;
    this.tabLayout = tabLayout;
    this.load = load;
  }

  @NonNull
  public static FragmentMainMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The boolean decides who adds the tree. True hands it to root, and false leaves adding it to
    // the caller.
    return ViewDataBinding.<FragmentMainMarketingBinding>inflateInternal(inflater, R.layout.fragment_main_marketing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainMarketingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached tree. Layout attributes on the XML root are not turned into params
    // until a parent is given.
    return ViewDataBinding.<FragmentMainMarketingBinding>inflateInternal(inflater, R.layout.fragment_main_marketing, null, false, component);
  }

  public static FragmentMainMarketingBinding bind(@NonNull View view) {
    // Accepts only views inflated from fragment_main_marketing, since bind resolves its views
    // against that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainMarketingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainMarketingBinding)bind(component, view, R.layout.fragment_main_marketing);
  }
}
