/*
 * Concrete binding for a share-target row: a ConstraintLayout root with an icon and a title
 * TextView. The icon is found by id and passed to the superclass, while the title is a bound view
 * kept privately here. setShareItem stores a ShareHandler.ShareTarget and requests a rebind, and
 * executeBindings copies the target's title field into the title text; executeBindings never
 * writes to the icon.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.ShareHandler;

import com.altador.zhuike.marketing.R;

public class SharePlatformBinding extends ItemShareBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is the icon; slots 0 and 1 are the root and the title, located through their
        // binding tags.
        sViewsWithIds.put(R.id.share_platform_icon, 2);
    }
    private final ConstraintLayout rootLayout;
    private final TextView titleText;

    public SharePlatformBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: root, title and icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SharePlatformBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        // Tags on the root and title are cleared once mapped; the icon's tag is left untouched.
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, accepted by the same 0x3 mask as a share-item
                // change.
                mDirtyFlags = 0x2L;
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
    public void setShareItem(ShareHandler.ShareTarget ShareItem) {
        this.mShareItem = ShareItem;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShareHandler.ShareTarget shareItem = mShareItem;
        String shareItemTitle = null;

        // A null shareItem or a null title both end with the title text set to null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (shareItem != null) {
                    // read shareItem.title
                    shareItemTitle = shareItem.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, shareItemTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Replaced by 0x2 through invalidateAll in the constructor before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
