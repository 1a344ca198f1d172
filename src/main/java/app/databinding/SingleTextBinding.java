/*
 * Binds a layout that is a single TextView and has no variables, passing that view to the
 * superclass as departmentName. With no id table, mapBindings can only find tagged views, so the
 * one slot holds the root. The constructor clears that tag and schedules a rebind that simply
 * zeroes the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleTextBinding extends DepartmentSelectedBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = (ViewDataBinding.IncludedLayouts)null;
    /**
     * With a null table, mapBindings finds no view by id. Only the tagged root lands in the array.
     */
    private static final SparseIntArray sViewsWithIds = (SparseIntArray)null;
    private long mDirtyFlags;

    public SingleTextBinding(DataBindingComponent bindingComponent, View root) {
        // A single slot is enough because the root is the only view mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    private SingleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself is the TextView, so slot 0 goes to the superclass rather than to a
        // separate root field.
        super(bindingComponent, root, 0, (TextView) bindings[0]);
        this.mDirtyFlags = -1L;
        this.departmentName.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is nothing to react to.
        return false;
    }
}
