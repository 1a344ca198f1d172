/*
 * Concrete binding for a FrameLayout-rooted item that shows one image loaded from the bound
 * SelfPublishLocalBean's imageLocalPath. Three views found by id go to the
 * ItemSharePlatformSelfPublishImageBinding superclass, while the root and the image view are kept
 * here. setPublishBean and invalidateAll set dirty bits. executeBindings then reads and clears
 * those bits under the lock and loads the path into the image view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.SelfPublishLocalBean;

import app.image3.ImageLoader;

public class SelfPublishItemBinding extends ItemSharePlatformSelfPublishImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.arrow_move_up, 2);
        sViewsWithIds.put(R.id.arrow_move_down, 3);
        sViewsWithIds.put(R.id.item_self_marketing_publish_iv_del, 4);
    }
    /**
     * Starts at -1 so every bit is dirty until the constructor's invalidateAll replaces it with
     * 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final ImageView imageView;

    public SelfPublishItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots. Slot 0 is the root FrameLayout, slot 1 is the image view,
        // which is not in the id map, and slots 2 to 4 are the ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SelfPublishItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the superclass's parameter order: arrow_move_down (slot 3), arrow_move_up
        // (slot 2), then item_self_marketing_publish_iv_del (slot 4).
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                , (ImageView) bindings[4]
        );
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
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
    public void setPublishBean(@Nullable SelfPublishLocalBean PublishBean) {
        this.mPublishBean = PublishBean;
        synchronized(this) {
            // OR-ing keeps any pending invalidation bit. A bean set right after invalidateAll
            // leaves the flags at 0x3, which still triggers a single rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String publishBeanImageLocalPath = null;
        SelfPublishLocalBean publishBean = mPublishBean;

        // 0x1: publish bean changed, 0x2: everything invalidated
        if ((dirtyFlags & 0x3L) != 0) {



                if (publishBean != null) {
                    publishBeanImageLocalPath = publishBean.imageLocalPath;
                }
        }
        // With a null bean the path stays null, yet it is still passed to ImageLoader.loadImage on
        // every rebind.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoader.loadImage(this.imageView, publishBeanImageLocalPath, null, null);
        }
    }
}
