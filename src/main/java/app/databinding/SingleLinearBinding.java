/*
 * Holds only the LinearLayout root of a layout with no mapped child views and no bound data.
 * mapBindings is asked for a single slot, the root, and the superclass constructor receives no
 * views. invalidateAll and executeBindings only toggle the one flag bit.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SingleLinearBinding extends ActivityChatDirectSelectBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view in this layout is looked up by ID.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public SingleLinearBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A size of 1 gives the root its slot and nothing else.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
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

    private SingleLinearBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The superclass constructor takes no view arguments because it has no child fields to
        // fill.
        super(component, root, 0
                );
        // A root that is not a LinearLayout makes this cast throw ClassCastException.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
