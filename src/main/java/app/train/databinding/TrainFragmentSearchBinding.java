/*
 * Extends TrainTaskListBinding for a layout with a coordinator root, a LinearLayout holding the
 * included train_fragment_list, a tab layout and a search layout. Its only expression pushes the
 * doc list model into the included list binding. Invalidation, pending checks, the lifecycle owner
 * and execution are all passed on to that included binding. Three dirty bits decide when the model
 * is pushed: one for the list binding, one for the model and one for full invalidation.
 */
package app.train.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdevex.zhuike.train.BR;

import app.presenter2.PagedListPresenter;

public class TrainFragmentSearchBinding extends TrainTaskListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits inside the view at index 1 (the LinearLayout), and its binding lands in
        // slot 2 of the mapped array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"train_fragment_list"},
            new int[] {2},
            new int[] {com.evdevex.zhuike.train.R.layout.train_fragment_list});
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions take slot 3 (tabs) and slot 4 (search layout).
        sViewsWithIds.put(com.evdevex.zhuike.train.R.id.tab_layout, 3);
        sViewsWithIds.put(com.evdevex.zhuike.train.R.id.search_layout, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public TrainFragmentSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: coordinator root, LinearLayout, included binding, tab layout and search
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TrainFragmentSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor receives the search layout, tab layout and included binding in
        // that order; local field count 1 matches the single slot 0 handler in onFieldChange.
        super(bindingComponent, root, 1
            , (com.evdevex.zhuike.base.widget.SearchLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (TrainFragmentListBinding) bindings[2]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links trainFragmentList as a child so it follows this binding's lifecycle owner and can
        // be executed from executeBindings.
        setContainedBinding(this.trainFragmentList);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x4 alone; executeBindings tests mask 0x6, so a full invalidation
                // pushes the model again. The included binding is invalidated on the next line.
                mDirtyFlags = 0x4L;
        }
        trainFragmentList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (trainFragmentList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding observes its own LiveData, so it needs the same lifecycle owner.
        trainFragmentList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setDocListModel(@Nullable PagedListPresenter DocListModel) {
        // Writes the docListModel field that executeBindings reads.
        this.docListModel = DocListModel;
        synchronized(this) {
            // Example: bit 0x2 & 0x6 is non-zero, so the next pass calls setViewModel on the
            // included binding with this model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.docListModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListBinding((TrainFragmentListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListBinding(TrainFragmentListBinding ListBinding, int fieldId) {
        // Only BR.all counts; it sets bit 0x1, which is outside mask 0x6, so such a change does
        // not push the model again.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so changes made during the pass are kept for the
            // next one.
            mDirtyFlags = 0;
        }
        PagedListPresenter docListModel = this.docListModel;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null docListModel is passed through as is, leaving the included binding
                // without a model.
                this.trainFragmentList.setViewModel(docListModel);
        }
        // Runs the included binding's pending work in the same pass, right after it received the
        // model.
        executeBindingsOn(trainFragmentList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listBinding
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
