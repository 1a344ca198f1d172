/*
 * Shows one share-record entry in a row: the entry's exec time and share record text go into two
 * TextViews held privately here, while the base binding gets no views. setRecord stores the entry,
 * raises bit 0x1 and requests a rebind; invalidateAll raises 0x2; executeBindings copies and
 * clears the flags and rewrites both texts when either bit is set.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evdevex.zhuike.marketing.data.model.entity.MarketingTaskShareRecordEntity;

/**
 * Binds item_marketing_task_share_record: slot 0 is the root, slot N the view tagged binding_N, in the order of the
 * MarketingTaskShareRecordItemBinding constructor. Setting a variable schedules a rebind.
 */
public class ShareRecordItemBinding extends MarketingTaskShareRecordItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.TextView mExecTimeText;
    private final android.widget.TextView mShareRecordText;
    /**
     * Starts at -1 and is replaced with 0x2 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ShareRecordItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root, the exec time view at 1 and the share record view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ShareRecordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((View) bindings[0]).setTag(null);
        this.mExecTimeText = (android.widget.TextView) bindings[1];
        this.mExecTimeText.setTag(null);
        this.mShareRecordText = (android.widget.TextView) bindings[2];
        this.mShareRecordText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setRecord(MarketingTaskShareRecordEntity record) {
        this.record = record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and zeroed together under the lock, so a setRecord during the pass is
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MarketingTaskShareRecordEntity record = this.record;
        String recordExecTime = null;
        String recordShareRecord = null;
        // Mask 0x3 is the record bit or the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null record still reaches both setText calls, with null strings.
            if (record != null) {
                // read record.exec_time
                recordExecTime = record.getExec_time();
                // read record.share_record
                recordShareRecord = record.getShare_record();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mExecTimeText, recordExecTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mShareRecordText, recordShareRecord);
        }
    }
}
