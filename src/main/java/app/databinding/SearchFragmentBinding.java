/*
 * Holds the views of a layout with a ConstraintLayout root containing a search layout and a
 * fragment container view. Both are found by ID, passed to the superclass, and the root is kept
 * here. invalidateAll sets the single flag bit and schedules a rebind, and executeBindings clears
 * that bit without touching any view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SearchFragmentBinding extends FragmentCooperativeCompanyBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The search layout goes to slot 1 and the fragment container to slot 2.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.btn_search, 1);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.fragment, 2);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public SearchFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two ID-mapped children.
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
            // Only this binding's own flags are checked, because there are no included bindings or
            // variables.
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

    private SearchFragmentBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The search layout must sit under the ID mapped to slot 1, or the cast to SearchLayout
        // throws ClassCastException.
        super(component, root, 0
                , (com.evdevex.zhuike.base.widget.SearchLayout) bindings[1]
                , (androidx.fragment.app.FragmentContainerView) bindings[2]
                );
        // Slot 0 is always the root that mapBindings was given.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
