/*
 * Binds one item laid out by item_goods_relation_marketing_task and carries two bindable
 * variables, a MarketingTaskEntity and a click listener. After inflating or binding through the
 * static factories, a caller sets both through setTask and setClickListener. The concrete subclass
 * decides how they reach the text views, the nested task list and the action container. The
 * factories resolve to ViewDataBinding with R.layout.item_goods_relation_marketing_task, using the
 * default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.MarketingTaskWrapper.MarketingTaskEntity;

public abstract class ItemGoodsRelationMarketingTaskBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RecyclerView taskList;

  @NonNull
  public final TextView titleText;

  /**
   * Listener storage for the implementing subclass. It starts as null, and the setter also accepts
   * null, so the implementation has to allow no listener.
   */
  protected OnClickListener mClickListener;

  /**
   * Task storage for the subclass. It is null until a task is set.
   */
  protected MarketingTaskEntity mTask;

  /**
   * Four TextViews (titleText, subtitleText, countText, statusText) arrive by position. Swapping
   * any two compiles but wires the wrong views.
   */
  protected ItemGoodsRelationMarketingTaskBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull RecyclerView taskList, @NonNull TextView countText,
      @NonNull TextView statusText, @NonNull LinearLayout actionContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionContainer = actionContainer;
    this.countText = countText;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
    this.taskList = taskList;
    this.titleText = titleText;
  }

  /**
   * Nullable, so clearing the listener is a valid call.
   */
  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  /**
   * Data binding applies variable changes on a later frame. In a recycled row, call
   * executePendingBindings after setTask so the row is drawn with the new task rather than the
   * previous one.
   */
  public abstract void setTask(@Nullable MarketingTaskEntity task);

  @NonNull
  public static ItemGoodsRelationMarketingTaskBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // For a list row, pass the parent and false, because the list attaches the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsRelationMarketingTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsRelationMarketingTaskBinding>inflateInternal(inflater, R.layout.item_goods_relation_marketing_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsRelationMarketingTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsRelationMarketingTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsRelationMarketingTaskBinding>inflateInternal(inflater, R.layout.item_goods_relation_marketing_task, null, false, component);
  }

  public static ItemGoodsRelationMarketingTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsRelationMarketingTaskBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated item_goods_relation_marketing_task layout.
    return (ItemGoodsRelationMarketingTaskBinding)bind(component, view, R.layout.item_goods_relation_marketing_task);
  }
}
