/*
 * Gives typed access to the fragment_training_play_record layout: an ImageView named emptyImage, a
 * TextView and a RefreshWithEmptyViewLayout. No variables are declared. Every bind and inflate
 * overload comes down to a ViewDataBinding helper called with that layout id, plus the default
 * DataBindingComponent when none is given, and the result is cast to this type.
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
import com.evdevex.library.widget.RefreshWithEmptyViewLayout;

public abstract class TrainingPlayRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView recordText;

  @NonNull
  public final RefreshWithEmptyViewLayout refreshLayout;

  /**
   * The three views are stored in final fields in argument order, after the superclass has been
   * set up with _localFieldCount.
   */
  protected TrainingPlayRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyImage, TextView recordText, RefreshWithEmptyViewLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = emptyImage;
    this.recordText = recordText;
    this.refreshLayout = refreshLayout;
  }

  public static TrainingPlayRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrainingPlayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainingPlayRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout and returns it cast to this type.
    return (TrainingPlayRecordBinding)bind(component, view, R.layout.fragment_training_play_record);
  }

  @Deprecated
  @NonNull
  public static TrainingPlayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added under root.
    return (TrainingPlayRecordBinding)inflateInternal(inflater, R.layout.fragment_training_play_record, root, attachToRoot, component);
  }

  @NonNull
  public static TrainingPlayRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrainingPlayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to resolve the root's layout parameters against.
    return (TrainingPlayRecordBinding)inflateInternal(inflater, R.layout.fragment_training_play_record, null, false, component);
  }
}
