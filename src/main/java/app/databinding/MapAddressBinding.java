/*
 * Holds the title and address text views of a map mark dialog and binds no variables. It fills
 * three slots, passes the two texts to the superclass and keeps a single dirty bit, 0x1, that
 * executeBindings only clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public class MapAddressBinding extends DialogMapMarkBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The title goes to slot 1 and the address to slot 2, both found by id.
        viewsWithIds.put(R.id.tv_map_title, 1);
        viewsWithIds.put(R.id.tv_map_address, 2);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts at -1 so hasPendingBindings is true before the first pass.
     */
    private long dirtyFlags = -1;

    public MapAddressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private MapAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The address view in slot 2 is passed before the title in slot 1, the order the
        // superclass constructor takes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues one pass; with nothing bound it just clears the flag.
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this always returns false.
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
