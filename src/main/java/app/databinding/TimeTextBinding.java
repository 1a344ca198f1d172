/*
 * Binds a notice item: two text views, found by ID, are passed to the superclass with no
 * expressions applied. That leaves a pending flag that invalidateAll sets and executeBindings
 * clears.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class TimeTextBinding extends ItemHomeNoticeBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * text_view and tv_time take slots 1 and 2, with the root in slot 0, so mapBindings gets 3
     * slots.
     */
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        viewsWithIds.put(com.altador.zhuike.marketing.R.id.text_view, 1);
        viewsWithIds.put(com.altador.zhuike.marketing.R.id.tv_time, 2);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public TimeTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private TimeTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order and parameter order match: the text in slot 1, then the time in slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        invalidateAll();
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
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local observables, so field changes never need handling.
        return false;
    }

    // dirty flag
    private  long dirtyFlags = -1;
}
