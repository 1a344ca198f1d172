/*
 * Binds the project detail list layout, whose root is the RecyclerView itself. With no variables
 * and no observed fields, a binding pass has nothing to apply: invalidateAll only sets the single
 * full-rebind bit and executeBindings just clears it.
 */
package app.train.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ProjectDetailListBindingImpl extends ProjectDetailListBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;
  private static final SparseIntArray viewsWithIds = null;
  // 0x1: full rebind
  private long dirtyFlags = -1L;

  public ProjectDetailListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
  }

  private ProjectDetailListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root, so list and the root view are the same RecyclerView.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[0]
    );
    this.list.setTag(null);
    setRootTag(root);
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
      dirtyFlags = 0x1L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is all a pass does, which makes hasPendingBindings false again.
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}
