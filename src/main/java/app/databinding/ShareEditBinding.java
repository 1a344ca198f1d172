/*
 * Two-way binds a task-publish form: the title and content strings go into two text fields and
 * come back through text watchers, and the canUse boolean switches between the picture-list views
 * and the link-and-thumbnail views. Each setter raises its own bit (title 0x1, canUse 0x2, content
 * 0x4) and requests a rebind; invalidateAll sets 0x8. executeBindings updates only the groups
 * whose bit, or 0x8, is set, and attaches the watchers only on a full pass.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import binding.visibility.ViewUtils;

/**
 * Binds activity_marketing_share_platform_task_publish: slot 0 is the root, slot N the view tagged binding_N, in the order of the
 * PublishTaskBinding constructor. Setting a variable schedules a rebind.
 */
public class ShareEditBinding extends PublishTaskBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;
    /** The typed title goes back into the title variable (two-way). */
    private final InverseBindingListener titleListener = () -> title = TextBindingAdapter.getTextString(editText);
    /** The typed link goes back into the content variable (two-way). */
    private final InverseBindingListener contentListener = () -> content = TextBindingAdapter.getTextString(submitText);

    public ShareEditBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus five tagged views, passed to the base in slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ShareEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTitle(java.lang.String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setCanUse(boolean canUse) {
        this.canUse = canUse;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setContent(java.lang.String content) {
        this.content = content;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting rather than or-ing 0x8 drops any single bits, which loses nothing because
            // 0x8 alone passes every mask below.
            mDirtyFlags = 0x8L;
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Masks pair each variable's bit with 0x8: 0x9 title, 0xa canUse, 0xc content. Example:
        // setContent alone gives 0x4, so only the submitText text is rewritten.
        if ((dirtyFlags & 0x9L) != 0) {
            TextBindingAdapter.setText(this.editText, title);
        }
        // canUse: an album task picks pictures into videoList; a link task takes a link
        // (submitText) and a thumbnail (deleteImage).
        if ((dirtyFlags & 0xaL) != 0) {
            // Example: canUse true passes true for addImage and videoList and false for
            // deleteImage and submitText; false reverses all four.
            ViewUtils.setViewVisible(this.addImage, canUse);
            ViewUtils.setViewVisible(this.videoList, canUse);
            ViewUtils.setViewVisible(this.deleteImage, !canUse);
            ViewUtils.setViewVisible(this.submitText, !canUse);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextBindingAdapter.setText(this.submitText, content);
        }
        // Watchers are attached once per full pass; the constructor's invalidateAll triggers the
        // first, so later single-variable passes leave them as they are.
        if ((dirtyFlags & 0x8L) != 0) {
            TextBindingAdapter.setTextWatcher(this.editText, null, null, null, titleListener);
            TextBindingAdapter.setTextWatcher(this.submitText, null, null, null, contentListener);
        }
    }
}
