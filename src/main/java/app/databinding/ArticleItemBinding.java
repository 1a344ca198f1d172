/*
 * Turns a ProgressItem into the text and images of one list item: the constructor takes the view
 * array from mapBindings, passes three views to the superclass and keeps three itself. setTask
 * stores the item, raises a dirty bit and asks for a rebind. executeBindings later snapshots and
 * clears the bits and writes the item's title, time, progress text, type icon and the item itself
 * to the author view. mDirtyFlags is the state shared by these steps, and every method that
 * touches it does so inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ArticleItemBinding extends ItemMarketingTaskManageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views are located by id, so all six slots are filled from tagged views; this is why
        // each view gets setTag(null) in the constructor.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final TextView timeView;
    @NonNull
    private final TextView progressView;

    public ArticleItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root layout, 1, 3 and 4 go to the superclass, and 2 and 5 are kept
        // here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ArticleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange always returning false, since no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.evdevex.zhuike.base.widget.AuthorView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.author.setTag(null);
        this.titleText.setTag(null);
        this.statusIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeView = (android.widget.TextView) bindings[2];
        this.timeView.setTag(null);
        this.progressView = (android.widget.TextView) bindings[5];
        this.progressView.setTag(null);
        // setRootTag links this binding to the root view, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the value becomes exactly 0x2, the invalidate-all bit,
                // which the 0x3 mask in executeBindings includes, so all views are rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, between a setter or invalidateAll and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTask(@Nullable app.marketing.ProgressItem Task) {
        // A null task is accepted; the next bind then writes null texts, resource 0 and a null
        // author.
        this.mTask = Task;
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
        // Copying and clearing under the lock means a setter called while views are being written
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // task
        app.marketing.ProgressItem task = mTask;
        // task.typeDrawableRes
        int taskTypeDrawableRes = 0;
        // task.progressCharSequence()
        java.lang.CharSequence taskProgressCharSequence = null;
        // task.title
        java.lang.String taskTitle = null;
        // task.time
        java.lang.String taskTime = null;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the task is read; a
        // later setTask leaves 0x1, and 0x1 & 0x3 = 1, so it is read again; with flags 0 nothing
        // is read or written.
        if ((dirtyFlags & 0x3L) != 0) {
                if (task != null) {
                    // read task.typeDrawableRes
                    taskTypeDrawableRes = task.getTypeDrawableRes();
                    // read task.progressCharSequence()
                    taskProgressCharSequence = task.progressCharSequence();
                    // read task.title
                    taskTitle = task.getTitle();
                    // read task.time
                    taskTime = task.getTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The author view receives the whole task object, not one of its fields.
            this.author.setAuthor(task);
            TextViewBindingAdapter.setText(this.titleText, taskTitle);
            app.image3.ImageLoader.showResource(this.statusIcon, taskTypeDrawableRes);
            TextViewBindingAdapter.setText(this.timeView, taskTime);
            TextViewBindingAdapter.setText(this.progressView, taskProgressCharSequence);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): task
        flag 1 (0x2L): null
    flag mapping end*/
}
