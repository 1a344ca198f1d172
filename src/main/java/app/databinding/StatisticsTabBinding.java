/*
 * Holds the views of a layout with a ConstraintLayout root containing a tab layout, a search
 * layout, a refresh layout with an empty view, and a statistics image button. mapBindings finds
 * each child by ID and fills a fixed slot. The private constructor hands the children to the
 * superclass in reverse slot order and keeps the root. There are no variables, so each rebind just
 * resets the dirty flags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class StatisticsTabBinding extends ActivityMarketingTaskManageBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Tabs, search, refresh and the statistics button take slots 1 to 4. Slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.tab_layout, 1);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.search_layout, 2);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.empty_refresh_layout, 3);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.btn_statistics, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Nonzero means pending. The value -1L is overwritten with 0x1 when the constructor calls
     * invalidateAll.
     */
    private long dirtyFlags = -1L;

    public StatisticsTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus four children.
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

    private StatisticsTabBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slots are passed as 4, 3, 2, 1: image button, refresh layout, search layout, tab layout.
        super(component, root, 0
                , (android.widget.ImageView) bindings[4]
                , (com.evdevex.library.widget.RefreshWithEmptyViewLayout) bindings[3]
                , (com.evdevex.zhuike.base.widget.SearchLayout) bindings[2]
                , (com.google.android.material.tabs.TabLayout) bindings[1]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
