/*
 * Binds a row with a department header layout, check and add icons, a name text and a nested
 * recycler view, all found by ID and passed to the superclass. No expressions are bound, so the
 * only state is a pending-rebind flag that executeBindings clears.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class DepartmentBinding extends ItemMoveSelectDepartmentBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Five IDs fill slots 1 to 5, so mapBindings gets 6, leaving slot 0 for the root.
     */
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        viewsWithIds.put(com.altador.zhuike.marketing.R.id.layout_department, 1);
        viewsWithIds.put(com.altador.zhuike.marketing.R.id.iv_check, 2);
        viewsWithIds.put(io.dcloud.base.R.id.tv_name, 3);
        viewsWithIds.put(com.altador.zhuike.marketing.R.id.iv_add, 4);
        viewsWithIds.put(com.taobao.weex.R.id.recycler_view, 5);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public DepartmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private DepartmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass signature: add icon (slot 4), check icon (2), header layout
        // (1), recycler view (5), name text (3). A wrong slot number here hands the wrong view to
        // a field or fails the cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // There is nothing to apply; clearing the flag makes hasPendingBindings false
                // until the next invalidateAll.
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
        return false;
    }

    // dirty flag
    private  long dirtyFlags = -1;
}
