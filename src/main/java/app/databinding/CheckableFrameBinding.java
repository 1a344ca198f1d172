/*
 * Binds a frame layout holding a text view and a check image, both found by ID, and passes them to
 * the superclass. There are no binding expressions, so executeBindings only clears the pending
 * flag that invalidateAll sets.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class CheckableFrameBinding extends ItemStaffPermissionBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The two IDs take slots 1 and 2, so mapBindings is asked for 3 slots, with the root in slot
     * 0.
     */
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        viewsWithIds.put(io.dcloud.base.R.id.tv_name, 1);
        viewsWithIds.put(com.altador.zhuike.marketing.R.id.iv_check, 2);
    }
    // views
    private final android.widget.FrameLayout rootLayout;

    public CheckableFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private CheckableFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image in slot 2 comes before the text in slot 1 because the superclass takes them in
        // that order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag once the views are mapped; setRootTag then stores this binding on
        // the root.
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
        // Stays true from construction until the first executeBindings sets the flag to 0.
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
