/*
 * Shows one user entry: from the UserItem set through setExecutor it loads the avatar image, sets
 * the name text and sets the check icon's visibility. setExecutor stores the item, sets bit 0x1
 * and requests a rebind, while invalidateAll sets 0x2. executeBindings reads all three values from
 * the item and applies them when either bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.image3.ImageLoader;
import binding.visibility.ViewUtils;

public class UserAvatarBinding extends ItemExecutorsBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * There is no ID map: every view is found by its binding tag, and each tag is cleared after
     * mapping.
     */
    private static final android.util.SparseIntArray viewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.widget.TextView userNameText;
    private final android.widget.ImageView checkIcon;

    public UserAvatarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private UserAvatarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the avatar in slot 1 belongs to the superclass; the name text and check icon are
        // held here.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userNameText = (android.widget.TextView) bindings[2];
        this.userNameText.setTag(null);
        this.checkIcon = (android.widget.ImageView) bindings[3];
        this.checkIcon.setTag(null);
        // avatar is the superclass field set by the call above, so this line must come after
        // super.
        this.avatar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setExecutor(app.marketing.adapter2.UserAdapter.UserItem executor) {
        // Nothing registers for change events on the item, so edits made to it after this call are
        // not picked up on their own.
        this.executor = executor;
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
        app.marketing.adapter2.UserAdapter.UserItem executor = this.executor;
        java.lang.String executorUserName = null;
        java.lang.String executorUserImage = null;
        boolean androidXTrainingVoiceViewVisibilityHelperIsShowChecked = false;

        // 0x3 covers both a new item and a full refresh, and both reach the same three reads.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item the defaults stand: a null name, false for the check and a null
                // image URL, all still passed to the views below.
                if (executor != null) {
                    // read executor.userName()
                    executorUserName = executor.userName();
                    // read executor.isShowCheck()
                    androidXTrainingVoiceViewVisibilityHelperIsShowChecked = executor.isShowCheck();
                    // read executor.userImage()
                    executorUserImage = executor.userImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.userNameText, executorUserName);
            // The isShowCheck result goes to ViewUtils.setViewVisible for the check icon.
            ViewUtils.setViewVisible(this.checkIcon, androidXTrainingVoiceViewVisibilityHelperIsShowChecked);
            ImageLoader.loadImage(this.avatar, executorUserImage, null, null);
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
                // Sets only 0x2; executeBindings treats it like a new item because its mask
                // includes both bits.
                mDirtyFlags = 0x2L;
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
