/*
 * Concrete binding for the doc list fragment: it forwards docModel to the included list binding
 * and tracks pending work in the dirtyFlags bitmask. Bit 0x1 marks a change in the included
 * binding, 0x4 a new docModel and 0x8 a full invalidation. Setters and invalidation set bits and
 * request a rebind. executeBindings takes and clears the bits under the lock, applies what they
 * cover, then runs the included binding's own pending bindings.
 */
package app.train.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.presenter2.PagedListPresenter;
import com.evdevex.zhuike.train.BR;
import com.evdevex.zhuike.train.R;

public class DocListFragmentBindingImpl extends DocListFragmentBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots in the bindings array: the root at index 0 includes train_fragment_list, whose
        // binding lands at index 1.
        final IncludedLayouts incl = new IncludedLayouts(2);
        incl.setIncludes(0, new String[] {"train_fragment_list"}, new int[] {1}, new int[] {R.layout.train_fragment_list});
        sIncludes = incl;
        // No extra views are looked up by id, since nothing but the include is referenced.
        sViewsWithIds = null;
    }

    private final ConstraintLayout rootLayout;

    /**
     * Starting at -1 sets every bit, so the binding counts as dirty even before invalidateAll
     * runs.
     */
    private long dirtyFlags = -1L;

    public DocListFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings with size 2 yields the array the private constructor reads: index 0 the
        // ConstraintLayout root, index 1 the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DocListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the included binding, which onFieldChange handles as field
        // 0.
        super(bindingComponent, root, 1
                , (TrainFragmentListBinding) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(trainFragmentList);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout is given the same lifecycle owner, so its own observers follow this
        // fragment's lifecycle too.
        trainFragmentList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work counts whether it sits in this binding's flags or in the included binding.
        if (trainFragmentList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x8 is set; executeBindings' mask 0xc covers it, so docModel is pushed
            // again on the next pass.
            dirtyFlags = 8L;
        }
        trainFragmentList.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTrainList((TrainFragmentListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrainList(TrainFragmentListBinding TrainList, int fieldId) {
        // Only a BR._all change in the included binding marks it dirty; any other property id
        // returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returning false for any other id tells the caller this layout has no such variable.
        if (BR.docModel == variableId) {
            setDocModel((PagedListPresenter) variable);
        } else if (BR.listModel == variableId) {
            setListModel((PagedListPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDocModel(PagedListPresenter DocModel) {
        this.docModel = DocModel;
        synchronized (this) {
            // Bit 0x4 records a new docModel for the next executeBindings.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.docModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags inside the lock means a setter called during binding
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PagedListPresenter docModel = this.docModel;
        // 0xc is 0x4 | 0x8, so a new docModel or invalidateAll pushes it; for example, after
        // invalidateAll the flags are 8, 8 & 0xc is 8, and setViewModel runs, while a lone 0x1
        // skips it.
        if ((dirtyFlags & 0xcL) != 0) {

            this.trainFragmentList.setViewModel(docModel);
        }
        // Runs whatever the included binding has pending, whether or not this binding's own flags
        // were set.
        ViewDataBinding.executeBindingsOn(trainFragmentList);
    }

    @Override
    public void setListModel(PagedListPresenter listModel) {
       // Only stores the value: no dirty bit is set and no rebind is requested.
       this.listModel = listModel;
    }
}
