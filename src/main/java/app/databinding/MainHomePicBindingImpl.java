/*
 * Shows or hides the badge of a home-screen button according to its item. setHomeButtonItem stores
 * the item and sets bit 1, and invalidateAll sets bit 2. executeBindings copies and clears the
 * flags, and when either bit is set it reads isRead() and toggles the badge. The icon wrapper and
 * the icon are found by id as slots 2 and 3.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.ui.module.main.MainHomeAdapter;

import binding.visibility.ViewUtils;

public class MainHomePicBindingImpl extends MainHomePicBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = (ViewDataBinding.IncludedLayouts)null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * This field has no initializer. The constructor sets it to -1, and invalidateAll then
     * replaces that with 2.
     */
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    public MainHomePicBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setHomeButtonItem(MainHomeAdapter.IHomeButtonWrapperItem.IHomeButtonItem item) {
        this.mHomeButtonItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MainHomeAdapter.IHomeButtonWrapperItem.IHomeButtonItem mHomeButtonItem = this.mHomeButtonItem;
        boolean showBadge = false;
        // Mask 3 covers both bits, so either an item change or a full refresh re-evaluates the
        // badge.
        long dirtyFlagsA = dirtyFlags & 3;
        int readValue = 0;
        if (dirtyFlagsA != 0) {
            // A null item keeps readValue at 0, which hides the badge. For example, isRead()
            // returning 2 shows it, while 0 or -1 hides it.
            if (mHomeButtonItem != null) {
                readValue = mHomeButtonItem.isRead();
            }
            // the badge is shown when isRead() is positive
            showBadge = readValue > 0;
        }
        if (dirtyFlagsA != 0) {
            ViewUtils.setViewVisible(this.badgeImage, showBadge);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone passes the mask 3 test, so the next pass re-evaluates the badge.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    private MainHomePicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 2 and 1 are passed to the base class in that order.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (FrameLayout) bindings[2], (ImageView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.badgeImage.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    static {
        // Built when the class loads, before any constructor calls mapBindings. Ids fill slots 2
        // and 3, and the remaining slots come from the root and tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_icon_wrapper, 2);
        sViewsWithIds.put(com.altador.zhuike.uniapp.R.id.item_icon, 3);

    }
}
