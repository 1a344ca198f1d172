/*
 * Binds the share-task management layout, which has no variables. The only work is finding the
 * root, the search bar and the refresh layout, and tracking whether a rebind is pending. The
 * constructor maps three slots and invalidates; executeBindings only clears the flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityShareTaskManageBindingImpl extends ActivityShareTaskManageBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are found by resource id, not by binding tag: search_layout goes to slot 1 and
     * empty_refresh_layout to slot 2.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.search_layout, 1);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.empty_refresh_layout, 2);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public ActivityShareTaskManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0 plus the two views mapped by id.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ActivityShareTaskManageBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 2 comes before slot 1 here because the superclass constructor takes the refresh
        // layout first and the search layout second.
        super(component, root, 0
                , (com.evdevex.library.widget.RefreshWithEmptyViewLayout) bindings[2]
                , (com.evdevex.zhuike.base.widget.SearchLayout) bindings[1]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared, because the two child views were found through
        // sViewsWithIds.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
