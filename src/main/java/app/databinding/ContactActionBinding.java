/*
 * Connects two TextViews of the applicant detail screen to one click listener. setClickListener
 * stores the listener, notifies BR.clickListener and schedules a rebind. executeBindings then
 * attaches the stored listener to primaryText and secondaryText, so the listener takes effect on
 * the next rebind rather than at once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evdevex.zhuike.train.BR;

/**
 * Binds activity_apply_person_detail: slot 0 is the root, slot N the view tagged binding_N, in the order of the
 * ActivityApplyPersonDetailBinding constructor. Setting a variable schedules a rebind.
 */
public class ContactActionBinding extends ActivityApplyPersonDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;

    public ContactActionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ContactActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit. It only affects hasPendingBindings, since
            // executeBindings clears every bit at once.
            mDirtyFlags = 0x2L;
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
            mDirtyFlags = 0;
        }
        // The flags are not read here. Every rebind, including one caused only by invalidateAll,
        // sets the current mClickListener on both views, and a null listener removes any earlier
        // one.
        primaryText.setOnClickListener(mClickListener);
        secondaryText.setOnClickListener(mClickListener);
    }
}
