/*
 * Holds the views of an editing layout with a LinearLayout root: a title edit text, a select text
 * view and a recycler view. The private constructor receives the array built by mapBindings, casts
 * each slot and passes the three children to the superclass. invalidateAll then schedules a rebind
 * that only clears the flag, because the layout binds no data.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class MatterEditBinding extends ActivityTrainThemePublishBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each ID maps to a slot from 1 to 3. The root takes slot 0 without needing an entry.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.edit_title, 1);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.tv_select, 2);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.rv_matter, 3);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public MatterEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Array size 4 covers the root and the three mapped views.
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
                // Setting the only flag bit and calling requestRebind schedules executeBindings,
                // which sets the flags back to 0.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private MatterEditBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The edit text (slot 1) goes first, then the recycler view (slot 3), then the select text
        // (slot 2).
        super(component, root, 0
                , (android.widget.EditText) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[2]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
