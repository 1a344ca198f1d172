/*
 * Binds a layout that includes a search layout next to a refresh view, and passes binding work on
 * to the included binding. That binding, stored as groupList, is observed as local field 0, and
 * its changes set bit 0x1. invalidateAll sets 0x2 and also invalidates the included binding.
 * executeBindings clears the flags and then runs the included binding's pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public class SearchRefreshBinding extends FragmentMyGroupBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        // Three slots in all: the root in slot 0 holds one included layout, tagged include_search,
        // whose binding goes into slot 1.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0, 
            new String[] {"include_search"},
            new int[] {1},
            new int[] {R.layout.include_search});
        viewsWithIds = new SparseIntArray();
        // The refresh view is found by id and takes slot 2.
        viewsWithIds.put(R.id.refresh_emptyviewlayout, 2);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private long dirtyFlags = -1;
    public SearchRefreshBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private SearchRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the superclass there is one observable local field, the included binding.
        super(bindingComponent, root, 1
            , (IncludeSearchBinding) bindings[1]
            , (com.evdevex.library.widget.RefreshWithEmptyViewLayout) bindings[2]
            );
        // Registers groupList as a child binding contained in this one.
        setContainedBinding(this.groupList);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Propagates the full invalidation so the included layout rebinds too.
        groupList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here as well.
        if (groupList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSearchChanged((IncludeSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onSearchChanged(IncludeSearchBinding search, int fieldId) {
        // Only field id 0 marks this binding dirty and returns true; any other id is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the included binding's pending bindings as part of this pass.
        executeBindingsOn(groupList);
    }
}
