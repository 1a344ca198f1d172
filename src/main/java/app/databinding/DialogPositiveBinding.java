/*
 * Wires the five tagged views of a dialog layout to the typed fields declared by
 * WxOpenAlertDialogBinding, then keeps a dirty flag that says whether a rebind is pending. The
 * public constructor collects the views with mapBindings and hands the array to the private one.
 * The private constructor casts each slot, clears the view tags and records the binding on the
 * root. With no variables and no observed fields, a rebind here only resets the flag.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds dialog_wx_open_alert: slot 0 is the root, slot N the view tagged binding_N, in the order of the
 * WxOpenAlertDialogBinding constructor. Setting a variable schedules a rebind.
 */
public class DialogPositiveBinding extends WxOpenAlertDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts as -1, every bit dirty, but the constructor's invalidateAll call replaces it with 0x1
     * before the constructor returns.
     */
    private long mDirtyFlags = -1;

    public DialogPositiveBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: slot 0 for the root and slots 1 to 5 for the tagged views passed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogPositiveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }
}
