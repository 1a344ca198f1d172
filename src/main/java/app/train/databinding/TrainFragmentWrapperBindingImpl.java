/*
 * Concrete binding for a layout whose root LinearLayout includes train_fragment_list. It passes
 * one PagedListPresenter, the list model, into the included binding. setListModel sets bit 0x2,
 * and invalidateAll sets bit 0x4 and also invalidates the list binding. executeBindings hands the
 * model down when either bit is set and then runs the list binding's pending work. The lifecycle
 * owner is forwarded as well, so LiveData observed inside the included layout follows the same
 * owner.
 */
package app.train.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.presenter2.PagedListPresenter;

import com.evdevex.zhuike.train.BR;
import com.evdevex.zhuike.train.R;

public class TrainFragmentWrapperBindingImpl extends TrainActivityListBinding {
    /**
     * Bits: 0x1 means a change reported by the list binding, 0x2 means the list model was set, and
     * 0x4 means a full rebind.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;

    public TrainFragmentWrapperBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 the root LinearLayout and 1 the included list binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this, the included binding would have no lifecycle owner and its LiveData
        // expressions would not update.
        listBinding.setLifecycleOwner(lifecycleOwner);
    }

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
    public void setListModel(@Nullable PagedListPresenter listModel) {
        this.mListModel = listModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Announced under BR.listModel, while the included binding receives the same model through
        // its own setViewModel.
        notifyPropertyChanged(BR.listModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PagedListPresenter mListModel = this.mListModel;

        // Mask 0x6: the list model was set or this is a full rebind. A bare 0x1 from the list
        // binding skips the hand-off.
        if ((dirtyFlags & 0x6L) != 0) {
            // hand the list model to the included list layout
            this.listBinding.setViewModel(mListModel);
        }
        // Runs on every pass, so changes pending in the included binding are executed here too.
        executeBindingsOn(listBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts here, because this binding's pass executes
        // it.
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
        // Invalidating the included binding as well means the next pass re-evaluates every
        // expression in the list layout, not just the model hand-off.
        listBinding.invalidateAll();
        requestRebind();
    }

    private TrainFragmentWrapperBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The local field count of 1 matches onFieldChange's case 0.
        super(bindingComponent, root, 1
            , (TrainFragmentListBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(listBinding);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Index 0, the root, includes train_fragment_list into slot 1. No other views are looked
        // up by id, so sViewsWithIds stays null.
        sIncludes.setIncludes(0, new String[] { "train_fragment_list" }, new int[] { 1 }, new int[] { R.layout.train_fragment_list });
        sViewsWithIds = null;
    }
}
