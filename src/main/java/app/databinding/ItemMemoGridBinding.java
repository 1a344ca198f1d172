/*
 * Wraps the memo grid item layout: a LinearLayout container, a title TextView and an icon
 * ImageView, plus a bindable LogsBean. setLog is abstract, so a subclass implements it. The static
 * inflate overloads go through inflateInternal with R.layout.item_memo_grid, and bind wraps a view
 * already inflated from that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.MemoEntity.ListBean.LogsBean;

public abstract class ItemMemoGridBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView icon;

  @Bindable
  protected LogsBean mLog;

  /**
   * The views are passed in a fixed parameter order, and a subclass must supply them in that same
   * order.
   */
  protected ItemMemoGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView title, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.title = title;
    this.icon = icon;
  }

  public abstract void setLog(@Nullable LogsBean log);

  @NonNull
  public static ItemMemoGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMemoGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemoGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMemoGridBinding>inflateInternal(inflater, R.layout.item_memo_grid, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMemoGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the caller must place the returned root into a
    // container.
    return ViewDataBinding.<ItemMemoGridBinding>inflateInternal(inflater, R.layout.item_memo_grid, null, false, component);
  }

  /**
   * For a view already inflated from item_memo_grid. The default component is supplied here.
   */
  public static ItemMemoGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemoGridBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMemoGridBinding)bind(component, view, R.layout.item_memo_grid);
  }
}
