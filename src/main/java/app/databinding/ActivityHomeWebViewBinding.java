/*
 * Declares the typed view holder for the activity_home_web_view layout, exposing one TextView and
 * four LinearLayouts as final fields, with no bound variables. The static inflate and bind
 * factories all pass that layout id to ViewDataBinding, using DataBindingUtil's default component
 * unless one is passed explicitly.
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

public abstract class ActivityHomeWebViewBinding extends ViewDataBinding {

  public final TextView textView;

  public final LinearLayout layout1;

  public final LinearLayout layout2;

  public final LinearLayout layout3;

  public final LinearLayout layout4;


  /**
   * The TextView comes before the four layouts. The layouts share a type, so passing them out of
   * order compiles silently but wires the wrong views.
   */
  protected ActivityHomeWebViewBinding(Object bindingComponent, View root, int localFieldCount,
      TextView textView,
      LinearLayout layout1, LinearLayout layout2, LinearLayout layout3, LinearLayout layout4) {
    super(bindingComponent, root, localFieldCount);
    this.textView = textView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
  }


  @NonNull
  public static ActivityHomeWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, leaving the root view detached for the caller
    // to attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  @Deprecated
  public static ActivityHomeWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the binding returned for this layout id is of this type; any mismatch
    // throws ClassCastException.
    return (ActivityHomeWebViewBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_home_web_view, root, attachToRoot, component);
  }


  @NonNull
  @Deprecated
  public static ActivityHomeWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityHomeWebViewBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_home_web_view, null, false, component);
  }


  public static ActivityHomeWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }


  @Deprecated
  public static ActivityHomeWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeWebViewBinding)bind(component, view, R.layout.activity_home_web_view);
  }
}
