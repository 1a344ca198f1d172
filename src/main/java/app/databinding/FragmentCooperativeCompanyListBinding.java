/*
 * Gives a fragment typed handles on the fragment_cooperative_company_list layout: a RecyclerView
 * for the list, a SmartRefreshLayout and a loading view. Instances come from the static factories,
 * which inflate R.layout.fragment_cooperative_company_list or bind an existing view, with the
 * default component where none is given. No bindable variables are declared, so the caller drives
 * every view through these fields.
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

public abstract class FragmentCooperativeCompanyListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView companyList;

  /**
   * A SmartRefreshLayout, so pull-to-refresh and load-more listeners are attached to this field
   * rather than to companyList.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MyLoadingLayoutView loadingView;

  /**
   * The order is loadingView, companyList, refreshLayout. All three types differ, so a misordered
   * call fails to compile.
   */
  protected FragmentCooperativeCompanyListBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull MyLoadingLayoutView loadingView,
      @NonNull RecyclerView companyList, @NonNull SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.companyList = companyList;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentCooperativeCompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // When called from Fragment.onCreateView, pass the container and false. The fragment manager
    // adds the returned root itself, so true would try to add the view twice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCooperativeCompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCooperativeCompanyListBinding>inflateInternal(inflater, R.layout.fragment_cooperative_company_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCooperativeCompanyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCooperativeCompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the layout's top view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentCooperativeCompanyListBinding>inflateInternal(inflater, R.layout.fragment_cooperative_company_list, null, false, component);
  }

  public static FragmentCooperativeCompanyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCooperativeCompanyListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a layout inflated from fragment_cooperative_company_list, since
    // the cast depends on it.
    return (FragmentCooperativeCompanyListBinding)bind(component, view, R.layout.fragment_cooperative_company_list);
  }
}
