/*
 * Binds the fragment_select_section_section_list layout, exposing its RecyclerView and a nested
 * ItemSelectSectionBinding for the header. The header's own views are reached through that nested
 * binding rather than through fields here. Instances come from the inflate overloads or from bind
 * on a tree built from the same layout.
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

public abstract class FragmentSelectSectionListBinding extends ViewDataBinding {
  /**
   * A binding object, not a view: its root and fields belong to the header part of this layout,
   * and it is handed in fully built to the constructor.
   */
  @NonNull
  public final ItemSelectSectionBinding header;

  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentSelectSectionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemSelectSectionBinding header, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentSelectSectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectSectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectSectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every public inflate path funnels into this method or the next one, which differ only in
    // whether a parent and an attach flag are passed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_section_section_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSelectSectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_section_section_list, null, false, component);
  }

  public static FragmentSelectSectionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectSectionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSelectSectionListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_select_section_section_list);
  }
}
