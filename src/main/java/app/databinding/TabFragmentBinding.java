/*
 * Holds a layout whose tagged views are a FrameLayout at slot 1 and a TabLayout at slot 2, passed
 * in that order to the base binding. No variables exist, so the single flag 0x1 is raised by
 * invalidateAll, reported by hasPendingBindings and cleared by executeBindings without any view
 * being written.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds activity_train_change_video: slot 0 is the root, slot N the view tagged binding_N, in the order of the
 * TrainChangeVideoBinding constructor. Setting a variable schedules a rebind.
 */
public class TabFragmentBinding extends TrainChangeVideoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;

    public TabFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: root at 0 and the two tagged views; the private constructor's casts rely on
        // this layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TabFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (TabLayout) bindings[2]
            );
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        // Only the flag is reset, which is enough for hasPendingBindings to report false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
