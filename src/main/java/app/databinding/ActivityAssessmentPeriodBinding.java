/*
 * Holds typed access to the view tree inflated from the activity_assessment_period layout and
 * exposes its refresh container as a final field. The static inflate overloads build a new tree
 * from that layout. The bind overloads wrap a view that was already inflated from it. Each
 * overload without a component argument forwards to its deprecated twin with DataBindingUtil's
 * default component, so every path ends in one of two base-class calls.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.library.widget.RefreshWithEmptyViewLayout;

public abstract class ActivityAssessmentPeriodBinding extends ViewDataBinding {
  @NonNull
  public final RefreshWithEmptyViewLayout refreshLayout;

  /**
   * _localFieldCount tells the ViewDataBinding base how many observable variables to track.
   */
  protected ActivityAssessmentPeriodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RefreshWithEmptyViewLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityAssessmentPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssessmentPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML this binding must match. A non-null root with attachToRoot
    // false supplies only layout params and does not receive the new tree.
    return ViewDataBinding.<ActivityAssessmentPeriodBinding>inflateInternal(inflater, R.layout.activity_assessment_period, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAssessmentPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssessmentPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the inflated view gets no parent layout params until the caller
    // adds it to a container.
    return ViewDataBinding.<ActivityAssessmentPeriodBinding>inflateInternal(inflater, R.layout.activity_assessment_period, null, false, component);
  }

  public static ActivityAssessmentPeriodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAssessmentPeriodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind is typed as a plain ViewDataBinding. The view must
    // come from this same layout.
    return (ActivityAssessmentPeriodBinding)bind(component, view, R.layout.activity_assessment_period);
  }
}
