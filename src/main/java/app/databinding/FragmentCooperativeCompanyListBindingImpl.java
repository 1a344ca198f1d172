/*
 * Connects a list screen's MyLoadingLayoutView, RecyclerView and SmartRefreshLayout to the fields
 * of FragmentCooperativeCompanyListBinding. mapBindings collects the tagged views into a four-slot
 * array. The private constructor casts slots 1 to 3 in the superclass's parameter order, clears
 * their tags and records the binding on the root. After that the class only tracks a
 * pending-rebind flag and writes no data into these views.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evdevex.zhuike.marketing.widget.MyLoadingLayoutView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds fragment_cooperative_company_list: slot 0 is the root, slot N the view tagged binding_N, in the order of the
 * FragmentCooperativeCompanyListBinding constructor. Setting a variable schedules a rebind.
 */
public class FragmentCooperativeCompanyListBindingImpl extends FragmentCooperativeCompanyListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;

    public FragmentCooperativeCompanyListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentCooperativeCompanyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MyLoadingLayoutView) bindings[1]
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[3]
            );
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        // Runs after the child tags are cleared and puts this binding on the root, so it can be
        // looked up from the view later.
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

    /**
     * Returning false means no observed field change marks this binding dirty; it registers no
     * observable fields to watch.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
