/*
 * Wires the enterprise contact screen (a toolbar, an image, three LinearLayouts and six TextViews)
 * to the superclass fields, and routes taps on the three entry layouts to one click listener.
 * setClickListener stores the listener, sets bit 0x1 and schedules a rebind. executeBindings
 * attaches it only when that bit or the full-rebind bit 0x2 is set, so the listener reaches the
 * views in the pass after the setter, not during it.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evdevex.zhuike.train.BR;

/**
 * Binds activity_enterprise_contact: slot 0 is the root, slot N the view tagged binding_N, in the order of the
 * EnterpriseContactBinding constructor. Setting a variable schedules a rebind.
 */
public class ContactManageBinding extends EnterpriseContactBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;

    public ContactManageBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root plus the eleven tagged children cast below in order, at indices 1
        // to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ContactManageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evdevex.library.widget.CustomToolbar) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[8]).setTag(null);
        ((View) bindings[9]).setTag(null);
        ((View) bindings[10]).setTag(null);
        ((View) bindings[11]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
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
            // 0x2 sits above the listener bit, so the first rebind after construction also
            // attaches the listener. That listener is null until setClickListener is called.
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
            // Copying and then zeroing under the lock means a setter that runs while views are
            // updated sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are taken. If the setter runs between these two steps, this pass
        // already applies the new listener and the next pass applies it again.
        View.OnClickListener clickListener = this.clickListener;

        // The screen's listener tells the three entries apart by view.
        if ((dirtyFlags & 0x3L) != 0) {
            this.contactLayout.setOnClickListener(clickListener);
            this.phoneLayout.setOnClickListener(clickListener);
            this.emailLayout.setOnClickListener(clickListener);
        }
    }
}
