/*
 * Binds a layout whose root view is itself the RefreshWithEmptyViewLayout, so the single mapped
 * slot 0 goes to the superclass as its refresh layout. The class holds one dirty flag under its
 * own lock. invalidateAll sets the flag and schedules a rebind, and hasPendingBindings reads it.
 * executeBindings clears it, since there are no variables to push into views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evdevex.library.widget.RefreshWithEmptyViewLayout;

public class FragmentGoodsRelationQaBindingImpl extends FragmentGoodsRelationQaBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public FragmentGoodsRelationQaBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FragmentGoodsRelationQaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RefreshWithEmptyViewLayout) bindings[0]);
        // The refresh layout is the root here, so this clears the tag that mapBindings matched on
        // the root before setRootTag writes the binding onto it.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
