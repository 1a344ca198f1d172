/*
 * Fills one video list row from a DocumentItem. It sets the title text and the visibility of the
 * finished label, plus the visibility of a marker view and the type icon, which share one
 * condition. setItem and invalidateAll set bits in mDirtyFlags. When either bit is set,
 * executeBindings copies the bits, reads the item and pushes the values to the views. Within a
 * pass it adds local bits 0x4 and 0x8 to record which branch of the voice-type test was taken, so
 * isDocumentType is read only for an item that is not a voice item.
 */
package app.train.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdevex.zhuike.train.BR;
import com.evdevex.zhuike.train.R;

public class ItemTrainTaskVideoListBindingImpl extends ItemTrainTaskVideoListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the cover has an id. Slots 1 to 4 are found by binding tags, with the cover in slot
        // 5 of the 6.
        sViewsWithIds.put(R.id.video_pic, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemTrainTaskVideoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTrainTaskVideoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // finishedText is slot 4, videoCover is slot 5 and typeIcon is slot 2. Slots 1 and 3 stay
        // private as mboundView1 and mboundView3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.finishedText.setTag(null);
        this.typeIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the rebind-everything bit, and it shares the 0x3 mask with the item bit 0x1.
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
    public void setItem(@Nullable app.train.ui.DocumentAdapter.DocumentItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        java.lang.String itemTitle = null;
        boolean itemIsFinish = false;
        boolean itemIsVoiceTypeNot = false;
        boolean itemIsVoiceType = false;
        boolean viewGoneItemIsVoiceTypeNotItemIsDocumentTypeNot = false;
        boolean itemIsDocumentType = false;
        boolean itemIsDocumentTypeNot = false;
        app.train.ui.DocumentAdapter.DocumentItem item = this.item;

        // 0x3 covers a new item or a full rebind, and every read and view update of a pass sits
        // behind it.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title()
                    itemTitle = item.title();
                    // read item.isFinish()
                    itemIsFinish = item.isFinish();
                    // read item.isVoiceType()
                    itemIsVoiceType = item.isVoiceType();
                }


                // read !item.isVoiceType()
                itemIsVoiceTypeNot = !itemIsVoiceType;
        // The branch bits go into the local copy and not into mDirtyFlags, so they last only for
        // this pass.
        if((dirtyFlags & 0x3L) != 0) {
            if(itemIsVoiceTypeNot) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        }
        // item.isDocumentType() is only read while !item.isVoiceType()
        if ((dirtyFlags & 0x8L) != 0) {

                // A voice item sets 0x4, skips this block and leaves itemIsDocumentTypeNot false,
                // so the marker and icon get false. A document item reaches here and also ends
                // false, while an item of neither type gets true.
                if (item != null) {
                    // read item.isDocumentType()
                    itemIsDocumentType = item.isDocumentType();
                }


                // read !item.isDocumentType()
                itemIsDocumentTypeNot = !itemIsDocumentType;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read !item.isVoiceType() && !item.isDocumentType()
                viewGoneItemIsVoiceTypeNotItemIsDocumentTypeNot = ((itemIsVoiceTypeNot)) && ((itemIsDocumentTypeNot));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The marker view and the type icon take the same value. A null item counts as neither
            // type, so it gets true, with a null title and the finished label off.
            binding.visibility.ViewUtils.setViewVisible(this.mboundView1, viewGoneItemIsVoiceTypeNotItemIsDocumentTypeNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTitle);
            binding.visibility.ViewUtils.setViewVisible(this.finishedText, itemIsFinish);
            binding.visibility.ViewUtils.setViewVisible(this.typeIcon, viewGoneItemIsVoiceTypeNotItemIsDocumentTypeNot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): !item.isVoiceType() is false
        flag 3 (0x8L): !item.isVoiceType() is true
    flag mapping end*/
}
