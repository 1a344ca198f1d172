/*
 * Wraps a choose-video list row whose child views are handed to the base class but whose layout
 * has no bound variables. The constructor maps eight slots, passes seven views up and calls
 * invalidateAll. executeBindings has nothing to write and only clears the dirty flag, so
 * hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemTrainChooseVideoBindingImpl extends ItemTrainChooseVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 7 are found by these view ids, and slot 0 is the root. The indices must match
        // the casts in the private constructor, or a view would be cast to the wrong type.
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.iv_respos_head, 1);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.iv_icon_cover, 2);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.iv_check, 3);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.tv_res_title, 4);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.iv_dot, 5);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.tv_res_content, 6);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.ll_view_num, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemTrainChooseVideoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTrainChooseVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor rather than slot order, so slot 3 is passed
        // first and slot 4 last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Java runs the field initializer after the super call and before this body, so
        // invalidateAll replaces the all-ones value with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value just marks the binding as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing inside the lock keeps the flag consistent with hasPendingBindings, which
            // reads it under the same lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
