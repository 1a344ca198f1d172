/*
 * Maps a layout whose tagged views are a RefreshWithEmptyViewLayout at slot 1 and a SearchLayout
 * at slot 2, and hands them in that order to the base binding. Nothing is bound from data:
 * invalidateAll raises the one flag 0x1 and requests a rebind, and executeBindings only resets it
 * to zero so hasPendingBindings turns false.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds activity_share_platform_self_manage: slot 0 is the root, slot N the view tagged binding_N, in the order of the
 * SharePlatformSelfManageBinding constructor. Setting a variable schedules a rebind.
 */
public class SearchListBinding extends SharePlatformSelfManageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The -1 start value never survives construction, since the constructor ends with
     * invalidateAll setting 0x1.
     */
    private long mDirtyFlags = -1;

    public SearchListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SearchListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evdevex.library.widget.RefreshWithEmptyViewLayout) bindings[1]
            , (com.evdevex.zhuike.base.widget.SearchLayout) bindings[2]
            );
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The flag is set under the lock before requestRebind, so the scheduled pass finds it
        // raised.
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
