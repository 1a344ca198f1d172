/*
 * Binds one home-button item, in which an ImageView shows the item's icon and a text view shows
 * its title. setItem stores the item, sets dirty bit 0x1 and schedules a rebind. executeBindings
 * then reads the title and icon and pushes them to the views. The two bound views, slots 1 and 2,
 * are located by their layout tags rather than by the id table, and the constructor clears those
 * tags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.ui.module.main.MainHomeAdapter;
import app.image3.ImageLoader;

public class HomeButtonItemBinding extends ItemEditShowHomeBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final AppCompatTextView titleView;
    /**
     * Bit 0x1 means a new item was set and 0x2 means full invalidation; the -1 start value is
     * replaced in the constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_icon_wrapper, 3);
        sViewsWithIds.put(R.id.item_action, 4);
    }

    public HomeButtonItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setItem(@Nullable final MainHomeAdapter.IHomeButtonWrapperItem.IHomeButtonItem item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners using the fixed id 34 before scheduling the rebind.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset inside the lock, so a setter running during this pass
        // sets a fresh bit for the next pass instead of having it lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final MainHomeAdapter.IHomeButtonWrapperItem.IHomeButtonItem item = this.item;

        String itemTitle = null;
        String itemIcon = null;

        // Example: after setItem alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the values
        // are read; after construction invalidateAll leaves 0x2, which also passes. A null item
        // leaves both values null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                itemTitle = item.getTitle();
                itemIcon = item.getIcon();
            }
        }
        // The null title and icon from a null item are still passed on here, so a cleared item
        // blanks the views.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoader.loadImage(this.ivSelected, itemIcon, null, null);
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private HomeButtonItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        // The 0 declares no observed local fields; slot 4, item_action, is only handed to the
        // superclass.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[1]
                , (FrameLayout) bindings[3]
        );
        this.ivSelected.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (AppCompatTextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
