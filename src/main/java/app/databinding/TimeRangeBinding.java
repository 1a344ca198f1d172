/*
 * Wires one click listener into the time-range screen's views. The constructor finds the six
 * tagged views through mapBindings, hands them to the parent, clears their tags and schedules a
 * first bind. setClickListener and invalidateAll set bits in mDirtyFlags and schedule a rebind.
 * executeBindings copies and clears those bits under the lock, then sets the listener on the two
 * range layouts and the two start text views. Bit 0x1 means the listener changed; bit 0x2 means a
 * full refresh.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evdevex.zhuike.train.BR;

/**
 * Binds activity_time_select: slot 0 is the root, slot N the view tagged binding_N, in the order of the
 * ActivityTimeSelectBinding constructor. Setting a variable schedules a rebind.
 */
public class TimeRangeBinding extends ActivityTimeSelectBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts with all bits set, so the binding counts as pending even before the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1;

    public TimeRangeBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six views tagged binding_1 to binding_6. Views are found
        // only by tag, so both the includes and the id table are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TimeRangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        // Links this binding to the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. 0x2 alone is enough, because executeBindings tests the
            // mask 0x3 and any set bit re-applies the listener.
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
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setClickListener that arrives
            // during the bind therefore sets a fresh bit and gets its own rebind instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;

        // The two range rows and the cancel / confirm buttons (tvStartDate, tvStartTime); the
        // screen's listener tells them apart by id.
        if ((dirtyFlags & 0x3L) != 0) {
            this.layoutStart.setOnClickListener(clickListener);
            this.layoutEnd.setOnClickListener(clickListener);
            this.tvStartDate.setOnClickListener(clickListener);
            this.tvStartTime.setOnClickListener(clickListener);
        }
    }
}
