/*
 * Binds a layout with a LinearLayout root, a TextView and a FrameLayout, and declares no
 * variables, so binding only clears dirty state. The view tree is collected into three slots. Slot
 * 0, the root, reaches the superclass as selectionLayout, and slots 1 and 2 are the ids listed in
 * the static block. The constructor ends with invalidateAll, so hasPendingBindings is true until
 * the first rebind runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taobao.weex.R;

public class FragmentAttachBinding extends OrganizationSelectMateBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = (ViewDataBinding.IncludedLayouts)null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    public FragmentAttachBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    private FragmentAttachBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is fixed by the superclass constructor: TextView from slot 1,
        // FrameLayout from slot 2, root LinearLayout from slot 0. A wrong slot throws
        // ClassCastException here.
        super(bindingComponent, root, 0, (TextView) bindings[1], (FrameLayout) bindings[2], (LinearLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        // The root is found through its layout tag, which is cleared here after mapping.
        this.selectionLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        // The ids come from two different resource classes. The integer in each entry is the array
        // slot read by the constructor, so the entries and the casts must change together.
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.fragment_attach_layout, 2);

    }
}
