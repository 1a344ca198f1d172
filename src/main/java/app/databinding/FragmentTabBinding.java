/*
 * Binds a LinearLayout-rooted layout holding a tab strip and a frame container to the two views of
 * ActivityTrainingOnlineBinding, and finds both by id. The public constructor maps three slots,
 * and the private one hands slots 1 and 2 to the superclass and keeps slot 0 as the root. The
 * class carries no data, so the binding pass only clears the dirty flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentTabBinding extends ActivityTrainingOnlineBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here index the array built by mapBindings; slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.tab_layout, 1);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.fragment_attach_layout, 2);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public FragmentTabBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The FrameLayout from slot 2 comes first, then the TabLayout from slot 1, matching the
        // superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit 0x1 and schedules a pass so the binding is marked pending until it
        // runs.
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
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
            // A single bit is enough because no variable or observable field has its own bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
