/*
 * Holds the views of an item layout with a ConstraintLayout root: an icon image view and three
 * text views for title, content, and size and time. mapBindings locates the four children by ID,
 * and they are passed to the superclass. The root stays here. Since nothing is bound,
 * executeBindings just resets the dirty flags that invalidateAll set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemContentBinding extends ItemGoodsRelationDocBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4 hold icon, title, content, and size/time. The title ID comes from a different
     * resource class than the others.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.iv_icon, 1);
        sViewsWithIds.put(com.altador.zhuike.uniapp.R.id.tv_title, 2);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.tv_content, 3);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.tv_size_time, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * -1L marks all bits dirty until the constructor's invalidateAll narrows the value to 0x1.
     */
    private long dirtyFlags = -1L;

    public ItemContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots, one for the root and one for each mapped child.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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

    private ItemContentBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Order passed upward is icon (1), content (3), size/time (4), title (2), not slot order.
        // Swapping two text slots would still compile but attach the wrong views.
        super(component, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
