/*
 * Binds one row of the more-training-tasks list, R.layout.item_more_train_task, with name, date
 * and status TextViews. Its one bindable variable, a TrainTask, is passed in through the abstract
 * setTrainTask after inflate or bind returns the binding. There is no getter for it here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.train.data.model.bean.TrainTask;

public abstract class ItemMoreTrainTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStatus;

  @Bindable
  protected TrainTask trainTask;

  protected ItemMoreTrainTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvDate, TextView tvStatus) {
    // Passes _localFieldCount, the count of observable local fields, to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
  }

  /**
   * Null is accepted; the call runs in the concrete binding class returned by the factories.
   */
  public abstract void setTrainTask(@Nullable TrainTask trainTask);

  @NonNull
  public static ItemMoreTrainTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the row gets the parent's layout params but is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreTrainTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMoreTrainTaskBinding>inflateInternal(inflater, R.layout.item_more_train_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoreTrainTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreTrainTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMoreTrainTaskBinding>inflateInternal(inflater, R.layout.item_more_train_task, null, false, component);
  }

  public static ItemMoreTrainTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoreTrainTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_more_train_task layout, because the binder is chosen by
    // that id.
    return (ItemMoreTrainTaskBinding)bind(component, view, R.layout.item_more_train_task);
  }
}
