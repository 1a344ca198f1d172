/*
 * Binds the item_share_platform_task row and exposes a button, a round avatar, a linear container
 * and a nested RecyclerView. It also exposes three text views for title, description and action.
 * One variable, a MarketingSharePlatformTaskBean, comes in through the abstract setPlatformTask
 * and is kept in a protected field. A concrete subclass applies it to the views. Every view field
 * is @NonNull and final, fixed once in the constructor. A row is inflated or bound first and then
 * given its task, and the short overloads forward DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.MarketingSharePlatformTaskBean;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemSharePlatformTaskBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final LinearLayout container;

  /**
   * Nested list inside each row. It needs its own adapter, independent of the list holding the
   * row.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView actionText;

  /**
   * Holds the current task. It is null until setPlatformTask runs, and null is also allowed.
   */
  protected MarketingSharePlatformTaskBean platformTask;

  /**
   * Parameters follow field order. Passing views out of order would silently swap fields of the
   * same type, such as the three TextViews.
   */
  protected ItemSharePlatformTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, TextView titleText, CircleImageView avatarView,
      LinearLayout container, RecyclerView recyclerView, TextView descText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.titleText = titleText;
    this.avatarView = avatarView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.descText = descText;
    this.actionText = actionText;
  }

  /**
   * Abstract. Refilling a reused row means calling this again with that row's task.
   */
  public abstract void setPlatformTask(@Nullable MarketingSharePlatformTaskBean platformTask);

  @NonNull
  public static ItemSharePlatformTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSharePlatformTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSharePlatformTaskBinding>inflateInternal(inflater, R.layout.item_share_platform_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSharePlatformTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSharePlatformTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached row. Layout attributes on its XML root take effect only once a parent
    // adds it.
    return ViewDataBinding.<ItemSharePlatformTaskBinding>inflateInternal(inflater, R.layout.item_share_platform_task, null, false, component);
  }

  public static ItemSharePlatformTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSharePlatformTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base type. The view must be an item_share_platform_task root.
    return (ItemSharePlatformTaskBinding)bind(component, view, R.layout.item_share_platform_task);
  }
}
