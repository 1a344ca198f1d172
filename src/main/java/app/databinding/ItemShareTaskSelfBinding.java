/*
 * Binds the share task item layout, which exposes one label TextView. It declares two bindable
 * values: an ArticleAdapter.Article2 task and a selected flag. Both setters are abstract. The
 * static inflate and bind factories work with R.layout.item_share_task_self, and the component
 * defaults to DataBindingUtil.getDefaultComponent().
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
import app.marketing.adapter3.ArticleAdapter;

public abstract class ItemShareTaskSelfBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  /**
   * Null until a subclass's setTask stores a value.
   */
  @Bindable
  protected ArticleAdapter.Article2 mTask;

  /**
   * A primitive that defaults to false, so an item counts as unselected until setSelected is
   * called.
   */
  @Bindable
  protected boolean mSelected;

  protected ItemShareTaskSelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  /**
   * Accepts null, and a subclass decides what the label shows in that case.
   */
  public abstract void setTask(@Nullable ArticleAdapter.Article2 task);

  public abstract void setSelected(boolean selected);

  @NonNull
  public static ItemShareTaskSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShareTaskSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareTaskSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShareTaskSelfBinding>inflateInternal(inflater, R.layout.item_share_task_self, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemShareTaskSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShareTaskSelfBinding>inflateInternal(inflater, R.layout.item_share_task_self, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_share_task_self.
   */
  public static ItemShareTaskSelfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareTaskSelfBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShareTaskSelfBinding)bind(component, view, R.layout.item_share_task_self);
  }
}
