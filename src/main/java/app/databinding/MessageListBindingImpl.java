/*
 * Binds a layout that has no bound variables and no binding expressions. The constructor lets
 * mapBindings collect the root LinearLayout and the two id-tagged views in one pass, hands the two
 * views to the superclass, then calls invalidateAll so a first rebind is scheduled.
 * executeBindings has nothing to apply and only clears the flags, so hasPendingBindings is true
 * only between an invalidateAll and the next rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 *  消息列表
 */
public class MessageListBindingImpl extends NotificationCenterBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots in the bindings array; slot 0 belongs to the root,
     * which is why 3 slots are requested below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.btn_read_all, 1);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.empty_refresh_layout, 2);
    }
    private final LinearLayout rootLayout;

    // Bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public MessageListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MessageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.evdevex.library.widget.RefreshWithEmptyViewLayout) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root has no id entry and is matched by the tag it carries in the layout; that tag is
        // cleared once the view has been captured.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding defines, so any nonzero value means a rebind
                // is still due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
