/*
 * Binds activity_edit_card, which has no variables. Its three child views are found by id through
 * sViewsWithIds, and the root is found as slot 0. The constructor hands the three views to the
 * base class and marks the binding dirty. executeBindings only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public class ActivityEditCardBindingImpl extends ActivityEditCardBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes=null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views listed here are found by their resource id, not by a binding_N tag. The numbers
        // are their slots in the bindings array.
        sViewsWithIds=new SparseIntArray();
        sViewsWithIds.put(R.id.ll_edit,1);
        sViewsWithIds.put(R.id.edit_content_str,2);
        sViewsWithIds.put(R.id.iv_close,3);
    }

    // views
    private final LinearLayout rootLayout;
    /**
     * Starts with all bits set. The constructor's invalidateAll then leaves exactly 0x1.
     */
    private long mDirtyFlags=-1L;

    public ActivityEditCardBindingImpl(DataBindingComponent bindingComponent,View root){
        // Four slots: the root at 0 plus the three ids mapped above.
        this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,4,sIncludes,sViewsWithIds));
    }

    @Override protected void executeBindings(){
        synchronized(this){
            mDirtyFlags=0;
        }
    }

    @Override public boolean hasPendingBindings(){
        synchronized(this){
            if(mDirtyFlags!=0){
                return true;
            }
        }
        return false;
    }

    @Override public void invalidateAll(){
        synchronized(this){
            mDirtyFlags=1;
        }
        requestRebind();
    }

    private ActivityEditCardBindingImpl(DataBindingComponent bindingComponent,View root,Object[] bindings){
        // The slots go in the base constructor's parameter order, not in numeric order: slot 2
        // (edit_content_str), slot 3 (iv_close), then slot 1 (ll_edit).
        super(bindingComponent,root,0,(EditText)bindings[2],(ImageView)bindings[3],(LinearLayout)bindings[1]);
        this.rootLayout=(LinearLayout)bindings[0];
        // Clears the root's binding marker tag once it is found.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override protected boolean onFieldChange(int localFieldId,Object object,int fieldId){
        // There are no observed fields, so every id falls through to false.
        switch(localFieldId){
            default:
                return false;
        }
    }
}
