/*
 * Binds a ConstraintLayout-rooted screen with a custom toolbar, a tab strip and a ViewPager to the
 * fields of ActivityMaterialBinding, finding the three views by id. The public constructor maps
 * four slots, and the private one passes slots 1 to 3 to the superclass and keeps slot 0 as the
 * root. The dirty flag is set to 0x1 by invalidateAll and cleared by executeBindings, which writes
 * no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ToolbarTabPagerBinding extends ActivityMaterialBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id names the slot that mapBindings fills with the matching view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.too_bar, 1);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.tab_layout, 2);
        sViewsWithIds.put(com.evdevex.library.R.id.view_pager, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ToolbarTabPagerBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 and the three id entries at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolbarTabPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the order TabLayout (slot 2), toolbar (slot 1), pager (slot 3) to match the
        // superclass parameters.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.evdevex.library.widget.CustomToolbar) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flag to 0x1 and schedules a pass.
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work of the pass is to reset the flag.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing is enough, since no other bit is ever set.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
