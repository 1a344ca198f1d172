/*
 * Holds the views of a contact-style screen for its parent binding: a bottom manage bar, a list, a
 * side bar, a text view, a linear layout, a refresh layout and a plain view. It has no bound
 * variables, so executeBindings only clears the single dirty bit. The content of every view is set
 * by other code through the fields the parent exposes. invalidateAll and hasPendingBindings still
 * go through that bit so the base rebind cycle completes.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evdevex.zhuike.base.widget.BottomManageLayout;
import com.evdevex.zhuike.marketing.widget.MySmartRefreshLayout;
import com.evdevex.zhuike.marketing.widget.SideBarView;

/**
 * Binds fragment_main_contact: slot 0 is the root, slot N the view tagged binding_N, in the order of the
 * FragmentMainContactBinding constructor. Setting a variable schedules a rebind.
 */
public class MaterialManageBinding extends FragmentMainContactBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Only bit 0x1 (everything) is ever set. There are no variable bits.
     */
    private long mDirtyFlags = -1;

    public MaterialManageBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 is the root, and 1 to 7 are the tagged views in parent-constructor order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MaterialManageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, matching onFieldChange returning false.
        super(bindingComponent, root, 0
            , (BottomManageLayout) bindings[1]
            , (RecyclerView) bindings[2]
            , (SideBarView) bindings[3]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[5]
            , (MySmartRefreshLayout) bindings[6]
            , (View) bindings[7]
            );
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind. Clearing the bit is what makes hasPendingBindings report
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
}
