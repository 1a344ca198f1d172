/*
 * Keeps a notice list row in step with one variable, a notice entry. setNotice stores it, sets bit
 * 0x1 under the lock and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * snapshots and clears the bits and, when either bit is set, reads title, name, icon and ctime
 * from the entry and writes them to the avatar and three text views. Two indicator images are
 * located by id rather than by binding tag and are handed to the parent but never bound.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image3.ImageLoader;

public class NoticeItemBindingImpl extends NoticeItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These two views are found by id, not by a binding tag, and mapBindings stores them at
        // slots 5 and 6. That is why their tags are not cleared below.
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.iv_redDot, 5);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.iv_redDottwo, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;

    public NoticeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 to 4 are the tagged views, and 5 and 6 are the id-mapped
        // images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NoticeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the slots in the order 1, 5, 6, 4, 3, 2, not by number.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.avatar.setTag(null);
        // Slot 0 is the root LinearLayout. It is kept in its own field because it is not among the
        // views handed to the parent.
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the everything bit in the flag mapping below. It falls within mask 0x3,
                // so the first pass reads and applies the notice.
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
    public void setNotice(@Nullable com.evdevex.zhuike.marketing.data.model.entity.NoticeBean.ListBean Notice) {
        this.mNotice = Notice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so a setNotice during this pass sets its bit
            // again for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String noticeTitle = null;
        java.lang.String noticeName = null;
        java.lang.String noticeIcon = null;
        java.lang.String noticeCtime = null;
        com.evdevex.zhuike.marketing.data.model.entity.NoticeBean.ListBean notice = mNotice;

        // Mask 0x3 covers both bits, so either setNotice (0x1) or invalidateAll (0x2) triggers the
        // read. The same mask guards the apply step below, so the two always run together.
        if ((dirtyFlags & 0x3L) != 0) {

                if (notice != null) {
                    // read notice.title
                    noticeTitle = notice.title;
                    // read notice.name
                    noticeName = notice.name;
                    // read notice.icon
                    noticeIcon = notice.icon;
                    // read notice.ctime
                    noticeCtime = notice.ctime;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null notice all four values stay null and are still applied. The name goes to
            // contentText, and ctime goes to timeText without formatting.
            ImageLoader.loadImage(this.avatar, noticeIcon, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, noticeTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, noticeCtime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, noticeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notice
        flag 1 (0x2L): null
    flag mapping end*/
}
