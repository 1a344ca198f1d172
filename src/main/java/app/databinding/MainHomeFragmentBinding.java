/*
 * Binds the fragment_main_home layout, exposing three RecyclerViews (top, left and right) and two
 * LinearLayouts (top and bottom). It declares no data variables, so the caller sets adapters and
 * content itself. Static factories inflate the layout or bind a view from it, with the short
 * overloads supplying DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altador.zhuike.marketing.R;

public abstract class MainHomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView topList;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView leftList;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final RecyclerView rightList;

  /**
   * The constructor order is topList, topLayout, bottomLayout, leftList, rightList. The three
   * RecyclerViews and the two LinearLayouts share types, so a reordered call still compiles but
   * swaps the lists or layouts.
   */
  protected MainHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView topList, LinearLayout topLayout, LinearLayout bottomLayout,
      RecyclerView leftList, RecyclerView rightList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topList = topList;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.leftList = leftList;
    this.rightList = rightList;
  }

  @NonNull
  public static MainHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A fragment's onCreateView normally passes its container with attachToRoot false, because the
    // fragment manager adds the returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainHomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainHomeFragmentBinding>inflateInternal(inflater, R.layout.fragment_main_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainHomeFragmentBinding>inflateInternal(inflater, R.layout.fragment_main_home, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MainHomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainHomeFragmentBinding)bind(component, view, R.layout.fragment_main_home);
  }
}
