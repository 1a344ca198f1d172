/*
 * Binds the activity_task_detail layout through thirteen view references: name, status, date,
 * description and author labels, a cover image, a circular avatar, member, step and comment lists,
 * an info card, a SmartRefreshLayout and a CustomToolbar. It holds two bindable values, a
 * TrainingTask in mTask and a Boolean in mChecked, each written through an abstract setter that a
 * concrete subclass supplies. Only the task has a getter, so mChecked cannot be read back through
 * this class. Every inflate and bind overload reaches ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout, using DataBindingUtil.getDefaultComponent() unless a
 * component is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altador.zhuike.marketing.R;
import com.evdevex.library.widget.CustomToolbar;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingTask;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class TaskDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView textName;

  @NonNull
  public final RecyclerView recyclerMembers;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final RecyclerView recyclerSteps;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final CardView cardInfo;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView textAuthor;

  @NonNull
  public final RecyclerView recyclerComments;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CustomToolbar toolbar;

  @Bindable
  protected TrainingTask mTask;

  /**
   * This is a boxed Boolean, so it has three states: null before anything is assigned or when null
   * is passed, plus true and false.
   */
  @Bindable
  protected Boolean mChecked;

  /**
   * After the superclass is set up, each of the thirteen view arguments is stored one-to-one in
   * the final field of the same name.
   */
  protected TaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textName, RecyclerView recyclerMembers, TextView textStatus, TextView textDate,
      ImageView imageCover, RecyclerView recyclerSteps, TextView textDescription, CardView cardInfo,
      CircleImageView avatarImage, TextView textAuthor, RecyclerView recyclerComments,
      SmartRefreshLayout refreshLayout, CustomToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textName = textName;
    this.recyclerMembers = recyclerMembers;
    this.textStatus = textStatus;
    this.textDate = textDate;
    this.imageCover = imageCover;
    this.recyclerSteps = recyclerSteps;
    this.textDescription = textDescription;
    this.cardInfo = cardInfo;
    this.avatarImage = avatarImage;
    this.textAuthor = textAuthor;
    this.recyclerComments = recyclerComments;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  public abstract void setTask(@Nullable TrainingTask task);

  /**
   * Returns mTask as it stands, which is null until a subclass assigns it.
   */
  @Nullable
  public TrainingTask getTask() {
    return mTask;
  }

  /**
   * No matching getter exists, so callers that need the checked state have to keep their own copy.
   */
  public abstract void setChecked(@Nullable Boolean checked);

  @NonNull
  public static TaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaskDetailBinding>inflateInternal(inflater, R.layout.activity_task_detail, root, attachToRoot, component);
  }

  @NonNull
  public static TaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TaskDetailBinding>inflateInternal(inflater, R.layout.activity_task_detail, null, false, component);
  }

  public static TaskDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (TaskDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_task_detail);
  }
}
