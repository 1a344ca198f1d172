/*
 * Binds the apply-staff screen: an included search bar as a child binding in slot 1 and a refresh
 * layout in slot 2, with no variables of its own. The constructor maps three slots, registers the
 * search binding as a child and invalidates. executeBindings only clears this binding's flag.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evdevex.library.widget.RefreshWithEmptyViewLayout;

/**
 * Binds activity_apply_staff: slot 0 is the root, slot N the view tagged binding_N, in the order of the
 * ApplyStaffBinding constructor. Setting a variable schedules a rebind.
 */
public class ApplyStaffBindingImpl extends ApplyStaffBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root, at index 0, includes include_search, which mapBindings builds as a binding in
        // slot 1.
        sIncludes.setIncludes(0, new String[] {"include_search"}, new int[] {1}, new int[] {com.altador.zhuike.marketing.R.layout.include_search});
    }
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;

    public ApplyStaffBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ApplyStaffBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (IncludeSearchBinding) bindings[1]
            , (RefreshWithEmptyViewLayout) bindings[2]
            );
        ((View) bindings[2]).setTag(null);
        // Only slot 2 had its tag cleared; slot 1 holds a binding, so it is registered as a child
        // instead.
        setContainedBinding(this.includedBinding);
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
            // Checks only this binding's own flag.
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
            // There is nothing to apply beyond ending the pending state.
            mDirtyFlags = 0;
        }
    }
}
