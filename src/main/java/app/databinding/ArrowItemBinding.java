/*
 * Binds a linear row layout whose three image views are found by ID and handed to the superclass.
 * The layout has no binding expressions, so the dirty flag only records that a rebind is still
 * pending. The constructor maps the views, tags the root with this binding and calls
 * invalidateAll, which schedules the empty executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ArrowItemBinding extends ItemSharePlatformSelfPublishLineBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view ID to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * three IDs make an array of 4, the count passed below.
     */
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        viewsWithIds.put(com.altador.zhuike.marketing.R.id.arrow_move_up, 1);
        viewsWithIds.put(com.altador.zhuike.marketing.R.id.arrow_move_down, 2);
        viewsWithIds.put(com.altador.zhuike.marketing.R.id.item_self_marketing_publish_iv_del, 3);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public ArrowItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private ArrowItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in its parameter order, not slot order: slot 2
        // (arrow_move_down) comes first, then slot 1, then slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so the first frame runs executeBindings once.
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
