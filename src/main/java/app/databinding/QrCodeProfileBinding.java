/*
 * Shows a card with an avatar, user name, mobile number and QR code image taken from an
 * MSPMyQrCodeBean. setQrCodeBean stores the bean, raises bit 0x1 and requests a rebind, while
 * invalidateAll raises bit 0x2. executeBindings clears the bits and pushes all four values
 * whenever either bit is set. The avatar and QR bitmap go through ImageLoader and the two texts
 * through TextBindingAdapter.
 */
package app.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evdevex.zhuike.marketing.data.model.entity.MSPMyQrCodeBean;

import adapters.TextBindingAdapter;
import de.hdodenhof.circleimageview.CircleImageView;
import app.image3.ImageLoader;

public class QrCodeProfileBinding extends DialogMyQrCodeBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Both maps are null, so all five slots come from view tags in the layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mRootLayout;
    /**
     * Slots 1, 2 and 3 hold the avatar, name and mobile views, which only this class binds.
     */
    @NonNull
    private final CircleImageView mAvatarView;
    @NonNull
    private final TextView mNameView;
    @NonNull
    private final TextView mMobileView;
    private long mDirtyFlags = -1L;

    public QrCodeProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private QrCodeProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields; slot 4 becomes the superclass's image view,
        // which shows the QR bitmap.
        super(bindingComponent, root, 0,
                (ImageView) bindings[4]);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mAvatarView = (CircleImageView) bindings[1];
        this.mAvatarView.setTag(null);
        this.mNameView = (TextView) bindings[2];
        this.mNameView.setTag(null);
        this.mMobileView = (TextView) bindings[3];
        this.mMobileView.setTag(null);
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setQrCodeBean(@Nullable MSPMyQrCodeBean qrCodeBean) {
        // The bean is stored before bit 0x1 is raised, so the pass that takes the bit reads this
        // bean.
        this.mQrCodeBean = qrCodeBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MSPMyQrCodeBean qrCodeBean = this.mQrCodeBean;
        // All four values default to null, which is also what a null bean yields inside the block
        // below.
        Bitmap androidModelQrCodeBitmap = null;
        String androidModelUname = null;
        String androidModelPhoto = null;
        String androidModelMobile = null;
        // 0x3 is the bean bit 0x1 plus the full-refresh bit 0x2, so both setQrCodeBean and
        // invalidateAll reach this block.
        if ((dirtyFlags & 0x3L) != 0) {
            androidModelQrCodeBitmap = (qrCodeBean != null) ? qrCodeBean.qrCodeBitmap : null;
            androidModelUname = (qrCodeBean != null) ? qrCodeBean.uname : null;
            androidModelPhoto = (qrCodeBean != null) ? qrCodeBean.photo : null;
            androidModelMobile = (qrCodeBean != null) ? qrCodeBean.mobile : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The photo is passed with two null extra arguments, and it is null here when the bean
            // is null.
            ImageLoader.loadImage(this.mAvatarView, androidModelPhoto, null, null);
            TextBindingAdapter.setText(this.mNameView, androidModelUname);
            TextBindingAdapter.setText(this.mMobileView, androidModelMobile);
            // The bitmap is read from the bean as it stands at this pass; later changes to the
            // bean's fields appear only after another setQrCodeBean or invalidateAll.
            ImageLoader.showBitmap(this.image, androidModelQrCodeBitmap);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the bean is not observed, so field changes inside it never trigger a
        // rebind by themselves.
        return false;
    }

}
