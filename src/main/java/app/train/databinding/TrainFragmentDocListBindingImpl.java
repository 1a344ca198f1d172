/*
 * Concrete binding for the theme document list screen: a constraint layout that includes the
 * train_fragment_list layout. The included binding is registered as local field 0, so its changes
 * reach onFieldChange, and its lifecycle owner, full refresh and pending state follow this
 * binding's. Dirty bits are 0x1 for the included binding, 0x4 for the presenter and 0x8 for a full
 * refresh. executeBindings passes the presenter down when 0x4 or 0x8 is set, then always runs the
 * included binding's own pass.
 */
package app.train.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.presenter2.PagedListPresenter;
import com.evdevex.zhuike.train.BR;
import com.evdevex.zhuike.train.R;
import train.ui.TrainDocListViewModel;

public class TrainFragmentDocListBindingImpl extends TrainFragmentDocListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The include sits under the root (index 0) and is stored at slot 1 of the bindings array.
        sIncludes.setIncludes(0, new String[]{"train_fragment_list"}, new int[]{1}, new int[]{R.layout.train_fragment_list});
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // bits of pending changes
    private long mDirtyFlags = -1L;

    public TrainFragmentDocListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TrainFragmentDocListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the slot that tracks the included binding.
        super(bindingComponent, root, 1
            , (TrainFragmentListBinding) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the child to this binding, so the child's rebind requests are handled as part of
        // this binding's pass.
        setContainedBinding(this.trainFragmentList);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner; without one, LiveData in its expressions would not be
        // observed.
        this.trainFragmentList.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTrainFragmentList((TrainFragmentListBinding) variable, variableId);
        }
        return false;
    }
    private boolean onChangeTrainFragmentList(TrainFragmentListBinding TrainFragmentList, int fieldId) {
        // Only a whole-binding change counts; specific property ids from the child are ignored
        // here.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, telling the caller the variable does not belong to this
        // layout.
        if (BR.themeDocModel == variableId) {
            setThemeDocModel((TrainDocListViewModel) variable);
        }
        else if (BR.docListModel == variableId) {
            setDocListModel((PagedListPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setThemeDocModel(TrainDocListViewModel themeDocModel) {
        // Only stores the value: no dirty bit or rebind follows, and executeBindings never reads
        // it.
        this.themeDocModel = themeDocModel;
    }
    @Override
    public void setDocListModel(PagedListPresenter docListModel) {
        this.docListModel = docListModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.docListModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PagedListPresenter docListModel = this.docListModel;
        // Example: setDocListModel(p) leaves flags at 0x4, and 0x4 & 0xc is nonzero, so p becomes
        // the list's view model. A change reported by the child alone (0x1) skips this call.
        if ((dirtyFlags & 0xcL) != 0) {
            this.trainFragmentList.setViewModel(docListModel);
        }
        // Runs the child's pending bindings in the same pass, whether or not this binding changed
        // anything for it.
        ViewDataBinding.executeBindingsOn(trainFragmentList);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        // Also invalidates the child, so a full refresh rebinds the included list too.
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
        // Pending child work counts as pending here, since this binding runs it from
        // executeBindings.
        if (trainFragmentList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
