/*
 * Loads a visitor avatar into a circular image view from a URL. setImageUrl stores the URL in
 * mImageUrl, marks bit 0x1 and schedules a rebind. executeBindings then hands the view and URL to
 * ImageLoader.loadImage, so a load starts once per rebind, not once per setter call.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import de.hdodenhof.circleimageview.CircleImageView;
import app.image3.ImageLoader;

/**
 * Binds item_self_marketing_visitor: slot 0 is the root, slot N the view tagged binding_N, in the order of the
 * ItemSelfMarketingVisitorBinding constructor. Setting a variable schedules a rebind.
 */
public class CircleAvatarBinding extends ItemSelfMarketingVisitorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;

    public CircleAvatarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CircleAvatarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            );
        ((View) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setImageUrl(String imageUrl) {
        this.mImageUrl = imageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 forces a load on the first rebind, which passes a null URL to ImageLoader if
            // setImageUrl has not been called yet.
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
        String imageUrl = this.mImageUrl;

        // Mask 0x3 is the URL bit or the full-rebind bit, so flags 0x1 after setImageUrl and 0x2
        // after invalidateAll both reach the load. The two trailing arguments are passed as null.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoader.loadImage(this.avatarView, imageUrl, null, null);
        }
    }
}
