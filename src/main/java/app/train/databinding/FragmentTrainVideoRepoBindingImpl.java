/*
 * Implements the fragment_train_video_repo binding by forwarding its PagedListPresenter into the
 * included list binding. Setters and change callbacks set bits in mDirtyFlags under a lock on this
 * and call requestRebind. executeBindings later takes the flags and zeroes them, pushes the
 * presenter into trainFragmentList when bit 0x2 or 0x4 is set, then calls executeBindingsOn for
 * the included binding on every pass. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * reach into the included binding as well.
 */
package app.train.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evdevex.zhuike.train.BR;
import com.evdevex.zhuike.train.R;
import app.presenter2.PagedListPresenter;

public class FragmentTrainVideoRepoBindingImpl extends FragmentTrainVideoRepoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Root slot 0 includes train_fragment_list, whose binding lands in slot 1; the search
        // layout, found by id, takes slot 2, so mapBindings needs an array of 3.
        sIncludes.setIncludes(0, new String[]{"train_fragment_list"}, new int[]{1}, new int[]{R.layout.train_fragment_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_layout, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Bit 0x1 means the included binding changed, 0x2 that a presenter was set and 0x4 a full
     * rebind; the starting value -1 keeps the binding pending until the constructor's
     * invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1;

    public FragmentTrainVideoRepoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTrainVideoRepoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field, local id 0, which is the included binding; onFieldChange
        // routes that id to onChangeTrainFragmentList.
        super(bindingComponent, root, 1
            , (com.evdevex.zhuike.base.widget.SearchLayout) bindings[2]
            , (TrainFragmentListBinding) bindings[1]
            );

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.trainFragmentList);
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
        if (trainFragmentList.hasPendingBindings()) {
            return true;
        }
        return false;
    }   
 

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PagedListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTrainFragmentList((TrainFragmentListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrainFragmentList(TrainFragmentListBinding listBinding, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true, so
        // hasPendingBindings reports work until the next executeBindings clears the flags; any
        // other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
 

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // the included list layout shares the owner
        this.trainFragmentList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable    PagedListPresenter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
 

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        trainFragmentList.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PagedListPresenter viewModel = mViewModel;
        // Mask 0x6 covers a presenter change and a full rebind. For example, after setViewModel
        // the flags are 0x2, 0x2 & 0x6 is nonzero, and the presenter is pushed into the included
        // binding even if it is null.
        if ((dirtyFlags & 0x6L) != 0) {

                    this.trainFragmentList.setViewModel(viewModel);
        }
        // Runs whatever the flags are, so the included binding applies whatever it has pending,
        // including a presenter set just above.
        ViewDataBinding.executeBindingsOn(this.trainFragmentList);
    }

}
