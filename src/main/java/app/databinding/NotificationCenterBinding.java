/*
 * Binds the activity_notication_center layout, exposing an empty-state text view and a refresh
 * layout as final fields. Static inflate methods create the view tree and static bind methods wrap
 * an existing one. Each shorter overload adds the default component and delegates, so every path
 * reaches ViewDataBinding with the same layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.library.widget.RefreshWithEmptyViewLayout;

/**
 * Abstract with a protected constructor, so instances come only through the static factories.
 */
public abstract class NotificationCenterBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RefreshWithEmptyViewLayout refreshLayout;

  protected NotificationCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyText, RefreshWithEmptyViewLayout refreshLayout) {
    // The base class records the component, the root and the local field count before the two view
    // references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static NotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the caller receives the root view unattached and must place it
    // in a parent.
    return ViewDataBinding.<NotificationCenterBinding>inflateInternal(inflater, R.layout.activity_notication_center, null, false, component);
  }

  @NonNull
  @Deprecated
  public static NotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attaching variant: when attachToRoot is true and root is non-null, the inflated layout
    // is added to root.
    return ViewDataBinding.<NotificationCenterBinding>inflateInternal(inflater, R.layout.activity_notication_center, root, attachToRoot, component);
  }

  public static NotificationCenterBinding bind(@NonNull View view) {
    // Uses the default component so the bound view resolves its binding the same way inflation
    // does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only if view is the root of an activity_notication_center tree, because the result is
    // cast to this type.
    return (NotificationCenterBinding)bind(component, view, R.layout.activity_notication_center);
  }
}
