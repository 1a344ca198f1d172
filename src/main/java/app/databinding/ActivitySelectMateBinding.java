/*
 * Gives typed access to four views of the activity_select_mate layout: a frame container, a
 * checked text view, a refresh layout with an empty view, and a bottom bar. Instances come only
 * from the static factories, which inflate R.layout.activity_select_mate or attach to a view
 * already inflated from it. No bindable variables are declared, so the binding serves purely for
 * view lookup.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.library.widget.RefreshWithEmptyViewLayout;

public abstract class ActivitySelectMateBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView checkedText;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final RefreshWithEmptyViewLayout refreshLayout;

  /**
   * The parameter order (container, checkedText, refreshLayout, bottomBar) differs from the field
   * order above. The assignments map each argument by name, so reordering the parameters needs
   * matching changes in every caller.
   */
  protected ActivitySelectMateBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull FrameLayout container, @NonNull CheckedTextView checkedText,
      @NonNull RefreshWithEmptyViewLayout refreshLayout, @NonNull LinearLayout bottomBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkedText = checkedText;
    this.container = container;
    this.bottomBar = bottomBar;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivitySelectMateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Root must be non-null here. Use the four-argument form for a null parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectMateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both overloads marked deprecated take an explicit component and hand it on as is. A null
    // component is accepted.
    return ViewDataBinding.<ActivitySelectMateBinding>inflateInternal(inflater, R.layout.activity_select_mate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectMateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component, so a component registered
    // through DataBindingUtil.setDefaultComponent is used here too.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectMateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectMateBinding>inflateInternal(inflater, R.layout.activity_select_mate, null, false, component);
  }

  public static ActivitySelectMateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectMateBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from activity_select_mate. The result is cast to this type.
    return (ActivitySelectMateBinding)bind(component, view, R.layout.activity_select_mate);
  }
}
