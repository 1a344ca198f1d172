/*
 * Declares the typed view holder for the audio repository fragment layout. It exposes the search
 * bar and the included list binding as final fields, and keeps the PagedListPresenter to bind. The
 * static factories either wrap an already inflated view or inflate the layout. Each of them ends
 * in a ViewDataBinding call for R.layout.fragment_train_audio_repo, using the default binding
 * component when none is passed, and casts the result to this type.
 */
package app.train.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevex.zhuike.base.widget.SearchLayout;
import com.evdevex.zhuike.train.R;

import app.presenter2.PagedListPresenter;

public abstract class AudioRepoFragmentBinding extends ViewDataBinding {

  /**
   * Assigned only through setViewModel; the concrete subclass passes it on to listContent during a
   * binding pass.
   */
  protected PagedListPresenter viewModel;

  public final SearchLayout searchLayout;
  /**
   * Binding of the included list layout, so its RecyclerView and refresh layout are reached
   * through this field.
   */
  public final TrainFragmentListBinding listContent;

  protected AudioRepoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchLayout searchLayout, TrainFragmentListBinding listContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchLayout = searchLayout;
    this.listContent = listContent;
  }

  public static AudioRepoFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AudioRepoFragmentBinding inflate(LayoutInflater inflater, ViewGroup container,
      boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioRepoFragmentBinding bind(View view, Object bindingComponent) {
    return (AudioRepoFragmentBinding) ViewDataBinding
        .bind(bindingComponent, view, R.layout.fragment_train_audio_repo);
  }

  @Deprecated
  public static AudioRepoFragmentBinding inflate(LayoutInflater inflater, ViewGroup container,
      boolean attachToParent, Object bindingComponent) {
    return (AudioRepoFragmentBinding) ViewDataBinding
        .inflateInternal(inflater, R.layout.fragment_train_audio_repo, container, attachToParent,
        bindingComponent);
  }

  public static AudioRepoFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioRepoFragmentBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // Passes no parent and false, so the root comes back detached and the caller must add it to a
    // view hierarchy itself.
    return (AudioRepoFragmentBinding) ViewDataBinding
        .inflateInternal(inflater, R.layout.fragment_train_audio_repo, null, false, bindingComponent);
  }

  public abstract void setViewModel(PagedListPresenter viewModel);
}
