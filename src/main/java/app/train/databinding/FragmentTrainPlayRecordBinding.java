/*
 * Typed access to fragment_train_play_record. It exposes an image view, an offline-cache text
 * button and the binding of an included train_fragment_list layout. It also declares two bindable
 * variables, a PagedListPresenter and a TrainPlayViewModel. The static factories inflate or bind
 * the layout through ViewDataBinding, which creates the concrete subclass. The two abstract
 * setters are where that subclass stores each variable and marks views for rebinding.
 */
package app.train.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import record.TrainPlayViewModel;
import app.presenter2.PagedListPresenter;
import com.evdevex.zhuike.train.R;

public abstract class FragmentTrainPlayRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView offlineCacheButton;

  /**
   * This is a nested binding rather than a view: the included layout has its own variables and
   * rebind cycle, driven from this binding.
   */
  @NonNull
  public final TrainFragmentListBinding includedLayout;

  /**
   * Set through setTrainPlayRecord, and the implementation forwards it into includedLayout as that
   * layout's view model.
   */
  @Bindable
  protected PagedListPresenter trainPlayRecord;

  /**
   * Supplies the offline cache count that drives offlineCacheButton.
   */
  @Bindable
  protected TrainPlayViewModel viewModel;

  /**
   * _localFieldCount is the number of observed slots the subclass registers.
   */
  protected FragmentTrainPlayRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView offlineCacheButton, TrainFragmentListBinding includedLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.offlineCacheButton = offlineCacheButton;
    this.includedLayout = includedLayout;
  }

  public abstract void setTrainPlayRecord(@Nullable PagedListPresenter trainPlayRecord);

  public abstract void setViewModel(@Nullable TrainPlayViewModel viewModel);

  @NonNull
  public static FragmentTrainPlayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrainPlayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Throws ClassCastException when the layout resolves to another binding class.
    return (FragmentTrainPlayRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_train_play_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrainPlayRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrainPlayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller adds getRoot() to a parent.
    return (FragmentTrainPlayRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_train_play_record, null, false, component);
  }

  public static FragmentTrainPlayRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrainPlayRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing root view of this layout.
    return (FragmentTrainPlayRecordBinding)ViewDataBinding.bind(component, view, R.layout.fragment_train_play_record);
  }
}
