/*
 * Holds the views of a layout with a LinearLayout root containing a close text view, a frame
 * layout, a confirm text view and a recycler view. The IDs come from more than one resource class,
 * and each is mapped to a fixed slot. The private constructor casts each slot to its view type and
 * passes them upward. invalidateAll then schedules a rebind that only clears the flags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class CheckedAttachBinding extends ActivitySearchSelectMateBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4 hold the close view, the frame layout, the confirm view and the recycler view.
     * Slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.taobao.weex.R.id.close, 1);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.fragment_attach_layout, 2);
        sViewsWithIds.put(com.altador.zhuike.uniapp.R.id.confirm, 3);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.checked_recycler_view, 4);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public CheckedAttachBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root and the four views in sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private CheckedAttachBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Parameter order differs from slot order: the recycler view from slot 4 comes first and
        // the frame layout from slot 2 comes last. A cast fails if a slot holds another view type.
        super(component, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.FrameLayout) bindings[2]
                );
        // The root is cast to LinearLayout, so the inflated layout's root must be one.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
