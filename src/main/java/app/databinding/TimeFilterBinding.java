/*
 * Binds a search layout that holds a time filter text and a refresh layout with an empty view.
 * Both are looked up by ID and passed to the superclass; nothing is bound from data, so a rebind
 * only resets the pending flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class TimeFilterBinding extends FragmentImportArticleSearchBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * time_filter is slot 1 and empty_refresh_layout is slot 2; slot 0 is the root, hence the 3
     * below.
     */
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        viewsWithIds.put(com.altador.zhuike.marketing.R.id.time_filter, 1);
        viewsWithIds.put(com.altador.zhuike.marketing.R.id.empty_refresh_layout, 2);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public TimeFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private TimeFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The refresh layout in slot 2 comes before the text in slot 1 to fit the superclass
        // constructor.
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
    protected void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks work as pending; 1 is the single state this class uses.
                this.dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long dirtyFlags = -1;
}
