/*
 * Holds the views of a layout whose root is a CoordinatorLayout containing a search layout, a
 * refresh layout with an empty view, and a bottom manage layout. The public constructor maps the
 * view tree into an array; the private one passes slots 1 to 3 to the superclass, keeps slot 0 as
 * the root, and then calls invalidateAll. No data is bound, so executeBindings only clears the
 * dirty flags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class BottomManageRefreshBinding extends FragmentMarketingSharePlatformBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the array that mapBindings fills. Slot 0 is left for the
     * root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.search_layout, 1);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.empty_refresh_layout, 2);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.bottom_manage_layout, 3);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    /**
     * Any nonzero value makes hasPendingBindings return true. The constructor's invalidateAll
     * replaces the initial -1 with 0x1, and executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;

    public BottomManageRefreshBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has four slots: the root plus the three views listed in sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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

    private BottomManageRefreshBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, which here is the reverse of
        // slot order: 3, 2, 1.
        super(component, root, 0
                , (com.evdevex.zhuike.base.widget.BottomManageLayout) bindings[3]
                , (com.evdevex.library.widget.RefreshWithEmptyViewLayout) bindings[2]
                , (com.evdevex.zhuike.base.widget.SearchLayout) bindings[1]
                );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
