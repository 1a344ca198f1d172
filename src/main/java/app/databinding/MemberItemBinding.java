/*
 * Holds the views of a group member item with a root row, a round avatar, a name text and an
 * add-or-delete icon, and binds no variables. It maps five slots, passes the four children to the
 * superclass and keeps one dirty bit, 0x1, that executeBindings only clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public class MemberItemBinding extends GroupHeaderItemBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // All four children are found by id in slots 1 to 4; slot 0 is the root frame.
        viewsWithIds.put(R.id.lin_root, 1);
        viewsWithIds.put(R.id.iv_header, 2);
        // The name view's id comes from a different R class than the other three.
        viewsWithIds.put(io.dcloud.base.R.id.tv_name, 3);
        viewsWithIds.put(R.id.iv_addordelete, 4);
    }
    // views
    private final android.widget.FrameLayout rootLayout;
    /**
     * Starts at -1, so a pass counts as pending from construction.
     */
    private long dirtyFlags = -1;

    public MemberItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private MemberItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 4, 2, 1, 3: icon, avatar, row, name.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first pass, which only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never cause a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
