/*
 * Declares the typed holder for the train_activity_list layout. Its only member is the included
 * train_fragment_list binding and a bindable PagedListPresenter slot. The abstract setListModel
 * leaves it to a subclass to pass the presenter on. Inflation funnels through inflateInternal with
 * this layout id, and bind wraps a view already inflated from it.
 */
package app.train.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.presenter2.PagedListPresenter;

public abstract class TrainActivityListBinding extends ViewDataBinding {
  /**
   * The nested binding of the included list layout; the list's views and model are reached through
   * it rather than through fields here.
   */
  @NonNull
  public final TrainFragmentListBinding listBinding;

  @Bindable
  protected PagedListPresenter mListModel;

  /**
   * Stores the nested binding found by the subclass; _localFieldCount is how many observable slots
   * the subclass registers.
   */
  protected TrainActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TrainFragmentListBinding listBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listBinding = listBinding;
  }

  /**
   * Implementations store the presenter in mListModel and hand it to listBinding during the next
   * binding pass.
   */
  public abstract void setListModel(@Nullable PagedListPresenter listModel);

  @NonNull
  public static TrainActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrainActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrainActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree.
    return ViewDataBinding.<TrainActivityListBinding>inflateInternal(inflater, com.evdevex.zhuike.train.R.layout.train_activity_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TrainActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<TrainActivityListBinding>inflateInternal(inflater, com.evdevex.zhuike.train.R.layout.train_activity_list, null, false, component);
  }

  public static TrainActivityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainActivityListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (TrainActivityListBinding)bind(component, view, com.evdevex.zhuike.train.R.layout.train_activity_list);
  }
}
