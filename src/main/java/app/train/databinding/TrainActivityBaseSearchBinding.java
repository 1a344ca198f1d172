/*
 * Declares the typed holder for the train_activity_base_search layout. It exposes the search
 * EditText, its container, icon, hint text, cancel text, the filter row and the included list
 * layout as a nested TrainFragmentListBinding. It has two bindable slots: a PagedListPresenter for
 * the list and a DateFilterViewModel for the search. Both setters are abstract. Inflation funnels
 * through inflateInternal with this layout id, and bind wraps an existing view of that layout.
 */
package app.train.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.presenter2.DateFilterViewModel;
import app.presenter2.PagedListPresenter;

public abstract class TrainActivityBaseSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView tvSearchHint;

  /**
   * This is the binding of the included train_fragment_list layout, not a view, so the list's own
   * fields and model are reached through it.
   */
  @NonNull
  public final TrainFragmentListBinding listBinding;

  @NonNull
  public final TextView tvSearchCancel;

  /**
   * The filter row BaseSearchActivity fills with its filter labels.
   */
  @NonNull
  public final LinearLayout filterLayout;

  @Bindable
  protected PagedListPresenter mListModel;

  @Bindable
  protected DateFilterViewModel mSearchModel;

  /**
   * Stores every reference the subclass mapped, including the nested binding; _localFieldCount is
   * the number of observable slots the subclass registers.
   */
  protected TrainActivityBaseSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, LinearLayout llSearch, ImageView ivSearch, TextView tvSearchHint,
      TrainFragmentListBinding listBinding, TextView tvSearchCancel, LinearLayout filterLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.llSearch = llSearch;
    this.ivSearch = ivSearch;
    this.tvSearchHint = tvSearchHint;
    this.listBinding = listBinding;
    this.tvSearchCancel = tvSearchCancel;
    this.filterLayout = filterLayout;
  }

  /**
   * Implementations store the presenter and pass it on to listBinding on the next binding pass.
   */
  public abstract void setListModel(@Nullable PagedListPresenter listModel);

  /**
   * Implementations store the model and re-read its LiveData values on the next pass.
   */
  public abstract void setSearchModel(@Nullable DateFilterViewModel searchModel);

  @NonNull
  public static TrainActivityBaseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrainActivityBaseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrainActivityBaseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As in LayoutInflater, a null root with attachToRoot false returns a detached tree.
    return ViewDataBinding.<TrainActivityBaseSearchBinding>inflateInternal(inflater, com.evdevex.zhuike.train.R.layout.train_activity_base_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TrainActivityBaseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<TrainActivityBaseSearchBinding>inflateInternal(inflater, com.evdevex.zhuike.train.R.layout.train_activity_base_search, null, false, component);
  }

  public static TrainActivityBaseSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainActivityBaseSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, since the base bind chooses the
    // binding class by layout id.
    return (TrainActivityBaseSearchBinding)bind(component, view, com.evdevex.zhuike.train.R.layout.train_activity_base_search);
  }
}
