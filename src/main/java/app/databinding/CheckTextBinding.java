/*
 * Shows a string in a TextView held as mboundView2, next to an ImageView that the superclass
 * exposes. setText stores the value, marks bit 0x1 and schedules a rebind. executeBindings later
 * copies the latest value into the TextView, so several setText calls before that pass produce one
 * write.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evdevex.zhuike.train.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds item_checked_text_view: slot 0 is the root, slot N the view tagged binding_N, in the order of the
 * ItemCheckedTextViewBinding constructor. Setting a variable schedules a rebind.
 */
public class CheckTextBinding extends ItemCheckedTextViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The superclass has no field for slot 2, so this binding holds the TextView itself, and
     * executeBindings is the only place that writes to it.
     */
    private final TextView mboundView2;
    private long mDirtyFlags = -1;

    public CheckTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CheckTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        ((View) bindings[1]).setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit, one above the only variable bit 0x1. So a rebind after
            // invalidateAll writes the text even if setText was never called, passing whatever
            // this.text holds, null included.
            mDirtyFlags = 0x2L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = this.text;

        // Mask 0x3 covers both bits. Flags 0x1 after setText("Hi") write Hi, flags 0x2 from
        // invalidateAll write the current value, and flags 0 skip the write.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, text);
        }
    }
}
