/*
 * Binds the item_marketing_task_manage layout: an AuthorView, a title TextView and a status
 * ImageView, plus one bindable ProgressItem named task. The layout's expressions read the task,
 * and setTask, implemented by a concrete subclass, is how it is supplied. Views are fixed at
 * construction; inflate builds a new tree and bind wraps an existing one.
 */
package app.databinding;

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

import app.marketing.ProgressItem;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.base.widget.AuthorView;

public abstract class ItemMarketingTaskManageBinding extends ViewDataBinding {
  @NonNull
  public final AuthorView author;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView statusIcon;

  @Bindable
  protected ProgressItem mTask;

  protected ItemMarketingTaskManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AuthorView author, TextView titleText, ImageView statusIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.titleText = titleText;
    this.statusIcon = statusIcon;
  }

  public abstract void setTask(@Nullable ProgressItem task);

  @NonNull
  public static ItemMarketingTaskManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The deprecation applies to the overloads that take a component explicitly; this one still
    // reaches them, passing DataBindingUtil's default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMarketingTaskManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketingTaskManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_marketing_task_manage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMarketingTaskManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_marketing_task_manage, null, false, component);
  }

  public static ItemMarketingTaskManageBinding bind(@NonNull View view) {
    // Uses the default component; bind expects a view whose tree came from
    // item_marketing_task_manage.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketingTaskManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMarketingTaskManageBinding)ViewDataBinding.bind(component, view, R.layout.item_marketing_task_manage);
  }
}
