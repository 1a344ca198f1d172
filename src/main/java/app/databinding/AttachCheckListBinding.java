package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AttachCheckListBinding extends ActivitySelectMateBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.attach_layout, 1);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.empty_refresh_layout, 2);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.check_all, 3);
    }

    public AttachCheckListBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 plus the three id entries at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AttachCheckListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order: 1, then 3, then 2, then 0 last.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.CheckedTextView) bindings[3]
            , (com.evdevex.library.widget.RefreshWithEmptyViewLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // bottomBar (the root) is already set by super, so it can be used here without assigning it.
        this.bottomBar.setTag(null);
        setRootTag(root);
        // Lowers the initial all-ones flag to 0x1 and asks for the first binding pass.
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written here; clearing the flag only makes hasPendingBindings return
            // false.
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
        // Assigns 0x1 outright instead of OR-ing it in; this class uses no other bit.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
