/*
 * Gives typed access to item_assessment_period, whose code-facing views are an ImageView image and
 * a TextView label. The constructor stores both references once. The inflate overloads create a
 * new tree from the layout, and the bind overloads wrap one that already exists. Short overloads
 * fill in DataBindingUtil's default component and forward to the deprecated forms that carry the
 * layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public abstract class ItemAssessmentPeriodBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label;

  protected ItemAssessmentPeriodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.label = label;
  }

  @NonNull
  public static ItemAssessmentPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a RecyclerView row, pass the parent and false. RecyclerView attaches item views itself,
    // so passing true makes it fail when it tries to add a view that already has a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAssessmentPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssessmentPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAssessmentPeriodBinding>inflateInternal(inflater, R.layout.item_assessment_period, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAssessmentPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAssessmentPeriodBinding>inflateInternal(inflater, R.layout.item_assessment_period, null, false, component);
  }

  public static ItemAssessmentPeriodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssessmentPeriodBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAssessmentPeriodBinding)bind(component, view, R.layout.item_assessment_period);
  }
}
