/*
 * Binds a LinearLayout item holding a title text, two images and a background view, all found by
 * id through VIEW_ID_MAP. It has no variables, so a binding pass only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public class ItemTrainTaskPublishMatterBinding extends TrainTaskPublishMatterBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * The ids fill slots 1 to 4 and the root's binding tag fills slot 0, so mapBindings gets five
     * slots.
     */
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.iv_show, 1);
        VIEW_ID_MAP.put(R.id.vw_bg, 2);
        VIEW_ID_MAP.put(R.id.iv_target, 3);
        VIEW_ID_MAP.put(R.id.item_title, 4);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    private long dirtyFlags = -1;
    public ItemTrainTaskPublishMatterBinding(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_ID_MAP));
    }
    private ItemTrainTaskPublishMatterBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The arguments follow the base constructor's order: the title from slot 4, the images
        // from slots 1 and 3, and the view from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the full-rebind mark. hasPendingBindings stays true until executeBindings
            // clears it.
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
