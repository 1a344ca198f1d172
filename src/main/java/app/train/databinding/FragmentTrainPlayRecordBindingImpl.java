/*
 * Keeps fragment_train_play_record's views in step with its two variables and with the offline
 * cache count LiveData. Setters and change callbacks OR bits into mDirtyFlags and request a
 * rebind. executeBindings copies and clears the bits under the lock, then recomputes only the
 * views whose masks match. The included list binding is linked as a child: invalidation, pending
 * checks and the lifecycle owner all pass through to it, and its bindings are flushed at the end
 * of each pass.
 */
package app.train.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdevex.zhuike.train.BR;
import com.evdevex.zhuike.train.R;

public class FragmentTrainPlayRecordBindingImpl extends FragmentTrainPlayRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots. The root at slot 0 declares the include of train_fragment_list
        // into slot 2. Slot 3 is found by the delete id, and slot 1, which has no id, is found by
        // its binding tag.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"train_fragment_list"}, new int[] {2}, new int[] {R.layout.train_fragment_list});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.delete, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTrainPlayRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTrainPlayRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed, 0 for includedLayout and 1 for the offline count
        // LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (app.train.databinding.TrainFragmentListBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags the slot lookup used on the root and on the button.
        this.offlineCacheButton.setTag(null);
        // Links includedLayout to this binding as its container before the first invalidateAll
        // runs.
        setContainedBinding(this.includedLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the rebind-everything bit. It overwrites the all-ones start value, and
                // both masks in executeBindings include it.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the child as well, so a full rebind also refreshes the included list.
        includedLayout.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending child bindings count as pending here, because they are flushed from this
        // binding's executeBindings.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same lifecycle owner. LiveData registered through
        // updateLiveDataRegistration is not observed until a lifecycle owner is set.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A change in the child sets bit 0x1. Neither mask in executeBindings tests that
                // bit, but hasPendingBindings sees it.
                return onChangeIncludedLayout((app.train.databinding.TrainFragmentListBinding) object, fieldId);
            case 1 :
                return onChangeLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedLayout(app.train.databinding.TrainFragmentListBinding IncludedLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveData(androidx.lifecycle.LiveData<java.lang.Integer> LiveData, int fieldId) {
        // LiveData value changes arrive as BR._all, so they set the count bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so a caller can detect a wrong
        // variable id.
        boolean variableSet = true;
        if (BR.trainPlayRecord == variableId) {
            setTrainPlayRecord((app.presenter2.PagedListPresenter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((record.TrainPlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrainPlayRecord(@Nullable app.presenter2.PagedListPresenter TrainPlayRecord) {
        this.trainPlayRecord = TrainPlayRecord;
        synchronized(this) {
            // Bit 0x4 is only in the 0x14 mask, so a new presenter rebinds includedLayout but not
            // the button.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.trainPlayRecord);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable record.TrainPlayViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in the 0x1a mask, so a new view model re-reads and re-registers its
            // offline count.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter running meanwhile sets fresh
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        app.presenter2.PagedListPresenter trainPlayRecord = this.trainPlayRecord;
        boolean textViewDrawableVisibleViewOffOnViewGONEViewVISIBLEViewGONE10 = false;
        java.lang.Integer sizeOfflineCacheCountGetValue = null;
        int sizeOfflineCacheCountGetValueInt0 = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> offlineCacheCount = null;
        record.TrainPlayViewModel viewModel = this.viewModel;

        // 0x1a is bits 0x2, 0x8 and 0x10: the count changed, the view model was replaced, or a
        // full rebind was requested.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.offlineCacheCount
                    offlineCacheCount = viewModel.getOfflineCacheCount();
                }
                // Registering a null LiveData drops the previous observer, so a null view model
                // stops updates from the old one.
                updateLiveDataRegistration(1, offlineCacheCount);


                if (offlineCacheCount != null) {
                    // read viewModel.offlineCacheCount.getValue()
                    sizeOfflineCacheCountGetValue = offlineCacheCount.getValue();
                }


                // read safeUnbox(viewModel.offlineCacheCount.getValue())
                sizeOfflineCacheCountGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(sizeOfflineCacheCountGetValue);

                // read safeUnbox(viewModel.offlineCacheCount.getValue()) != 0
                textViewDrawableVisibleViewOffOnViewGONEViewVISIBLEViewGONE10 = (sizeOfflineCacheCountGetValueInt0) != (0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The flag passed is count != 0. A count of 3 gives true, while a null LiveData or a
            // null value unboxes to 0 and gives false, alongside the fixed label text.
            app.image3.TextBinder.setFormattedText(this.offlineCacheButton, "离线缓存", (textViewDrawableVisibleViewOffOnViewGONEViewVISIBLEViewGONE10));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The presenter becomes the included layout's view model, and null passes through as
            // null.
            this.includedLayout.setViewModel(trainPlayRecord);
        }
        // Runs the child's pending bindings in this same pass, whatever bits were set here.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.includedLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedLayout
        flag 1 (0x2L): viewModel.offlineCacheCount
        flag 2 (0x4L): trainPlayRecord
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
