/*
 * Holds the views of a screen layout with a ConstraintLayout root containing a toolbar, a tab
 * layout, a search layout and a refresh layout with an empty view. mapBindings finds the four
 * children by ID, and the private constructor hands them to the superclass. Only the root is kept
 * locally. With no data bound, the rebind scheduled by invalidateAll does nothing but clear the
 * dirty flags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class NoticeListBinding extends ActivityNoticeBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot order is toolbar 1, tabs 2, search 3, refresh 4. The same order must hold for the casts
     * in the private constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.custom_toolbar, 1);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.tab_layout, 2);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.notice_search, 3);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.empty_refresh_layout, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Begins fully dirty. Only the zero or nonzero state matters, because no code here tests
     * single bits.
     */
    private long dirtyFlags = -1L;

    public NoticeListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root and four mapped children.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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

    private NoticeListBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The superclass receives toolbar (1), refresh layout (4), search layout (3) and tab
        // layout (2), in that order.
        super(component, root, 0
                , (com.evdevex.library.widget.CustomToolbar) bindings[1]
                , (com.evdevex.library.widget.RefreshWithEmptyViewLayout) bindings[4]
                , (com.evdevex.zhuike.base.widget.SearchLayout) bindings[3]
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                );
        // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
