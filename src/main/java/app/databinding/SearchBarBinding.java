/*
 * Wraps a layout whose single tagged view, an EditText at slot 1, is handed to the base binding.
 * No variables are bound, so the only state is one dirty flag: invalidateAll raises it,
 * hasPendingBindings reads it and executeBindings clears it without writing any view.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds include_chat_direct_select_search: slot 0 is the root, slot N the view tagged binding_N, in the order of the
 * IncludeChatDirectSelectSearchBinding constructor. Setting a variable schedules a rebind.
 */
public class SearchBarBinding extends IncludeChatDirectSelectSearchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1 (all bits set), but the constructor's invalidateAll call replaces it with 0x1
     * before any read.
     */
    private long mDirtyFlags = -1;

    public SearchBarBinding(DataBindingComponent bindingComponent, View root) {
        // Two is the slot count: the root at slot 0 plus the EditText at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SearchBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            );
        ((View) bindings[1]).setTag(null);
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
