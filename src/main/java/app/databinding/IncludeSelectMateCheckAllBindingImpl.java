/*
 * Binds a check-all include whose FrameLayout root holds a CheckedTextView that is found by
 * resource id rather than by binding tag. The static viewIds table sends that id to slot 1, so
 * mapBindings fills slot 0 with the root and slot 1 with the checked view. The constructor passes
 * slot 1 to the superclass, keeps slot 0 as the root field and clears its tag. Only a
 * pending-rebind flag is tracked after that.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R.MarketingIds;

public class IncludeSelectMateCheckAllBindingImpl extends IncludeSelectMateCheckAllBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Slot 1 here must match the cast of bindings[1] in the private constructor; changing one
        // requires changing the other.
        viewIds.put(MarketingIds.checked_text_view, 1);
    }
    private final FrameLayout root;
    private long dirtyFlags = -1;
    public IncludeSelectMateCheckAllBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIds));
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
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
            dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    private IncludeSelectMateCheckAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckedTextView) bindings[1]
            );
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
