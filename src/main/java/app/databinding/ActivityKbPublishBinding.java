/*
 * Binds a layout with a LinearLayout root to the seven child views that
 * ActivityKnowledgeBasePublishBinding exposes, and finds each child by its resource id. The public
 * constructor maps the inflated tree into an eight-slot array. The private constructor passes
 * slots 1 to 7 to the superclass and keeps slot 0 as the root. No values are bound: invalidateAll
 * sets a dirty bit and executeBindings clears it. So hasPendingBindings reports true from
 * construction until the first binding pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityKbPublishBinding extends ActivityKnowledgeBasePublishBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is not listed because it
        // holds the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.et_title_ac_kb_publish, 1);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.tv_type_ac_ll_qa, 2);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.tv_type_ac_rv, 3);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.tv_type_ac_iv_add, 4);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.tv_type_ac_kb_publish, 5);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.upload_select_department_layout, 6);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.upload_select_department, 7);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public ActivityKbPublishBinding(DataBindingComponent bindingComponent, View root) {
        // Size 8 is the root at slot 0 plus the seven id entries at slots 1 to 7; an id index of 8
        // or more would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityKbPublishBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, not slot order; for example the
        // ImageView from slot 4 comes before the TextView from slot 5, so each cast must match the
        // view type at that id.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit, narrows the flags to 0x1 and
        // schedules the first pass.
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since no view is written.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
