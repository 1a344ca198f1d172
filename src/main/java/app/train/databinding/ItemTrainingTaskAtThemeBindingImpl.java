/*
 * Fills one theme row. setItem stores a ThemeItem and sets bit 0x1, invalidateAll sets bit 0x2,
 * and both call requestRebind. executeBindings then takes the flags and clears them under the lock
 * on this, reads the title and image source from the item, and passes them to
 * ImageLoader.loadImage and TextBindingAdapter.setTaskTitle. The image view and the title view are
 * found through their binding tags rather than by id, which is why sViewsWithIds is null.
 */
package app.train.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.image3.ImageLoader;
import com.evdevex.zhuike.train.BR;
import adapters.TextBindingAdapter;
import app.train.ui.ThemeAdapter;

public class ItemTrainingTaskAtThemeBindingImpl extends ItemTrainingTaskAtThemeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final android.widget.TextView titleView;

    private long mDirtyFlags = -1;

    public ItemTrainingTaskAtThemeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots, for the root, the image and the title, and they match the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTrainingTaskAtThemeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public void setItem(@Nullable    ThemeAdapter.ThemeItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
 

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setItem that arrives during
        // binding sets a fresh bit and triggers another rebind rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // item
        ThemeAdapter.ThemeItem item = mItem;
        // item.title
        String itemTitle = null;
        // item.imageSrc
        String itemImageSrc = null;

        // Mask 0x3 covers both an item change and a full rebind; with a null item the title and
        // source stay null and are still bound below.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {



            itemTitle = item.getTitle();
            itemImageSrc = item.getImageSrc();
        }
        // For example, setItem(x) leaves the flags at 0x1, and 0x1 & 0x3 is 1, so both views are
        // bound from x's image source and title.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageLoader.loadImage(this.imageView, itemImageSrc, null, null);
            TextBindingAdapter.setTaskTitle(this.titleView, itemTitle);
        }
    }

}
