/*
 * Concrete binding for a login history row. setHistory stores the item, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then reads the item's image and mobile and pushes them to the
 * avatar through ImageLoader and to the text view through TextBindingAdapter. Bit 0x2 is the
 * full-invalidate flag, and either bit causes the same reads and writes.
 */
package account.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdevex.zhuike.account.data.model.entity.LoginHistory;

import adapters.TextBindingAdapter;
import app.image3.ImageLoader;
import com.evdevex.zhuike.train.BR;

public class LoginHistoryBindingImpl extends LoginHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null table means no view here is found by id; the three slots are root, avatar and
        // text.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public LoginHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LoginHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.avatar.setTag(null);
        this.mobileText.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the invalidate bit 0x2, so the first pass runs even if
        // setHistory is never called.
        invalidateAll();
    }

    @Override
    public void setHistory(@Nullable LoginHistory item) {
        this.history = item;
        synchronized(this) {
            // OR keeps any bit already pending, such as 0x2, until executeBindings consumes it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies under BR.item; observers of this variable listen on that id.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock, so a setter running during the view updates
        // sets a fresh bit and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String historyImage = null;
        java.lang.String historyMobile = null;
        com.evdevex.zhuike.account.data.model.entity.LoginHistory history = this.history;

        // Mask 0x3 covers the item bit 0x1 and the invalidate bit 0x2; after the constructor flags
        // are 0x2, and 0x2 & 0x3 = 2, so the views are filled.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null history both strings stay null and the adapters still run, replacing
                // earlier values with null.
                if (history != null) {
                    // read history.image
                    historyImage = history.getImage();
                    // read history.mobile
                    historyMobile = history.getMobile();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            ImageLoader.loadImage(this.avatar, historyImage, null, null);
            TextBindingAdapter.setText(this.mobileText, historyMobile);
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
            // Assignment, not OR: all pending bits become 0x2, which the 0x3 mask in
            // executeBindings already covers.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
