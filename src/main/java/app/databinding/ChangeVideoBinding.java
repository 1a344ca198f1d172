/*
 * Holds typed references to the views of the activity_change_video layout and creates them through
 * static factories. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that same layout id. The shorter overloads fill in DataBindingUtil's
 * default component and delegate to a longer one. The resulting object exposes the layout's check
 * view and refresh layout as final fields that are fixed once construction finishes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.library.widget.RefreshWithEmptyViewLayout;

/**
 * Abstract with a protected constructor, so callers never construct it directly and get instances
 * only from the static inflate and bind methods.
 */
public abstract class ChangeVideoBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView selectCheck;

  @NonNull
  public final RefreshWithEmptyViewLayout refreshLayout;

  protected ChangeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView selectCheck, RefreshWithEmptyViewLayout refreshLayout) {
    // The base class receives the count of observable local fields it must track, and the two view
    // references are stored after super returns. Nothing reassigns them, so a binding always
    // points at the views of the tree it was built for.
    super(_bindingComponent, _root, _localFieldCount);
    this.selectCheck = selectCheck;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ChangeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, then lets the four-argument overload pick the layout
    // and do the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the new root is returned detached, and no parent
    // layout parameters are applied to it.
    return ViewDataBinding.<ChangeVideoBinding>inflateInternal(inflater, R.layout.activity_change_video, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ChangeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangeVideoBinding>inflateInternal(inflater, R.layout.activity_change_video, root, attachToRoot, component);
  }

  public static ChangeVideoBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is correct only when view is the root of an activity_change_video hierarchy.
    return (ChangeVideoBinding)bind(component, view, R.layout.activity_change_video);
  }
}
