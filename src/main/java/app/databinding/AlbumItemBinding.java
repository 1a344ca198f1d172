/*
 * Binds one album entry by loading the entry's path into an image view. Slots 1 to 3 hold two
 * image views and a constraint layout. setAlbum marks bit 0x1 and invalidateAll marks 0x2, and
 * executeBindings reloads the image when either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evdevex.zhuike.marketing.ui.module.more.material.AlbumBean;
import app.image3.ImageLoader;

/**
 * Binds item_material_image_pic: slot 0 is the root, slot N the view tagged binding_N, in the order of the
 * ItemMaterialImagePicBinding constructor. Setting a variable schedules a rebind.
 */
public class AlbumItemBinding extends ItemMaterialImagePicBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;

    public AlbumItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 and the three tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AlbumItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[3]
            );
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setAlbum(AlbumBean album) {
        // The album is stored before the bit is set, so the pass that follows reads the new album.
        this.album = album;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Full-rebind bit. It lies inside the 0x3 mask, so the image reloads even when no
            // album has been set.
            mDirtyFlags = 0x2L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AlbumBean album = this.album;
        String albumPath = null;

        // Example: after setAlbum the bits are 0x1, and 0x1 & 0x3 = 1, so the path is loaded. A
        // new binding with bits 0x2 also passes this check.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null album leaves albumPath null, and that null is still handed to the loader.
            if (album != null) {
                // read album.path
                albumPath = album.getPath();
            }
            // checkImage is the picture itself; imageView (the video mark) is left to the adapter.
            ImageLoader.loadImage(this.checkImage, albumPath, null, null);
        }
    }
}
