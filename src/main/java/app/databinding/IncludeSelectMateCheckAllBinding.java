/*
 * Binds the include_select_mate_check_all layout, whose single captured view is a CheckedTextView
 * stored in checkAll. Callers create the tree through inflate or wrap an existing one through
 * bind. The forms without a component look up the default binding component and defer to the
 * deprecated forms, which name the layout id.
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

public abstract class IncludeSelectMateCheckAllBinding extends ViewDataBinding {
  /**
   * A CheckedTextView holds its own checked state; nothing in this type reads or changes it.
   */
  @NonNull
  public final CheckedTextView checkAll;

  /**
   * The base constructor receives the component, the root view and the local field count; only
   * checkAll is stored here.
   */
  protected IncludeSelectMateCheckAllBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckedTextView checkAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkAll = checkAll;
  }

  @NonNull
  public static IncludeSelectMateCheckAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeSelectMateCheckAllBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any parent, so the caller places the returned root where it
    // belongs.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSelectMateCheckAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeSelectMateCheckAllBinding>inflateInternal(inflater, R.layout.include_select_mate_check_all, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeSelectMateCheckAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeSelectMateCheckAllBinding>inflateInternal(inflater, R.layout.include_select_mate_check_all, null, false, component);
  }

  public static IncludeSelectMateCheckAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSelectMateCheckAllBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result, which is looked up by this layout id, so the view must come from
    // include_select_mate_check_all.
    return (IncludeSelectMateCheckAllBinding)bind(component, view, R.layout.include_select_mate_check_all);
  }
}
