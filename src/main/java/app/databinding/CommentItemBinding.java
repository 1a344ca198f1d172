/*
 * Fills a comment row from a TrainingTaskDetailComment and a click listener. Each setter raises
 * its own dirty bit, and executeBindings masks the snapshot so that only the changed part is
 * rewritten. The listener goes to three views, while the comment's praise text and state, avatar
 * url, name, job name and time go to the views they are bound to. Of the nine binding slots, slots
 * 0 to 6 come from tagged views and 7 and 8 from ids, with the root layout at 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CommentItemBinding extends ItemTaskDetailCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The content text and the image list are located by id in slots 7 and 8; they are not
        // tagged, so the constructor leaves their tags alone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.comment_content, 7);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.comment_image_recycler_view, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CommentItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CommentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: slot 7 comes first
        // and slot 8 third.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.avatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.likeText.setTag(null);
        this.replyText.setTag(null);
        this.moreText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; both masks in executeBindings include it, so one
                // call refreshes the listener views and the comment views.
                mDirtyFlags = 0x4L;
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
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Only the listener bit 0x2 is raised, so the next pass resets the listeners without
        // re-reading the comment.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setComment(@Nullable com.evdevex.zhuike.marketing.data.model.entity.TrainingTaskDetailComment Comment) {
        // Raises bit 0x1, which only the 0x5 mask tests, so the listeners are not reapplied.
        this.mComment = Comment;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // comment
        com.evdevex.zhuike.marketing.data.model.entity.TrainingTaskDetailComment comment = mComment;
        // clickListener
        android.view.View.OnClickListener clickListener = mClickListener;
        // comment.praiseString()
        java.lang.String commentPraiseString = null;
        // comment.name
        java.lang.String commentName = null;
        // comment.ispraise
        boolean commentIspraise = false;
        // comment.icon
        java.lang.String commentIcon = null;
        // comment.job_name
        java.lang.String commentJobName = null;
        // comment.ctime
        java.lang.String commentCtime = null;

        // Example: after only setClickListener the flags are 0x2; 0x2 & 0x5 = 0, so the comment is
        // not read and the text views keep their content, while 0x2 & 0x6 = 2 reapplies the
        // listeners below; after setComment alone it is the other way round.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null comment every local keeps its default, so the texts and avatar url
                // become null and the selected state false.
                if (comment != null) {
                    // read comment.ispraise
                    commentIspraise = comment.ispraise;
                    // read comment.praiseString()
                    commentPraiseString = comment.praiseString();
                    // read comment.name
                    commentName = comment.name;
                    // read comment.job_name
                    commentJobName = comment.job_name;
                    // read comment.icon
                    commentIcon = comment.icon;
                    // read comment.ctime
                    commentCtime = comment.ctime;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The same listener, possibly null, is set on all three views, so the handler has to
            // tell them apart by the view it receives.
            this.nameText.setOnClickListener(clickListener);
            this.timeText.setOnClickListener(clickListener);
            this.avatar.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The praise string is written into the view held as timeText, and that view's
            // selected state mirrors comment.ispraise.
            TextViewBindingAdapter.setText(this.timeText, commentPraiseString);
            this.timeText.setSelected(commentIspraise);
            // The avatar is loaded from the comment's icon url, with the remaining two arguments
            // null.
            app.image3.ImageLoader.loadImage(this.avatar, commentIcon, null,null);
            // Name, job name and creation time go to likeText, replyText and moreText, in that
            // order.
            TextViewBindingAdapter.setText(this.likeText, commentName);
            TextViewBindingAdapter.setText(this.replyText, commentJobName);
            TextViewBindingAdapter.setText(this.moreText, commentCtime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
