/*
 * Binds a layout with no variables. mapBindings returns 3 slots, with the root LinearLayout in
 * slot 0 and the two id-tagged views in slots 1 and 2, which the constructor passes to the
 * superclass in reverse order. invalidateAll then schedules a rebind whose executeBindings only
 * clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class TimeFilterBindingImpl extends ColleagueSearchBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must match the indexes read in the constructor; adding an id means raising
     * the slot count passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.time_filter, 1);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.empty_refresh_layout, 2);
    }
    private final LinearLayout rootLayout;

    // Bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public TimeFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TimeFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes first and slot 1 second, following the superclass parameter order.
        super(bindingComponent, root, 0
            , (com.evdevex.library.widget.RefreshWithEmptyViewLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only from invalidateAll until the rebind resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
