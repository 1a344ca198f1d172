/*
 * Binds item_executors to a UserItem held in executor, which the layout's expressions read, and
 * exposes the avatar view as a CircleImageView. Callers create the binding with inflate or bind,
 * then call setExecutor for each item they show. Reusing one binding for a new item means calling
 * setExecutor again with that item. Short overloads fill in DataBindingUtil's default component.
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

import app.marketing.adapter2.UserAdapter.UserItem;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemExecutorsBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @Bindable
  protected UserItem executor;

  protected ItemExecutorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
  }

  public abstract void setExecutor(@Nullable UserItem executor);

  @NonNull
  public static ItemExecutorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemExecutorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExecutorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExecutorsBinding>inflateInternal(inflater, R.layout.item_executors, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemExecutorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExecutorsBinding>inflateInternal(inflater, R.layout.item_executors, null, false, component);
  }

  public static ItemExecutorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExecutorsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemExecutorsBinding)bind(component, view, R.layout.item_executors);
  }
}
