/*
 * Each dirty-flag bit marks work still owed. The constructor sets bit 0x1 through invalidateAll,
 * hasPendingBindings reports any set bit, and executeBindings clears them. This layout has no
 * variable expressions, so a rebind only resets the flags.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evdevex.library.widget.RefreshWithEmptyViewLayout;

/**
 * Binds activity_assessment_period: slot 0 is the root, slot N the view tagged binding_N, in the order of the
 * ActivityAssessmentPeriodBinding constructor. Setting a variable schedules a rebind.
 */
public class ActivityAssessmentPeriodBindingImpl extends ActivityAssessmentPeriodBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The -1 start value marks everything dirty. invalidateAll in the constructor then replaces it
     * with 0x1.
     */
    private long mDirtyFlags = -1;

    public ActivityAssessmentPeriodBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The two slots are the root (slot 0) and the refresh layout (slot 1).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityAssessmentPeriodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (RefreshWithEmptyViewLayout) bindings[1]
            );
        ((View) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only one bit is needed because there are no variables to track separately.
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
            // There are no expressions to evaluate, so clearing the flags is the whole bind.
            mDirtyFlags = 0;
        }
    }
}
