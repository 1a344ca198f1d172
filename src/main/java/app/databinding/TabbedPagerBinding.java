/*
 * Binds a ConstraintLayout-rooted layout to the views of ActivityGoodsRelationBinding, finding
 * five children by id. Those children are a touch area, a guideline, a tab strip, a divider view
 * and a ViewPager. The public constructor maps six slots, and the private one passes slots 1 to 5
 * to the superclass and keeps slot 0 as the root. The class binds no data, so its binding pass
 * only clears the dirty flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlebex.jcsdk.R;

public class TabbedPagerBinding extends ActivityGoodsRelationBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The imported R supplies only touch_outside; the other ids name their R class in full.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.touch_outside, 1);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.guide, 2);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.tab_layout, 3);
        sViewsWithIds.put(com.altador.zhuike.uniapp.R.id.line, 4);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.View_pager, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TabbedPagerBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 plus the five id entries at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TabbedPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the pager from slot 5 first and the touch area from slot 1 last, so
        // its parameter order runs roughly in reverse of the slots.
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.view.View) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.view.View) bindings[1]
            );
        // The root is kept as a local field; the superclass receives only the children.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirty bit 0x1 and requests the first binding pass.
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views are written; clearing the flag ends the pending state.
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
            // Replaces the flags with 0x1, the only bit this class uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
