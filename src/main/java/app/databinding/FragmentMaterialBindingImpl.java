/*
 * Maps an EditText, an ImageView, a RelativeLayout, a RefreshWithEmptyViewLayout and a
 * LinearLayout from a material screen onto FragmentMaterialBinding's fields. The public
 * constructor asks mapBindings for six slots: the root plus five tagged views. The private one
 * casts slots 1 to 5 in that order, clears each tag and attaches the binding to the root. The
 * remaining methods keep one dirty flag inside synchronized blocks, so hasPendingBindings is true
 * between an invalidateAll and the next executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evdevex.library.widget.RefreshWithEmptyViewLayout;

/**
 * Binds fragment_material: slot 0 is the root, slot N the view tagged binding_N, in the order of the
 * FragmentMaterialBinding constructor. Setting a variable schedules a rebind.
 */
public class FragmentMaterialBindingImpl extends FragmentMaterialBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;

    public FragmentMaterialBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentMaterialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If a slot holds a view of a different class than its cast, this throws
        // ClassCastException, so a layout change must keep this order and these types.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[3]
            , (RefreshWithEmptyViewLayout) bindings[4]
            , (LinearLayout) bindings[5]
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
