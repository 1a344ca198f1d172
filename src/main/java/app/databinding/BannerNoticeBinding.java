/*
 * Binds the main home fragment's layout. It exposes three recycler views and two linear layouts in
 * slots 1 to 5 and declares no variables. Construction maps six slots, clears each view's tag and
 * invalidates, and executeBindings only clears the pending flag.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds fragment_main_home: slot 0 is the root, slot N the view tagged binding_N, in the order of the
 * MainHomeFragmentBinding constructor. Setting a variable schedules a rebind.
 */
public class BannerNoticeBinding extends MainHomeFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * -1 keeps the binding pending until the constructor's invalidateAll and the first pass.
     */
    private long mDirtyFlags = -1;

    public BannerNoticeBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 and five tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BannerNoticeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes a recycler view, two linear layouts and then two recycler views,
        // matching slots 1 to 5 in order.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[5]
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
            // There is nothing to apply; clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
