/*
 * Binds one text string to a single TextView inside a frame using data binding with two dirty
 * bits. setText stores the value in the inherited mText field, marks bit 0x1 and asks for a
 * rebind. invalidateAll sets bit 0x2. executeBindings takes a snapshot of the bits and clears them
 * under the instance lock, then pushes mText through TextBindingAdapter when either bit is set.
 * All reads and writes of mDirtyFlags hold the lock, so a setText from another thread is not lost
 * between the snapshot and the clear.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdevex.zhuike.train.BR;
import adapters.TextBindingAdapter;

public class TextBindingImpl extends ItemChatSystemNoticeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout frameContainer;
    @NonNull
    private final TextView textValue;

    public TextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the root FrameLayout and index 1 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,0
            );
            this.frameContainer = (FrameLayout) bindings[0];
            // Clears the tag that mapBindings used to find the view.
            this.frameContainer.setTag(null);
            this.textValue = (TextView) bindings[1];
            this.textValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole bit set with the full-rebind bit, so any pending text bit is
                // folded into it.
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
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits together under the lock, so a setText arriving during the
            // binding leaves a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textText = null;

        textText = mText;

        // Mask 0x3 covers both bits. For example, setText on a new binding gives 0x2|0x1 = 0x3 and
        // the text is applied, while 0 skips the adapter call.
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapter.setText(this.textValue, textText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
