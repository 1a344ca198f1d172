/*
 * Binds the shared list layout, a refresh layout wrapping a RecyclerView, to a PagedListPresenter.
 * Two callback objects, created with this binding as their listener, are set on the refresh
 * layout; this binding's onRefresh and onLoadMore then call the presenter's refresh and
 * loadNextPage. Each pass reads the presenter's adapter and its emptyData LiveData. It registers
 * that LiveData as field 0, so a change to it sets dirty bit 0x1 and requests another pass.
 */
package app.train.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevex.zhuike.train.BR;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.adapter.ListRecyclerAdapter;
import app.callback.LoadMoreCallback;
import app.callback.RefreshCallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import app.binding.adapter.ListBindingAdapter;
import progress.ProgressBindingAdapter;
import app.presenter2.PagedListPresenter;

public class TrainFragmentListBindingImpl extends TrainFragmentListBinding implements
    RefreshCallback.RefreshListener, LoadMoreCallback.LoadMoreListener {

  private static final ViewDataBinding.IncludedLayouts includes = null;
  private static final SparseIntArray viewsWithIds = null;
  private final OnRefreshListener retryListener;
  private final OnLoadMoreListener loadMoreListener;
  // 0x1: viewModel.emptyData, 0x2: viewModel, 0x4: full rebind
  private long dirtyFlags = -1L;

  public TrainFragmentListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
  }

  private TrainFragmentListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves field 0 for the emptyData LiveData; mapped slot 0 is the
    // refresh layout root and slot 1 the RecyclerView.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[1]
        , (SmartRefreshLayout) bindings[0]
    );
    this.recyclerView.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    // The source ids 1 and 2 given to the callbacks are ignored by onRefresh and onLoadMore here.
    retryListener = new RefreshCallback(this, 1);
    loadMoreListener = new LoadMoreCallback(this, 2);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x4L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onChangeData((LiveData<Boolean>) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeData(LiveData<Boolean> data, int fieldId) {
    // Only the catch-all id marks emptyData dirty; the LiveData passed in is not read here,
    // because its value is read again in executeBindings.
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only the viewModel id is accepted; any other id changes nothing and returns false.
    if (BR.viewModel == variableId) {
      setViewModel((PagedListPresenter) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(PagedListPresenter viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public final void onRefresh(int sourceId, RefreshLayout callbackArg_0) {
    boolean viewModelJavaLangObjectNull = false;
    PagedListPresenter viewModel = this.viewModel;


    // A gesture that arrives before a presenter is set, or after it is set to null, does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


      viewModel.refresh();
    }
  }

  @Override
  public final void onLoadMore(int sourceId, RefreshLayout callbackArg_0) {
    boolean viewModelJavaLangObjectNull = false;
    PagedListPresenter viewModel = this.viewModel;


    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


      viewModel.loadNextPage();
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean dataEmpty = false;
    PagedListPresenter viewModel = this.viewModel;
    LiveData<Boolean> dataViewModelEmptyData = null;
    java.lang.Boolean dataValue = null;
    boolean dataValueUnboxIsEmpty = false;
    ListRecyclerAdapter viewModelAdapter = null;
    boolean viewModelEmptyData = false;

    if ((dirtyFlags & 0x7L) != 0) {


      if (viewModel != null) {
        // read viewModel.emptyData
        dataViewModelEmptyData = viewModel.getEmptyData();
      }
      // Called even when the LiveData is null, which drops any earlier registration, so a replaced
      // presenter's emptyData stops triggering rebinds.
      updateLiveDataRegistration(0, dataViewModelEmptyData);


      if (dataViewModelEmptyData != null) {
        // read viewModel.emptyData.value
        dataValue = dataViewModelEmptyData.getValue();
      }


      // The result is the negation of emptyData's value, with null read as false. Example: a value
      // of true gives false, while a null presenter, a null LiveData or a null value all give
      // true.
      dataValueUnboxIsEmpty = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(dataValue));
    }
    if ((dirtyFlags & 0x6L) != 0) {

      if (viewModel != null) {
        // read viewModel.adapter
        viewModelAdapter = viewModel.getAdapter();
      }
    }


    if ((dirtyFlags & 0x7L) != 0) {

      viewModelEmptyData = dataValueUnboxIsEmpty;
    }

    if ((dirtyFlags & 0x7L) != 0) {

      dataEmpty = viewModelEmptyData;
    }

    if ((dirtyFlags & 0x6L) != 0) {

      // Mask 0x6 skips this when only emptyData changed (0x1), so the adapter is not rebound on
      // every data update.
      ProgressBindingAdapter.bindAdapter(this.recyclerView, viewModelAdapter);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Mask 0x7 includes 0x1, so the empty state is reapplied on data changes as well as on new
      // presenters and full rebinds.
      ListBindingAdapter.setEmptyState(this.refreshLayout, dataEmpty);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // The listener objects are fixed for the binding's life, so they are attached only on a full
      // rebind (0x4), which the constructor's invalidateAll ensures for the first pass.
      ListBindingAdapter.setOnRefreshListener(this.refreshLayout, this.retryListener);
      ListBindingAdapter.setOnLoadMoreListener(this.refreshLayout, this.loadMoreListener);
    }
  }
}
