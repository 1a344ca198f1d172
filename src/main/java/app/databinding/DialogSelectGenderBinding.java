/*
 * Gives typed access to the gender selection dialog layout: a title TextView plus one LinearLayout
 * for each option, male and female. There are no bindable variables. The caller sets the title
 * text and any click handling on the two layouts through these fields, after inflate or bind
 * produces the binding from R.layout.dialog_select_gender.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public abstract class DialogSelectGenderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Each option is a LinearLayout container rather than a single view, so listeners and state go
   * on the container.
   */
  @NonNull
  public final LinearLayout maleLayout;

  @NonNull
  public final LinearLayout femaleLayout;

  protected DialogSelectGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, LinearLayout maleLayout, LinearLayout femaleLayout) {
    // The base class gets _localFieldCount, the number of observable local fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.maleLayout = maleLayout;
    this.femaleLayout = femaleLayout;
  }

  @NonNull
  public static DialogSelectGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectGenderBinding>inflateInternal(inflater, R.layout.dialog_select_gender, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the view comes back detached, without parent layout
    // params.
    return ViewDataBinding.<DialogSelectGenderBinding>inflateInternal(inflater, R.layout.dialog_select_gender, null, false, component);
  }

  public static DialogSelectGenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectGenderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding goes by layout id, so view should be the root of a dialog_select_gender inflation.
    return (DialogSelectGenderBinding)bind(component, view, R.layout.dialog_select_gender);
  }
}
