/*
 * Exposes the single image view of a notice-picture item to the base binding class and binds no
 * variables. The image is found through its binding_1 tag. invalidateAll and executeBindings only
 * set and clear the dirty flag, so the pending state returns to false after each pass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds item_image_notice_pic: slot 0 is the root, slot N the view tagged binding_N, in the order of the
 * ItemImageNoticePicBinding constructor. Setting a variable schedules a rebind.
 */
public class ItemImageNoticePicBindingImpl extends ItemImageNoticePicBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;

    public ItemImageNoticePicBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the tagged image view at 1. There is no include and no id
        // map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemImageNoticePicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        ((View) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The only bit this binding uses. It makes hasPendingBindings true until the next
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no variables there is nothing to write to the views; the pass only marks the
        // binding as clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
