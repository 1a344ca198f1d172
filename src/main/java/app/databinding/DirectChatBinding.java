/*
 * Binds a layout whose root LinearLayout holds a SearchLayout and a RefreshWithEmptyViewLayout,
 * and passes both to ActivityDirectChatBinding. mapBindings fills a three-slot array, and the
 * private constructor casts the slots up to the superclass. invalidateAll then marks the binding
 * dirty and asks for a rebind. With nothing bound, executeBindings just clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.library.widget.RefreshWithEmptyViewLayout;
import com.evdevex.zhuike.base.widget.SearchLayout;

public class DirectChatBinding extends ActivityDirectChatBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The two ids take slots 1 and 2; slot 0 of the three-slot array holds the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.direct_chat_search, 1);
        sViewsWithIds.put(R.id.empty_refresh_layout, 2);
    }

    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;
    public DirectChatBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DirectChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SearchLayout) bindings[1]
                , (RefreshWithEmptyViewLayout) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then records this binding on the root
        // view so it can be looked up from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * Always returns false because the binding observes no fields; the superclass receives a local
     * field count of 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
