/*
 * Binds a LinearLayout row with one id-mapped section_name text view, exposed through
 * OrganizationSectionBinding. With no variables, each binding pass only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public class ItemOrganizationSectionBinding extends OrganizationSectionBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.section_name, 1);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    /**
     * The value -1 sets every bit until invalidateAll narrows it to bit 0, so the binding reports
     * pending work from creation until the first pass.
     */
    private long dirtyFlags = -1;
    public ItemOrganizationSectionBinding(DataBindingComponent bindingComponent,
            View root) {
        // Uses two slots: slot 0 is the root, found by its binding tag, and slot 1 is the text
        // view from VIEW_ID_MAP.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_ID_MAP));
    }
    private ItemOrganizationSectionBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
