/*
 * Binds the audio repository layout, whose root LinearLayout includes the list layout and holds
 * the search bar. setViewModel stores a presenter and flags it dirty. On the next binding pass the
 * presenter is handed to the included list binding, whose own pending bindings then run in the
 * same pass. Invalidation, pending checks and the lifecycle owner are all passed on to that child.
 */
package app.train.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evdevex.zhuike.base.widget.SearchLayout;
import com.evdevex.zhuike.train.BR;
import com.evdevex.zhuike.train.R;

import app.presenter2.PagedListPresenter;

public class AudioRepoFragmentBindingImpl extends AudioRepoFragmentBinding {

  private static final ViewDataBinding.IncludedLayouts includes;
  private static final SparseIntArray viewsWithIds;

  static {
    // Three binding slots: 0 is the root, 1 the included list layout and 2 the search layout; the
    // include is declared on the root at index 0.
    includes = new ViewDataBinding.IncludedLayouts(3);
    includes.setIncludes(0,
        new String[]{"train_fragment_list"},
        new int[]{1},
        new int[]{R.layout.train_fragment_list});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.search_layout, 2);
  }

  private final LinearLayout root;
  // 0x1: listContent, 0x2: viewModel, 0x4: full rebind
  private long dirtyFlags = -1L;

  public AudioRepoFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }

  private AudioRepoFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (SearchLayout) bindings[2]
        , (TrainFragmentListBinding) bindings[1]
    );
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    // Links the child to this binding, so a rebind requested by listContent is scheduled through
    // this one.
    setContainedBinding(this.listContent);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // A pass is still pending if the child alone has unapplied changes, even when this binding's
    // own flags are clear.
    if (listContent.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x4L;
    }
    listContent.invalidateAll();
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onChangeListBinding((TrainFragmentListBinding) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeListBinding(TrainFragmentListBinding listBinding, int fieldId) {
    // Only the catch-all change id marks the child dirty (bit 0x1); any other id is reported as
    // not handled.
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included list binding can observe its LiveData under the same lifecycle.
    this.listContent.setLifecycleOwner(lifecycleOwner);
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
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    PagedListPresenter viewModel = this.viewModel;


    // Mask 0x6 covers a new presenter (0x2) or a full rebind (0x4); a change reported by the child
    // alone (0x1) skips setViewModel but still reaches executeBindingsOn.
    if ((dirtyFlags & 0x6L) != 0) {

      this.listContent.setViewModel(viewModel);
    }
    executeBindingsOn(listContent);
  }
}
