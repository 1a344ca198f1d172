/*
 * Concrete binding for a video item: it finds five views of the item layout, passes four of them
 * to ItemVideoBinding and keeps the root ConstraintLayout itself. It has no variables and no
 * expressions. As a result executeBindings only clears the dirty flags, and invalidateAll just
 * marks one bit and schedules that empty pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.uniapp.R;

public class VideoThumbnailBinding extends ItemVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Four views are located by id into slots 1 to 4, and their ids come from three different
        // resource classes.
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.delete_image, 2);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.iv_video, 3);
        sViewsWithIds.put(com.evdevex.library.R.id.tv_duration, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public VideoThumbnailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 5 covers slot 0, the root, plus the four id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 2 (delete_image) is passed before slot 1 (image_view); keep this order in step with the
     * superclass constructor's parameters.
     */
    private VideoThumbnailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
