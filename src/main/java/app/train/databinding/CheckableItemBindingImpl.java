/*
 * Binds a checkable row, a root LinearLayout with one CheckedTextView, to an IdName item and a
 * selected flag. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings then updates only the parts of the view whose bit, or the full-rebind bit, is
 * set.
 */
package app.train.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;

import com.evdevex.zhuike.train.BR;
import com.evdevex.zhuike.train.data.model.bean.IdName;

public class CheckableItemBindingImpl extends TaskCateItemBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;
  private static final SparseIntArray viewsWithIds = null;
  private final LinearLayout root;
  private final CheckedTextView checkedText;
  // 0x1: item, 0x2: selected, 0x4: full rebind
  private long dirtyFlags = -1L;

  public CheckableItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Two slots are mapped: 0 the root LinearLayout and 1 the CheckedTextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
  }

  private CheckableItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    this.checkedText = (CheckedTextView) bindings[1];
    this.checkedText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setSelected(boolean selected) {
    this.selected = selected;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.checked);
    super.requestRebind();
  }

  @Override
  public void setItem(IdName item) {
    this.idName = item;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    IdName idName = this.idName;
    boolean selected = this.selected;

    String idNameName = null;

    // Mask 0x5 means a new item (0x1) or a full rebind (0x4); a null item leaves the text null.
    // Example: setSelected alone sets 0x2, and 0x2 & 0x5 is 0, so the text is neither reread nor
    // reset.
    if ((dirtyFlags & 0x5L) != 0) {

      if (idName != null) {
        // read idName.name
        idNameName = idName.getName();
      }
    }
    // Mask 0x6 means the selected flag changed (0x2) or a full rebind (0x4).
    if ((dirtyFlags & 0x6L) != 0) {

      this.checkedText.setChecked(selected);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      TextBindingAdapter.setText(this.checkedText, idNameName);
    }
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
    // Zero observed fields were passed to the superclass, so there is no field whose change could
    // be handled here.
    return false;
  }
}
