/*
 * Gives typed access to the single recyclerView of the activity_publish_record_select_type layout.
 * A binding is produced either by inflating that layout or by binding a root that already exists.
 * The overloads that omit a component argument use DataBindingUtil.getDefaultComponent() and then
 * forward to the overloads that take one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPublishRecordSelectTypeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The RecyclerView reference is stored once and is final. _localFieldCount passes through to
   * ViewDataBinding for its observable-field tracking.
   */
  protected ActivityPublishRecordSelectTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityPublishRecordSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with the default component. root may be null when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPublishRecordSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishRecordSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent and false attach flag give a detached root that the caller must add to a
    // hierarchy.
    return (ActivityPublishRecordSelectTypeBinding)ViewDataBinding.inflateInternal(inflater, com.altador.zhuike.marketing.R.layout.activity_publish_record_select_type, null, false, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityPublishRecordSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is true, the new views are added to root. The cast narrows the
    // ViewDataBinding that inflateInternal returns.
    return (ActivityPublishRecordSelectTypeBinding)ViewDataBinding.inflateInternal(inflater, com.altador.zhuike.marketing.R.layout.activity_publish_record_select_type, root, attachToRoot, _bindingComponent);
  }

  public static ActivityPublishRecordSelectTypeBinding bind(@NonNull View _root) {
    return bind(_root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishRecordSelectTypeBinding bind(@NonNull View _root,
      @Nullable Object _bindingComponent) {
    // This looks up the binding for _root by this layout's id and casts the result to this type.
    return (ActivityPublishRecordSelectTypeBinding)bind(_bindingComponent, _root, com.altador.zhuike.marketing.R.layout.activity_publish_record_select_type);
  }
}
