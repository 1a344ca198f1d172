/*
 * Holds the views of a layout with a refresh-with-empty-view widget and a load container, and
 * binds no variables. It maps the slots, hands the widgets to the superclass and keeps a single
 * dirty bit, 0x1, which invalidateAll sets and executeBindings only clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public class EmptyRefreshBinding extends FragmentGoodsRelationMarketingBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Both child views are found by id, in slots 1 and 2; slot 0 is the root.
        viewsWithIds.put(R.id.empty_refresh_layout, 1);
        viewsWithIds.put(R.id.load, 2);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Starts at -1, so hasPendingBindings is true even before the first pass.
     */
    private long dirtyFlags = -1;

    public EmptyRefreshBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private EmptyRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The widget in slot 1 is passed before the load container in slot 2, matching the
        // superclass constructor.
        super(bindingComponent, root, 0
            , (com.evdevex.library.widget.RefreshWithEmptyViewLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues one pass, which with nothing bound only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings has run.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every field change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
