/*
 * Concrete binding for a layout whose root is a LinearLayout; it fills the four view fields of
 * ItemSharePlatformSelfPublishLinkBinding. The public constructor asks ViewDataBinding.mapBindings
 * for five slots, holding the root plus the four ids numbered in sViewsWithIds. The private
 * constructor then casts each slot, registers the binding on the root and marks everything dirty.
 * No variables or observed fields exist, so a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public class MarketingImageItemBinding extends ItemSharePlatformSelfPublishLinkBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * The initial -1 sets every bit. invalidateAll lowers it to 1 and executeBindings to 0, and
     * hasPendingBindings reports true for any nonzero value.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public MarketingImageItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }


    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.outside_link, 1);
        sViewsWithIds.put(R.id.arrow_move_up, 2);
        sViewsWithIds.put(R.id.arrow_move_down, 3);
        sViewsWithIds.put(R.id.item_self_marketing_publish_iv_del, 4);
    }

    private MarketingImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. Slot 3,
        // arrow_move_down, goes first, and slot 1, the Button outside_link, goes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's tag; setRootTag then records this binding on the root view, so
        // later binding lookups on the same view find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }




}
