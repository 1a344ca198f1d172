/*
 * Declares the typed holder for the project detail list layout, whose only exposed view is a
 * RecyclerView. Its static helpers either bind an existing view or inflate
 * R.layout.fragment_project_detail_list. They pass the default binding component when none is
 * given and return the concrete binding cast to this type.
 */
package app.train.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevex.zhuike.train.R;

public abstract class ProjectDetailListBinding extends ViewDataBinding {

  /**
   * The only view reference; nothing in the binding sets its adapter or layout manager, so that is
   * left to the caller.
   */
  public final RecyclerView list;

  protected ProjectDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public static ProjectDetailListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ProjectDetailListBinding inflate(LayoutInflater inflater, ViewGroup container,
      boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProjectDetailListBinding bind(View view, Object bindingComponent) {
    return (ProjectDetailListBinding) ViewDataBinding
        .bind(bindingComponent, view, R.layout.fragment_project_detail_list);
  }

  @Deprecated
  public static ProjectDetailListBinding inflate(LayoutInflater inflater, ViewGroup container,
      boolean attachToParent, Object bindingComponent) {
    return (ProjectDetailListBinding) ViewDataBinding
        .inflateInternal(inflater, R.layout.fragment_project_detail_list, container, attachToParent,
        bindingComponent);
  }

  public static ProjectDetailListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProjectDetailListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // Returns an unattached root with no parent, so the caller must add it to a view hierarchy.
    return (ProjectDetailListBinding) ViewDataBinding
        .inflateInternal(inflater, R.layout.fragment_project_detail_list, null, false, bindingComponent);
  }
}
