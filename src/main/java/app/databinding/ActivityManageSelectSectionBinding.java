/*
 * Declares the typed view holder for the activity_manage_select_section layout, exposing a
 * FrameLayout, a RecyclerView and two TextViews as final fields. All inflate and bind factories
 * pass that layout id to ViewDataBinding, falling back to DataBindingUtil's default component when
 * none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altador.zhuike.marketing.R;

public abstract class ActivityManageSelectSectionBinding extends ViewDataBinding {

  public final FrameLayout frameLayout;

  public final RecyclerView recyclerView;

  public final TextView textView1;

  public final TextView textView2;


  /**
   * Arguments come in a different order from the field declarations: recyclerView first, then the
   * two TextViews, then frameLayout last. Callers must follow this signature, not the field list.
   */
  protected ActivityManageSelectSectionBinding(Object bindingComponent, View root, int localFieldCount,
      RecyclerView recyclerView, TextView textView1, TextView textView2,
      FrameLayout frameLayout) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.frameLayout = frameLayout;
  }


  @NonNull
  public static ActivityManageSelectSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attachToRoot choice and only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityManageSelectSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied, and the caller must attach
    // the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  @Deprecated
  public static ActivityManageSelectSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityManageSelectSectionBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_manage_select_section, root, attachToRoot, component);
  }


  @NonNull
  @Deprecated
  public static ActivityManageSelectSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityManageSelectSectionBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_manage_select_section, null, false, component);
  }


  public static ActivityManageSelectSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }


  @Deprecated
  public static ActivityManageSelectSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Use this on a view already inflated from activity_manage_select_section; a view from any
    // other layout makes the cast fail.
    return (ActivityManageSelectSectionBinding)bind(component, view, R.layout.activity_manage_select_section);
  }
}
