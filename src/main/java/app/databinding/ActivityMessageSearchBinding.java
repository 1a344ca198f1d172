/*
 * Declares the typed view holder for the activity_message_search layout, exposing the searchInput
 * EditText, a RefreshWithEmptyViewLayout, a TextView and an ImageView as final fields. Callers get
 * an instance from the static inflate or bind factories. These pass the layout id to
 * ViewDataBinding, using DataBindingUtil's default component unless one is supplied.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.library.widget.RefreshWithEmptyViewLayout;

public abstract class ActivityMessageSearchBinding extends ViewDataBinding {

  public final EditText searchInput;

  public final RefreshWithEmptyViewLayout refreshLayout;

  public final TextView textView;

  public final ImageView imageView;


  /**
   * Arguments are matched by position, and their order differs from the field order. refreshLayout
   * comes before searchInput, and imageView comes before textView.
   */
  protected ActivityMessageSearchBinding(Object bindingComponent, View root, int localFieldCount,
      RefreshWithEmptyViewLayout refreshLayout, EditText searchInput, ImageView imageView,
      TextView textView) {
    super(bindingComponent, root, localFieldCount);
    this.refreshLayout = refreshLayout;
    this.searchInput = searchInput;
    this.imageView = imageView;
    this.textView = textView;
  }


  @NonNull
  public static ActivityMessageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  @Deprecated
  public static ActivityMessageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMessageSearchBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_message_search, root, attachToRoot, component);
  }


  @NonNull
  @Deprecated
  public static ActivityMessageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMessageSearchBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_message_search, null, false, component);
  }


  public static ActivityMessageSearchBinding bind(@NonNull View view) {
    // Returns the binding for a view inflated from activity_message_search, creating one with the
    // default component if none exists yet.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }


  @Deprecated
  public static ActivityMessageSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMessageSearchBinding)bind(component, view, R.layout.activity_message_search);
  }
}
