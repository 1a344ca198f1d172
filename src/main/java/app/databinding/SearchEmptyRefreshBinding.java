/*
 * Wraps a layout with two tagged views, a RefreshWithEmptyViewLayout at slot 1 and a SearchLayout
 * at slot 2, and passes them to the base binding in that order. No variables are bound, so the
 * state is one dirty flag: invalidateAll sets it, hasPendingBindings reports it and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evdevex.library.widget.RefreshWithEmptyViewLayout;
import com.evdevex.zhuike.base.widget.SearchLayout;

/**
 * Binds activity_voice_manage: slot 0 is the root, slot N the view tagged binding_N, in the order of the
 * VoiceManageBinding constructor. Setting a variable schedules a rebind.
 */
public class SearchEmptyRefreshBinding extends VoiceManageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;

    public SearchEmptyRefreshBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two tagged views; the casts in the private constructor
        // depend on this slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SearchEmptyRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RefreshWithEmptyViewLayout) bindings[1]
            , (SearchLayout) bindings[2]
            );
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        // Registers this binding on the root view; invalidateAll then schedules the first pass,
        // which has nothing to write.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
