/*
 * Fills one list row from a LinkContentBySelfMarketing value: its img goes to an ImageView through
 * ImageLoader and its content to a TextView. setLinkContent stores the value, raises bit 0x1 and
 * requests a rebind; invalidateAll raises bit 0x2; executeBindings takes and clears the flags
 * under the lock and rewrites both views when either bit is set. The two arrow icons and the
 * delete icon are found by id and passed to the base binding; nothing here binds them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image3.ImageLoader;

public class SelfPublishWapItemBindingImpl extends SelfPublishWapItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Id-found views take slots 3 to 5, after the root and the two tagged views at slots 1 and
        // 2; the base constructor receives them in the order 4, 3, 5.
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.arrow_move_up, 3);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.arrow_move_down, 4);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.item_self_marketing_publish_iv_del, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final android.widget.TextView contentText;

    public SelfPublishWapItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, two tagged views and three id-found views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SelfPublishWapItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.contentText = (android.widget.TextView) bindings[2];
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setLinkContent(@Nullable com.evdevex.zhuike.marketing.data.model.entity.SelfPublishLocalBean.LinkContentBySelfMarketing LinkContent) {
        this.mLinkContent = LinkContent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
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
            // The flags are copied and cleared in one locked step, so a setter running during the
            // pass sets a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String linkContentImg = null;
        java.lang.String linkContentContent = null;
        com.evdevex.zhuike.marketing.data.model.entity.SelfPublishLocalBean.LinkContentBySelfMarketing linkContent = mLinkContent;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no value set, both strings stay null and the views are still rewritten with
                // null.
                if (linkContent != null) {
                    // read linkContent.img
                    linkContentImg = linkContent.img;
                    // read linkContent.content
                    linkContentContent = linkContent.content;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageLoader.loadImage(this.imageView, linkContentImg, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, linkContentContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): linkContent
        flag 1 (0x2L): null
    flag mapping end*/
}
