/*
 * Concrete binding for a layout rooted in a LinearLayout; it fills the six view fields of
 * ItemStrategyPublishBinding. Those views are a position TextView, title and content EditTexts,
 * and up, down and delete ImageViews. mapBindings collects seven slots using the id-to-slot table
 * built in the static block. The private constructor casts the slots, records the binding on the
 * root view and requests an initial rebind. No variables are bound, so executeBindings only resets
 * mDirtyFlags to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public class StrategyPublishItemBinding extends ItemStrategyPublishBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public StrategyPublishItemBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots cover the root at index 0 and the six ids mapped to 1 through 6 below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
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
        sViewsWithIds.put(R.id.item_strategy_publish_tv_position, 1);
        sViewsWithIds.put(R.id.item_strategy_publish_et_title, 2);
        sViewsWithIds.put(R.id.item_strategy_publish_et_content, 3);
        sViewsWithIds.put(R.id.item_strategy_publish_iv_up, 4);
        sViewsWithIds.put(R.id.item_strategy_publish_iv_down, 5);
        sViewsWithIds.put(R.id.item_strategy_publish_iv_del, 6);
    }

    private StrategyPublishItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map back to ids: bindings[3] is the content EditText and bindings[2] the title
        // EditText, passed in that order. Slot 1, the position TextView, comes last.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
