/*
 * Wraps one included contact person layout as the single content of a batch operation row and
 * exposes its binding as contactPerson. The outer binding declares no variables of its own, so its
 * dirty state is one bit that a rebind clears without touching the included layout.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds item_batches_operate: slot 0 is the root, slot N the view tagged binding_N, in the order of the
 * ItemBatchesOperateBinding constructor. Setting a variable schedules a rebind.
 */
public class ContactPersonBinding extends ItemBatchesOperateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Slot 1 comes from inflating include_contact_person inside the root. So bindings[1] is
        // that layout's binding, and there is no child View tag to clear.
        sIncludes.setIncludes(0, new String[] {"include_contact_person"}, new int[] {1}, new int[] {com.altador.zhuike.marketing.R.layout.include_contact_person});
    }
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;

    public ContactPersonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ContactPersonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (IncludeContactPersonBinding) bindings[1]
            );
        // Registers contactPerson as a contained binding of this one before the first rebind is
        // scheduled.
        setContainedBinding(this.contactPerson);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
