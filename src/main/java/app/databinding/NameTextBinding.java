/*
 * Concrete binding for a row whose root is a single TextView showing the name of a NamedItem.
 * setSelectedMate stores the item, marks bit 0x1 and requests a rebind; executeBindings then reads
 * name() from the stored item and writes it into nameText. Because the root is the only view,
 * there is no id table and mapBindings fills just one slot.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapter.NamedItem;

public class NameTextBinding extends ItemPublishSelectedMateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the only view is the root, which mapBindings puts in slot 0 without an id
        // lookup.
        sViewsWithIds = null;
    }
    private final TextView nameText;

    public NameTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NameTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.nameText = (TextView) bindings[0];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind; the 0x3 mask in executeBindings accepts it as well as a
                // variable change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSelectedMate(NamedItem SelectedMate) {
        this.mSelectedMate = SelectedMate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are snapshotted and cleared under the lock so that a setter's bit set meanwhile is
        // kept for the following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NamedItem selectedMate = mSelectedMate;
        CharSequence selectedMateName = null;

        // Both blocks test the same 0x3 mask, so a pass either reads and writes the name or
        // touches nothing.
        if ((dirtyFlags & 0x3L) != 0) {
                if (selectedMate != null) {
                    // read selectedMate.name
                    selectedMateName = selectedMate.name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, selectedMateName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
