/*
 * Gives typed access to seven views of the fragment_main_contact layout, among them a
 * RecyclerView, a SideBarView, a MySmartRefreshLayout, a BottomManageLayout and a plain View. With
 * no bindable variables, everything shown in these views comes from code that uses the fields. The
 * static inflate methods create the tree from the layout, and bind attaches this type to a tree
 * already built from it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.base.widget.BottomManageLayout;
import com.evdevex.zhuike.marketing.widget.MySmartRefreshLayout;
import com.evdevex.zhuike.marketing.widget.SideBarView;

public abstract class FragmentMainContactBinding extends ViewDataBinding {
  @NonNull
  public final BottomManageLayout manageLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SideBarView sideBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  /**
   * Typed as a plain View, so anything specific to its actual class needs a cast by the caller.
   */
  @NonNull
  public final View emptyView;

  protected FragmentMainContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomManageLayout manageLayout, RecyclerView recyclerView, SideBarView sideBar,
      TextView titleText, LinearLayout contentLayout, MySmartRefreshLayout refreshLayout, View emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.manageLayout = manageLayout;
    this.recyclerView = recyclerView;
    this.sideBar = sideBar;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.refreshLayout = refreshLayout;
    this.emptyView = emptyView;
  }

  @NonNull
  public static FragmentMainContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, and under LayoutInflater's rules the layout_ attributes on the
    // layout's top element are then dropped; a later addView gives the view default parameters
    // instead.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_contact, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMainContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_contact, null, false, component);
  }

  public static FragmentMainContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_main_contact;
    // ViewDataBinding.bind looks the binding up by that layout id.
    return (FragmentMainContactBinding)ViewDataBinding.bind(component, view, R.layout.fragment_main_contact);
  }
}
