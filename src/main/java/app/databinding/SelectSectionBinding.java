/*
 * Binds a list layout made of an included header, item_select_section, and a RecyclerView; the
 * header arrives from mapBindings as its own ItemSelectSectionBinding. The outer binding has no
 * variables, so its work is to keep the header in step: invalidation, the pending check and each
 * binding pass are forwarded to the header after the outer one-bit flag is handled.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds fragment_select_section_section_list: slot 0 is the root, slot N the view tagged binding_N, in the order of the
 * FragmentSelectSectionListBinding constructor. Setting a variable schedules a rebind.
 */
public class SelectSectionBinding extends FragmentSelectSectionListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Index 0 is the view that holds the include; the header binding lands in slot 1.
        sIncludes.setIncludes(0, new String[] {"item_select_section"}, new int[] {1}, new int[] {com.altador.zhuike.marketing.R.layout.item_select_section});
    }
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;

    public SelectSectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SelectSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ItemSelectSectionBinding) bindings[1]
            , (RecyclerView) bindings[2]
            );
        ((View) bindings[2]).setTag(null);
        // Links the header to this binding as its container.
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clear outer flag still counts as pending when the header has work left.
        return header.hasPendingBindings();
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
        // Runs the header's own pending bindings within this pass.
        executeBindingsOn(header);
    }
}
