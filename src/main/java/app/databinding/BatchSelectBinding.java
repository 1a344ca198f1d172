/*
 * Binds the batch staff operation screen and sets one click listener on its confirm view. Slots 1
 * to 5 hold a relative layout, a refresh layout, a recycler view and two text views.
 * setClickListener marks bit 0x1 and notifies observers, and invalidateAll marks 0x2.
 * executeBindings reapplies the listener when either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evdevex.library.widget.RefreshWithEmptyViewLayout;
import com.evdevex.zhuike.train.BR;

/**
 * Binds activity_batches_operate_staff: slot 0 is the root, slot N the view tagged binding_N, in the order of the
 * ActivityBatchesOperateStaffBinding constructor. Setting a variable schedules a rebind.
 */
public class BatchSelectBinding extends ActivityBatchesOperateStaffBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;

    public BatchSelectBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 and five tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BatchSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (RefreshWithEmptyViewLayout) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the binding that the clickListener property changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x2, which the 0x3 mask covers, so a full rebind reattaches the listener
            // too.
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
        // Takes a snapshot and resets under one lock, so a setter called during the pass schedules
        // another pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;

        // countView is the confirm button (tv_commit) that the screen's onClick reads.
        if ((dirtyFlags & 0x3L) != 0) {
            // Only countView receives the listener; the other four views get none from this
            // binding. Example: after setClickListener the bits are 0x1, and 0x1 & 0x3 = 1, so the
            // listener is attached; a null listener is attached as null.
            this.countView.setOnClickListener(clickListener);
        }
    }
}
