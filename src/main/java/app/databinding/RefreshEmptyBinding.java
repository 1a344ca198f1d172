/*
 * Binds a layout whose root LinearLayout holds a single RefreshWithEmptyViewLayout, and passes it
 * to ActivityListBinding. The public constructor maps the views into a two-slot array, and the
 * private one casts slot 1 for the superclass. invalidateAll then marks the binding dirty and
 * requests a rebind, which executeBindings answers by clearing dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.library.widget.RefreshWithEmptyViewLayout;

public class RefreshEmptyBinding extends ActivityListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * empty_refresh_layout takes slot 1; slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_refresh_layout, 1);
    }

    /**
     * Starts at -1, so the binding counts as pending before invalidateAll sets it to 1;
     * executeBindings resets it to 0.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;
    public RefreshEmptyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RefreshEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RefreshWithEmptyViewLayout) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * Returns false because no observable fields are tracked; the local field count passed up is
     * 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
