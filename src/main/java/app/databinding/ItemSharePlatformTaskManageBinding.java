/*
 * Binds the item_share_platform_task_manage layout, exposing only its icon view. It also holds two
 * bindable properties, a ShareItemAdapter.ShareItem and a checked flag, each changed through its
 * own abstract setter. Inflate creates the tree from the layout and bind wraps an existing one.
 * The forms without a component look up the default component and defer to the deprecated forms.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.marketing.adapter3.ShareItemAdapter;

import com.altador.zhuike.marketing.R;

public abstract class ItemSharePlatformTaskManageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @Bindable
  protected ShareItemAdapter.ShareItem mPlatformTask;

  /**
   * A Java boolean, so it is false until setChecked is called; it is kept apart from
   * mPlatformTask, so the two can be set in either order.
   */
  @Bindable
  protected boolean mChecked;

  /**
   * Only iconView is stored here; the component, root and local field count go to the base
   * constructor.
   */
  protected ItemSharePlatformTaskManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
  }

  public abstract void setPlatformTask(@Nullable ShareItemAdapter.ShareItem platformTask);

  /**
   * Abstract; the concrete subclass decides how the flag is shown in the layout.
   */
  public abstract void setChecked(boolean checked);

  @NonNull
  public static ItemSharePlatformTaskManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row joins root. With false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSharePlatformTaskManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSharePlatformTaskManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSharePlatformTaskManageBinding>inflateInternal(inflater, R.layout.item_share_platform_task_manage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSharePlatformTaskManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSharePlatformTaskManageBinding>inflateInternal(inflater, R.layout.item_share_platform_task_manage, null, false, component);
  }

  public static ItemSharePlatformTaskManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSharePlatformTaskManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from item_share_platform_task_manage, because that
    // layout id picks the binding.
    return (ItemSharePlatformTaskManageBinding)bind(component, view, R.layout.item_share_platform_task_manage);
  }
}
