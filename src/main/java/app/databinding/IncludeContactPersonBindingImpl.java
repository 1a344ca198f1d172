/*
 * Binds a contact-person include whose layout can have several top-level views, so both
 * constructors take a View array and the superclass receives root[0] as its root. mapBindings
 * searches all of those roots for the tagged views, filling slots 1 to 5 with two ImageViews, a
 * CircleImageView and two TextViews. The tags are then cleared and the binding is recorded on the
 * roots. After that only a pending-rebind flag is kept.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds include_contact_person: slot 0 is the root, slot N the view tagged binding_N, in the order of the
 * IncludeContactPersonBinding constructor. Setting a variable schedules a rebind.
 */
public class IncludeContactPersonBindingImpl extends IncludeContactPersonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;

    public IncludeContactPersonBindingImpl(DataBindingComponent bindingComponent, View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private IncludeContactPersonBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // root[0] is passed as the single root, so the array must hold at least one view or this
        // throws ArrayIndexOutOfBoundsException.
        super(bindingComponent, root[0], 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (CircleImageView) bindings[3]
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
