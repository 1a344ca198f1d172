/*
 * Binds a layout whose root is a RefreshWithEmptyViewLayout, passing slot 0 to
 * GoodsRelationDocFragmentBinding as refreshLayout and keeping one dirty flag. The methods are
 * listed before the private constructor, but the call order is the usual one. It maps the views,
 * casts them, clears the tag, sets the root tag and then calls invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdevex.library.widget.RefreshWithEmptyViewLayout;

public class GoodsRelationDocFragmentBindingImpl extends GoodsRelationDocFragmentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = (ViewDataBinding.IncludedLayouts)null;
    private static final SparseIntArray sViewsWithIds = (SparseIntArray)null;
    /**
     * Has no initializer, so it holds 0 until the constructor sets -1 and invalidateAll then sets
     * 1.
     */
    private long mDirtyFlags;

    public GoodsRelationDocFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    private GoodsRelationDocFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RefreshWithEmptyViewLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        // refreshLayout is the root view here, so this clears the root's tag before setRootTag
        // writes the binding onto it.
        this.refreshLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
