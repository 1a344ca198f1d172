/*
 * Binding for one home button item in the edit screen, R.layout.item_edit_show_home. It holds an
 * icon ImageView, a selection ImageView and a FrameLayout container. Its one bindable variable,
 * item, is typed as MainHomeAdapter.IHomeButtonWrapperItem.IHomeButtonItem. It is passed in
 * through the abstract setItem after inflate or bind returns the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.ui.module.main.MainHomeAdapter;

public abstract class ItemEditShowHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final FrameLayout flContainer;

  @Bindable
  protected MainHomeAdapter.IHomeButtonWrapperItem.IHomeButtonItem item;

  protected ItemEditShowHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ImageView ivSelected, FrameLayout flContainer) {
    // _localFieldCount goes to the base class as the count of observable local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivSelected = ivSelected;
    this.flContainer = flContainer;
  }

  /**
   * Null is allowed; the concrete binding returned by the factories implements the call.
   */
  public abstract void setItem(
      @Nullable MainHomeAdapter.IHomeButtonWrapperItem.IHomeButtonItem item);

  @NonNull
  public static ItemEditShowHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; when root is given with attachToRoot false, the item takes
    // root's layout params but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditShowHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEditShowHomeBinding>inflateInternal(inflater, R.layout.item_edit_show_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEditShowHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditShowHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEditShowHomeBinding>inflateInternal(inflater, R.layout.item_edit_show_home, null, false, component);
  }

  public static ItemEditShowHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditShowHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_edit_show_home layout, because the binder is looked up by
    // that id.
    return (ItemEditShowHomeBinding)bind(component, view, R.layout.item_edit_show_home);
  }
}
