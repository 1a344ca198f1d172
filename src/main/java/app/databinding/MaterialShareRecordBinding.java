/*
 * Binds a share-record row. setShareRecord stores the bean, sets dirty bit 0x1 and requests a
 * rebind. executeBindings copies and clears the bits, then writes the record's exec_time and
 * share_record strings into two TextViews. invalidateAll uses bit 0x2, and the mask 0x3 covers
 * both bits, so either path refreshes both texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdevex.zhuike.marketing.ui.module.more.material.MaterialShareRecordBean;

public class MaterialShareRecordBinding extends ItemMaterialShareRecordBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No views are looked up by id; mapBindings fills the three slots (root and two TextViews)
     * without an id map.
     */
    private static final SparseIntArray viewIds = null;
    private final LinearLayout root;
    private final TextView execTimeText;
    private final TextView shareRecordText;
    /**
     * All bits set, so the binding is pending until executeBindings first runs.
     */
    private long dirtyFlags = -1;
    public MaterialShareRecordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    @Override
    public void setShareRecord(MaterialShareRecordBean ShareRecord) {
        this.mShareRecord = ShareRecord;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a concurrent setShareRecord sets
            // its bit after the reset and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MaterialShareRecordBean shareRecordGet = mShareRecord;
        String shareRecordGetExecTime = null;
        String shareRecordGetShareRecord = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null record both strings stay null and are passed to setText that way.
                if (shareRecordGet != null) {
                    // read shareRecord.share_record
                    shareRecordGetShareRecord = shareRecordGet.getShare_record();
                    // read shareRecord.exec_time
                    shareRecordGetExecTime = shareRecordGet.getExec_time();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.execTimeText, shareRecordGetExecTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareRecordText, shareRecordGetShareRecord);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 & 0x3 = 2, nonzero, so a full invalidation refreshes both texts even with no
            // record set.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    private MaterialShareRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets no views; all three are kept as private fields here.
        super(bindingComponent, root, 0
            );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.execTimeText = (TextView) bindings[1];
        this.execTimeText.setTag(null);
        this.shareRecordText = (TextView) bindings[2];
        this.shareRecordText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame writes the current record, or nulls.
        invalidateAll();
    }
}
