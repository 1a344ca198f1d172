/*
 * Holds the views of an about screen: a version text, a phone button, a web text and a service
 * text. It binds no variables, maps five slots and keeps one dirty bit, 0x1, that invalidateAll
 * sets and executeBindings only clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public class ServiceInfoBinding extends ActivityAboutAppBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // All four children are found by id in slots 1 to 4; slot 0 is the root.
        viewsWithIds.put(R.id.tv_version, 1);
        viewsWithIds.put(R.id.btn_tel, 2);
        viewsWithIds.put(R.id.tv_wap, 3);
        viewsWithIds.put(R.id.tv_service, 4);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts at -1, so a pass is pending from construction.
     */
    private long dirtyFlags = -1;

    public ServiceInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private ServiceInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in the order 2, 4, 1, 3: button, service, version, web text.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared, since it is the one view found by tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues one pass, which only clears the flag.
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
        // No observed fields, so this always returns false.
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
