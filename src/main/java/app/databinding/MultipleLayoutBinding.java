/*
 * Binds a layout with no binding expressions, handing a recycler view and a linear layout found by
 * id to the parent class and scheduling one empty binding pass, so the dirty flag only records
 * whether that pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taobao.weex.R;

public class MultipleLayoutBinding extends PickAlbumShareBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot numbers index the array returned by mapBindings; slot 0 is the root, and the
     * constructor casts slot 2 before slot 1 to match the parent's argument order.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final LinearLayout mRoot;

    static {
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.multiple_layout, 2);
    }

    public MultipleLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private MultipleLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // The root is kept here because the parent class takes only the id-listed views; clearing
        // its tag removes the binding tag that mapBindings used to find it.
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so the first executeBindings runs; hasPendingBindings stays true
        // until then.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
