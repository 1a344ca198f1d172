/*
 * Declares typed access to the views of the item_train_task row layout, together with the
 * TrainTask the row shows. The views are three text labels, a staff name label, a circular icon, a
 * red dot, a plain View named headLine and a nested RecyclerView. setTask is abstract, so a
 * concrete subclass decides how the task reaches the views. The static inflate and bind overloads
 * return that subclass through ViewDataBinding, and the forms without a component delegate to the
 * component-taking ones using DataBindingUtil's default component.
 */
package app.train.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevex.zhuike.train.R;
import com.evdevex.zhuike.train.data.model.bean.TrainTask;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemTrainTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final CircleImageView iconImage;

  @NonNull
  public final View headLine;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView redDot;

  @NonNull
  public final TextView staffNameText;

  @NonNull
  public final RecyclerView videoRecyclerView;

  /**
   * Holds the last task passed to setTask, which may be null. It is protected so the implementing
   * subclass can read it when binding.
   */
  protected TrainTask mTask;

  protected ItemTrainTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText, CircleImageView iconImage, View headLine, TextView timeText,
      ImageView redDot, TextView staffNameText, RecyclerView videoRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.iconImage = iconImage;
    this.headLine = headLine;
    this.timeText = timeText;
    this.redDot = redDot;
    this.staffNameText = staffNameText;
    this.videoRecyclerView = videoRecyclerView;
  }

  /**
   * The implementation in this package stores the task in mTask and schedules a rebind. A null
   * task is accepted and leaves the bound texts empty.
   */
  public abstract void setTask(@Nullable TrainTask task);

  @NonNull
  public static ItemTrainTaskBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters. That is the usual form for
    // RecyclerView rows, which the list attaches itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTrainTaskBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrainTaskBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    return (ItemTrainTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_train_task, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemTrainTaskBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // A null parent leaves the row's top-level layout_ attributes unresolved, so list adapters
    // should use the overload taking the parent.
    return (ItemTrainTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_train_task, null, false, bindingComponent);
  }

  public static ItemTrainTaskBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrainTaskBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    return (ItemTrainTaskBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_train_task);
  }
}
