/*
 * Fills a self-share task row from an ArticleAdapter.Article2 and a selected flag: icon, content,
 * hits, time, name label and an unread dot. setSelected sets bit 0x1, setTask sets 0x2 and
 * invalidateAll sets 0x4. executeBindings takes and clears these flags under the lock, reads the
 * task once, and applies each group of views only when its mask matches. The texts and icon follow
 * the task alone (mask 0x6), while the dot depends on both the read state and the selection (mask
 * 0x7).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.image3.ImageLoader;
import app.marketing.adapter3.ArticleAdapter;
import binding.visibility.ViewUtils;

public class ItemShareTaskSelfBindingImpl extends ItemShareTaskSelfBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no includes and no id map, the seven slots come from the root and the views'
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mRootLayout;
    private final android.widget.ImageView mIconImage;
    private final android.widget.TextView mHitsText;
    private final android.widget.TextView mContentText;
    private final android.widget.ImageView mUnreadDot;
    private final android.widget.TextView mTimeText;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;


    public ItemShareTaskSelfBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemShareTaskSelfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mIconImage = (android.widget.ImageView) bindings[1];
        this.mIconImage.setTag(null);
        this.mContentText = (android.widget.TextView) bindings[2];
        this.mContentText.setTag(null);
        this.mUnreadDot = (android.widget.ImageView) bindings[3];
        this.mUnreadDot.setTag(null);
        this.mHitsText = (android.widget.TextView) bindings[5];
        this.mHitsText.setTag(null);
        this.mTimeText = (android.widget.TextView) bindings[6];
        this.mTimeText.setTag(null);
        // label is a base-class field taken from slot 4, and its tag is cleared like the others.
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setSelected(boolean selected) {
        this.mSelected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setTask(ArticleAdapter.Article2 Task) {
        this.mTask = Task;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The swap happens under the same lock the setters use, so a bit raised mid-pass
            // survives for the next pass.
            mDirtyFlags = 0;
        }
        boolean selected = false;
        java.lang.String taskContent = null;
        java.lang.String taskIcon = null;
        java.lang.String taskHits = null;
        java.lang.String taskName = null;
        boolean taskIsReadNot = false;
        ArticleAdapter.Article2 task = null;
        java.lang.String taskCreateTime = null;
        boolean taskIsRead = false;
        boolean taskTaskIsReadNotSelectSelect = false;

        selected = this.mSelected;
        task = this.mTask;


        if ((dirtyFlags & 0x7L) != 0) {


                // A selection change alone (0x1) skips this block. The five strings then stay
                // null, but they are not applied either, because their setter block also requires
                // 0x6.
                if (((dirtyFlags & 0x6L) != 0)) {

                        if (task != null) {
                            // read task.content()
                            taskContent = task.content();
                            // read task.hits()
                            taskHits = task.hits();
                            // read task.icon()
                            taskIcon = task.icon();
                            // read task.name()
                            taskName = task.name();
                            // read task.createTime()
                            taskCreateTime = task.createTime();
                        }
                }


                // isRead is read for any of the three bits, because the dot needs it even when
                // only the selection changed. A null task leaves taskIsRead false, so it is
                // treated as unread.
                if (task != null) {
                    // read task.isRead()
                    taskIsRead = task.isRead();
                }


                // read !task.isRead()
                taskIsReadNot = !taskIsRead;
                // Records which read-state branch was taken, 0x10 for unread and 0x8 for read.
                // These bits exist only in the local copy and are tested just below.
                if((dirtyFlags & 0x7L) != 0) {
                    if(taskIsReadNot) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        // Example: an unread task with selected false gives true, so the dot shows. Selecting the
        // row then sets 0x1, re-reads isRead, and the result turns false, which hides the dot.
        if ((dirtyFlags & 0x7L) != 0) {

                // the dot shows only for an unread task that is not selected
                taskTaskIsReadNotSelectSelect = taskIsReadNot ? (((dirtyFlags & 0x10L) != 0) ? !selected : false) : false;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // ImageLoader receives the task's icon string, which is null when there is no task.
            ImageLoader.loadImage(this.mIconImage, taskIcon, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mContentText, taskContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mHitsText, taskHits);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTimeText, taskCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, taskName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This runs for any of the three bits, so both setters and invalidateAll refresh the
            // dot.
            ViewUtils.setViewVisible(this.mUnreadDot, taskTaskIsReadNotSelectSelect);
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
            // Bit 0x4 matches both mask 0x6 and mask 0x7, so every view is refreshed on the next
            // pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
