/*
 * Binds one click listener to two text views. setClickListener stores the listener, sets bit 0x1
 * and schedules a pass, and executeBindings then gives that same listener to textConfirm and
 * textCount. Bit 0x2 comes from invalidateAll, which the constructor calls so the first pass
 * applies the listener; if none has been set, null is passed. Views with no binding are found by
 * id and passed to the parent class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public class SelectDepartmentBinding extends MoveSelectDepartmentBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 7 come from ids; slots 1 and 2 are not in this table, so mapBindings finds those
     * views by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final LinearLayout mRoot;

    static {
        sViewsWithIds.put(R.id.check_all, 3);
        sViewsWithIds.put(R.id.refresh_emptyviewlayout, 4);
        sViewsWithIds.put(R.id.bottom_layout, 5);
        sViewsWithIds.put(R.id.tv_department, 6);
        sViewsWithIds.put(R.id.rv_selected_department, 7);
    }

    public SelectDepartmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The listener is stored before the flag is set, so the pass it schedules reads the new
        // value.
        notifyPropertyChanged(47);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Mask 0x3 matches a listener change (0x1) or a full refresh (0x2); with flags 0x1, 0x1 &
        // 0x3 is 0x1, so both views get the listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.textConfirm.setOnClickListener(clickListener);
            this.textCount.setOnClickListener(clickListener);
        }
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private SelectDepartmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.CheckBox) bindings[3]
            , (com.evdevex.library.widget.RefreshWithEmptyViewLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        // Only the two views that receive the listener had binding tags, so only their tags are
        // cleared along with the root's.
        this.textConfirm.setTag(null);
        this.textCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
