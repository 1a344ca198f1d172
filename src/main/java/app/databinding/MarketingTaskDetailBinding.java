/*
 * Binds the activity_marketing_task_detail layout. It exposes fifteen views as final fields and
 * keeps one bindable value, a MarketingTaskEntity. setTask is abstract and has no getter, so the
 * binding is write-only from outside: a subclass stores the task in mTask and updates the views.
 * Static inflate and bind methods create or wrap the view tree. Their shorter overloads supply
 * DataBindingUtil's default component and end in inflateInternal or bind with this layout id. The
 * usual order is to inflate, then call setTask once the task data is available.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.MarketingTaskWrapper;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract because setTask has no body here; the views and factory methods are concrete.
 */
public abstract class MarketingTaskDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView endText;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Null until setTask is first called, and declared protected so the implementing subclass can
   * read it when binding.
   */
  @Bindable
  protected MarketingTaskWrapper.MarketingTaskEntity mTask;

  protected MarketingTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, TextView titleText, TextView statusText, TextView timeText,
      TextView rewardText, TextView descText, TextView countText, CircleImageView avatar,
      RecyclerView itemList, TextView priceText, Button actionButton, TextView dateText,
      TextView endText, TextView progressText, LinearLayout contentLayout) {
    // The local field count goes to the base class first. The fifteen final view references are
    // then fixed for the life of this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.rewardText = rewardText;
    this.descText = descText;
    this.countText = countText;
    this.avatar = avatar;
    this.itemList = itemList;
    this.priceText = priceText;
    this.actionButton = actionButton;
    this.dateText = dateText;
    this.endText = endText;
    this.progressText = progressText;
    this.contentLayout = contentLayout;
  }

  /**
   * Nullable by annotation, so clearing the task is a legal call. No matching getter exists on
   * this type.
   */
  public abstract void setTask(@Nullable MarketingTaskWrapper.MarketingTaskEntity task);

  @NonNull
  public static MarketingTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Completes the call with the default component; the four-argument form does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketingTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketingTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the tree detached and without parent layout
    // parameters.
    return ViewDataBinding.<MarketingTaskDetailBinding>inflateInternal(inflater, R.layout.activity_marketing_task_detail, null, false, component);
  }

  @NonNull
  @Deprecated
  public static MarketingTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarketingTaskDetailBinding>inflateInternal(inflater, R.layout.activity_marketing_task_detail, root, attachToRoot, component);
  }

  public static MarketingTaskDetailBinding bind(@NonNull View view) {
    // Wraps an existing view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketingTaskDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_marketing_task_detail.
    return (MarketingTaskDetailBinding)bind(component, view, R.layout.activity_marketing_task_detail);
  }
}
