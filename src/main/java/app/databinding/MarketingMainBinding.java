/*
 * Exposes the marketing main fragment's six child views to the base binding: a bottom manage bar,
 * a refresh layout with an empty view, a container, a search bar, a tab bar and a progress bar.
 * Nothing is bound from data, so executeBindings only clears the flag that invalidateAll set in
 * the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evdevex.library.widget.RefreshWithEmptyViewLayout;
import com.evdevex.zhuike.base.widget.BottomManageLayout;
import com.evdevex.zhuike.base.widget.SearchLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds fragment_main_marketing: slot 0 is the root, slot N the view tagged binding_N, in the order of the
 * FragmentMainMarketingBinding constructor. Setting a variable schedules a rebind.
 */
public class MarketingMainBinding extends FragmentMainMarketingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;

    public MarketingMainBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six children found by tag, since both the includes and
        // the id map are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MarketingMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run in slot order 1 to 6, matching the base constructor's parameters.
        super(bindingComponent, root, 0
            , (BottomManageLayout) bindings[1]
            , (RefreshWithEmptyViewLayout) bindings[2]
            , (RelativeLayout) bindings[3]
            , (SearchLayout) bindings[4]
            , (TabLayout) bindings[5]
            , (ProgressBar) bindings[6]
            );
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        setRootTag(root);
        // Runs last, after every tag is cleared, and leaves the binding pending for one pass.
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
            // Read under the same lock that executeBindings uses to clear the flag.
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
            // With nothing to write, clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
