/*
 * Shows one picture entry: the entity's big image URL goes to ImageLoader for the image view, and
 * the selected flag goes to a checked text view. setPic and setSelected store the value, set their
 * dirty bit and request a rebind. executeBindings then takes and clears the bits and updates only
 * the views whose bits are set. The bits are 0x1 for pic, 0x2 for selected and 0x4 for
 * invalidateAll, which refreshes both views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.image3.ImageLoader;

public class ImagePicBinding extends ItemMarketingPickAlbumShareBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * There is no ID map, so all three views come from binding tags in the layout, and each tag is
     * cleared after lookup.
     */
    private static final android.util.SparseIntArray viewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.widget.ImageView picImage;
    private final android.widget.CheckedTextView checkBox;

    public ImagePicBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private ImagePicBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.picImage = (android.widget.ImageView) bindings[1];
        this.picImage.setTag(null);
        this.checkBox = (android.widget.CheckedTextView) bindings[2];
        this.checkBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized(this) {
            // The bit is set under the lock so that the next executeBindings, which reads and
            // clears under the same lock, sees it.
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners that the numbered property changed; the rebind is requested
        // separately.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setPic(com.evdevex.zhuike.marketing.data.model.entity.ImagePicEntity pic) {
        this.pic = pic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags together, so a setter called while this runs sets a
            // fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evdevex.zhuike.marketing.data.model.entity.ImagePicEntity pic = this.pic;
        boolean selected = this.selected;
        java.lang.String picBig = null;
        boolean selectedCheckBox = false;

        // 0x5 matches a new pic (0x1) or a full refresh (0x4). For example, flags of 0x2 from
        // setSelected alone skip this, and the image is not reloaded.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null pic leaves picBig null, and that null is still passed to loadImage below.
                if (pic != null) {
                    // read pic.big
                    picBig = pic.big;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // read selected
                selectedCheckBox = selected;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageLoader.loadImage(this.picImage, picBig, null, null);
        }
        // 0x6 matches a selected change (0x2) or a full refresh (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            this.checkBox.setChecked(selectedCheckBox);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, since 0x4 already covers both views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = -1;
}
