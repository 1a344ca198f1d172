/*
 * Binds the item_marketing_task_share_record layout to one MarketingTaskShareRecordEntity and
 * exposes no view fields, so the layout's own binding expressions read the record and fill the
 * row. A caller inflates or binds the view, then calls setRecord. The factories forward to
 * ViewDataBinding with the default component when none is supplied.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.MarketingTaskShareRecordEntity;

public abstract class MarketingTaskShareRecordItemBinding extends ViewDataBinding {
  /**
   * Written only via setRecord, and no getter is declared here, so callers must keep their own
   * reference if they need the entity back.
   */
  @Bindable
  protected MarketingTaskShareRecordEntity record;

  protected MarketingTaskShareRecordItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Call again with another entity to reuse the same row for a different item. Changes reach the
   * views at the next binding pass, so call executePendingBindings() when the row must be correct
   * immediately.
   */
  public abstract void setRecord(@Nullable MarketingTaskShareRecordEntity record);

  @NonNull
  public static MarketingTaskShareRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketingTaskShareRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketingTaskShareRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketingTaskShareRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarketingTaskShareRecordItemBinding>inflateInternal(inflater, R.layout.item_marketing_task_share_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MarketingTaskShareRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MarketingTaskShareRecordItemBinding>inflateInternal(inflater, R.layout.item_marketing_task_share_record, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MarketingTaskShareRecordItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MarketingTaskShareRecordItemBinding)bind(component, view, R.layout.item_marketing_task_share_record);
  }
}
