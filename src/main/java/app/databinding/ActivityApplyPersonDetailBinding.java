/*
 * Exposes the two text views of the activity_apply_person_detail layout as final fields and holds
 * a click listener that the layout's binding expressions can read. An instance comes from one of
 * the static inflate methods, which build a new view tree from that layout, or from bind, which
 * wraps a tree already inflated from it. Either way the base ViewDataBinding receives the root
 * view, and the view fields are set once in the constructor.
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

public abstract class ActivityApplyPersonDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  /**
   * Bindable state for the layout's expressions; the abstract setClickListener below must be
   * implemented by a concrete subclass to assign it.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected ActivityApplyPersonDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView primaryText, TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static ActivityApplyPersonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the app-wide default component from
    // DataBindingUtil, which is null unless one has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityApplyPersonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyPersonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_apply_person_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityApplyPersonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_apply_person_detail, null, false, component);
  }

  public static ActivityApplyPersonDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyPersonDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityApplyPersonDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_apply_person_detail);
  }
}
