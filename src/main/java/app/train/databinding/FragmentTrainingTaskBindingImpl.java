/*
 * Binds the fragment_training_task layout, whose root is a CoordinatorLayout, and has no variables
 * to apply. Construction maps three views into the base fields and schedules one rebind. The only
 * state is mDirtyFlags, locked on this: invalidateAll sets it to 0x1, hasPendingBindings tests it
 * and executeBindings clears it.
 */
package app.train.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdevex.zhuike.train.R;

public class FragmentTrainingTaskBindingImpl extends FragmentTrainingTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the refresh layout and slot 2 the bottom layout. The constructor's casts
        // depend on these numbers, so changing a slot here means changing the matching cast as
        // well.
        sViewsWithIds.put(R.id.empty_refresh_layout, 1);
        sViewsWithIds.put(R.id.bottom_manage_layout, 2);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    /**
     * The value -1 marks the binding as pending from the start; invalidateAll in the constructor
     * then sets exactly 0x1.
     */
    private long mDirtyFlags = -1;

    public FragmentTrainingTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTrainingTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are registered, which is why onFieldChange can return false for
        // every call.
        super(bindingComponent, root, 0
            , (com.evdevex.zhuike.base.widget.BottomManageLayout) bindings[2]
            , (com.evdevex.library.widget.RefreshWithEmptyViewLayout) bindings[1]
            );

        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }   
 

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
 

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // this layout binds no variables, only the flags are cleared
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
