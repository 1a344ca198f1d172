/*
 * Concrete search screen binding that passes one PagedListPresenter into the included list
 * layout's binding. setViewModel sets bit 0x2, and invalidateAll sets bit 0x4 and also invalidates
 * the list binding. executeBindings passes the presenter down when either bit is set, then always
 * runs the list binding's pending work, so both update together. hasPendingBindings reports
 * pending work in either binding.
 */
package app.train.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.presenter2.PagedListPresenter;

import com.evdevex.zhuike.train.BR;
import com.evdevex.zhuike.train.R;

public class TrainFragmentBaseSearchBindingImpl extends TrainFragmentBaseSearchBinding {
    /**
     * Bits: 0x1 means the list binding reported a change, 0x2 means the presenter changed, and 0x4
     * means a full rebind.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    public TrainFragmentBaseSearchBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root container, 1 the included list binding, 2 time_filter. sIncludes
        // and sViewsWithIds from the static block tell mapBindings where to find them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Sets bit 0x1 for a BR._all notification from the list binding. That bit is not in the 0x6
     * mask, so the pass it starts only re-executes listBinding.
     */
    private boolean onChangeList(TrainFragmentListBinding sendList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeList((TrainFragmentListBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PagedListPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PagedListPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PagedListPresenter viewModel = this.viewModel;

        // Mask 0x6: the presenter was set (0x2) or this is a full rebind (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            // hand the view model to the included list layout
            this.listBinding.setViewModel(viewModel);
        }
        // Runs outside the mask, so the included binding's own pending changes are executed on
        // every pass of this binding.
        executeBindingsOn(listBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding also counts, because this binding's pass is what
        // executes it.
        if (listBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The list binding is invalidated too, so the next pass rebinds every expression in the
        // included layout as well.
        listBinding.invalidateAll();
        requestRebind();
    }

    private TrainFragmentBaseSearchBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The local field count of 1 matches onFieldChange's single case 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (TrainFragmentListBinding) bindings[1]
            );
        this.container.setTag(null);
        setContainedBinding(listBinding);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Index 0, the root, includes train_fragment_list, and its binding is placed in slot 1.
        sIncludes.setIncludes(0, new String[] { "train_fragment_list" }, new int[] { 1 }, new int[] { R.layout.train_fragment_list });
        sViewsWithIds = new SparseIntArray();
        // time_filter is found by its id and placed in slot 2.
        sViewsWithIds.put(R.id.time_filter, 2);
    }
}
