/*
 * Binds a screen made of an included search bar layout, a RecyclerView and two TextViews, and
 * keeps the included binding in step with this one. Invalidation, the pending check and rebinding
 * each handle this binding's own one-bit dirty state and then pass through to recentView. So the
 * outer binding counts as pending while either level still has work.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds fragment_chat_direct_select_recent: slot 0 is the root, slot N the view tagged binding_N, in the order of the
 * ChatDirectSelectRecentBinding constructor. Setting a variable schedules a rebind.
 */
public class ChatDirectSelectRecentBindingImpl extends ChatDirectSelectRecentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Five slots with one include: the include sits inside the root (index 0) and fills slot 1
        // by inflating include_chat_direct_select_search. So bindings[1] arrives as a binding
        // object rather than a View.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"include_chat_direct_select_search"}, new int[] {1}, new int[] {com.altador.zhuike.marketing.R.layout.include_chat_direct_select_search});
    }
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;

    public ChatDirectSelectRecentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ChatDirectSelectRecentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (app.databinding.IncludeChatDirectSelectSearchBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        // Registers recentView as a child binding of this one. bindings[1] is a binding, not a
        // View, so it is not among the tags cleared above.
        setContainedBinding(this.recentView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        recentView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return recentView.hasPendingBindings();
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
        // Runs the included binding's pending work in the same pass, so the search bar updates
        // together with this layout.
        executeBindingsOn(recentView);
    }
}
