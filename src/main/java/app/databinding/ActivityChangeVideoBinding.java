/*
 * Binds a layout whose LinearLayout root holds a refresh layout and a checked text view, and has
 * no variables. mapBindings finds the two views by id and hands them to ChangeVideoBinding. The
 * constructor's invalidateAll then schedules one executeBindings, which only clears the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public class ActivityChangeVideoBinding extends ChangeVideoBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps view ids to slots in the bindings array. Slot 0 is the root, found through its binding
     * tag, so the array needs three slots.
     */
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.empty_refresh_layout, 1);
        VIEW_ID_MAP.put(R.id.check_all, 2);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    /**
     * Starts with every bit set, so the object reports pending work before the constructor runs
     * invalidateAll. Bit 0 then means rebind everything.
     */
    private long dirtyFlags = -1;
    public ActivityChangeVideoBinding(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_ID_MAP));
    }
    private ActivityChangeVideoBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckedTextView) bindings[2]
            , (com.evdevex.library.widget.RefreshWithEmptyViewLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
