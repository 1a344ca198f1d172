/*
 * Defines the binding for item_marketing_task: ten view references and two bindable variables, a
 * MarketingTaskEntity and a click listener. The view references include one RecyclerView for
 * images and one for tags. The setters are abstract, so an implementing class connects the
 * variables to the views. This class stores the references and provides the inflate and bind
 * factories for the layout.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.MarketingTaskWrapper.MarketingTaskEntity;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemMarketingTaskBinding extends ViewDataBinding {
  /**
   * Supplied through setTask. No getter is declared for it.
   */
  @Bindable
  protected MarketingTaskEntity mTask;

  /**
   * Supplied through the abstract setClickListener.
   */
  @Bindable
  protected OnClickListener mClickListener;

  public final LinearLayout actionLayout;

  public final CircleImageView avatarImage;

  public final TextView contentText;

  public final TextView dateText;

  public final LinearLayout footerLayout;

  /**
   * The item has two separate RecyclerViews. Each one needs its own adapter and layout manager
   * before it shows anything.
   */
  public final RecyclerView imageRecycler;

  public final TextView rewardText;

  public final TextView statusText;

  public final RecyclerView tagRecycler;

  public final TextView titleText;

  /**
   * The parameter order differs from the field order: actionLayout, avatarImage, footerLayout and
   * titleText come after statusText. Callers must follow this order, because several TextViews,
   * two LinearLayouts and two RecyclerViews can be swapped without a compile error.
   */
  protected ItemMarketingTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText, TextView dateText, RecyclerView imageRecycler,
      RecyclerView tagRecycler, TextView rewardText, TextView statusText,
      LinearLayout actionLayout, CircleImageView avatarImage, LinearLayout footerLayout,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.avatarImage = avatarImage;
    this.contentText = contentText;
    this.dateText = dateText;
    this.footerLayout = footerLayout;
    this.imageRecycler = imageRecycler;
    this.rewardText = rewardText;
    this.statusText = statusText;
    this.tagRecycler = tagRecycler;
    this.titleText = titleText;
  }

  /**
   * Abstract: whether a null task clears the views depends on the implementing class.
   */
  public abstract void setTask(@Nullable MarketingTaskEntity task);

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  public static ItemMarketingTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMarketingTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMarketingTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketingTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches the layout through this call with
    // R.layout.item_marketing_task.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_marketing_task, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemMarketingTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_marketing_task, null, false, component);
  }

  @Deprecated
  public static ItemMarketingTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated, so no parent is involved.
    return (ItemMarketingTaskBinding) ViewDataBinding.bind(component, view, R.layout.item_marketing_task);
  }
}
