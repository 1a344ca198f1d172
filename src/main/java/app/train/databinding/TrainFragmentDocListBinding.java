/*
 * Base type for the binding of the fragment_training_theme_doc_list layout, whose content is an
 * included list layout exposed as its own binding. It stores a theme view model and a paged list
 * presenter for the subclass. The subclass forwards the presenter into the included list binding.
 * Static factories inflate the layout or wrap an existing view and cast the library's result to
 * this type.
 */
package app.train.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.presenter2.PagedListPresenter;
import com.evdevex.zhuike.train.R;
import train.ui.TrainDocListViewModel;

public abstract class TrainFragmentDocListBinding extends ViewDataBinding {
  /**
   * Binding of the included list layout. The subclass drives its lifecycle owner, view model and
   * pending state through this parent.
   */
  public final TrainFragmentListBinding trainFragmentList;

  /**
   * Stored for the layout, but the subclass does not read it when it rebinds.
   */
  protected TrainDocListViewModel themeDocModel;

  /**
   * Handed to the included list as its view model on each rebind that covers it.
   */
  protected PagedListPresenter docListModel;

  protected TrainFragmentDocListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TrainFragmentListBinding trainFragmentList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trainFragmentList = trainFragmentList;
  }

  public abstract void setThemeDocModel(TrainDocListViewModel themeDocModel);

  /**
   * A new presenter schedules a rebind that pushes it into the included list.
   */
  public abstract void setDocListModel(PagedListPresenter docListModel);

  public static TrainFragmentDocListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainFragmentDocListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (TrainFragmentDocListBinding)inflateInternal(inflater, R.layout.fragment_training_theme_doc_list, root, attachToRoot, component);
  }

  public static TrainFragmentDocListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainFragmentDocListBinding inflate(LayoutInflater inflater,
      Object component) {
    return (TrainFragmentDocListBinding)inflateInternal(inflater, R.layout.fragment_training_theme_doc_list, null, false, component);
  }

  public static TrainFragmentDocListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainFragmentDocListBinding bind(View view, Object component) {
    return (TrainFragmentDocListBinding)bind(component, view, R.layout.fragment_training_theme_doc_list);
  }
}
