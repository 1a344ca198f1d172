/*
 * Binds a layout that has only its root view and no variables: mapBindings fills a single slot,
 * and the superclass receives no child views. invalidateAll marks the one dirty bit and schedules
 * a rebind, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds include_tv_search: slot 0 is the root, slot N the view tagged binding_N, in the order of the
 * IncludeTvSearchBinding constructor. Setting a variable schedules a rebind.
 */
public class EmptyLinearBinding extends IncludeTvSearchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;

    public EmptyLinearBinding(DataBindingComponent bindingComponent, View root) {
        // A slot count of 1 maps only the root; the private constructor does not read the
        // resulting array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private EmptyLinearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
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
