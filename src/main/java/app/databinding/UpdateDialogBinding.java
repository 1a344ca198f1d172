/*
 * Binds a dialog layout made of a circular head image and two text actions, with no expressions to
 * evaluate. The views are found by id and passed to the superclass, and the root LinearLayout is
 * kept here. invalidateAll marks flag 1 and requests a rebind, and executeBindings only clears
 * that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UpdateDialogBinding extends ActivityPersonDataSelectHeadBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes=null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds=new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head,1);
        // The cancel view's id is taken from a different R class than the other ids.
        sViewsWithIds.put(com.taobao.weex.R.id.tv_cancel,2);
        sViewsWithIds.put(R.id.tv_update,3);
    }

    // views
    private final LinearLayout rootLayout;
    /**
     * All bits start set, so the binding is pending until executeBindings first runs.
     */
    private long mDirtyFlags=-1L;

    public UpdateDialogBinding(DataBindingComponent bindingComponent,View root){
        // Four slots: 0 is the root, 1 the head image, 2 cancel and 3 update.
        this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,4,sIncludes,sViewsWithIds));
    }

    /**
     * Nothing is bound from data, so a pass only resets the flag.
     */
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

    private UpdateDialogBinding(DataBindingComponent bindingComponent,View root,Object[] bindings){
        // Casts follow the superclass constructor's order: image, cancel text, update text.
        super(bindingComponent,root,0,(CircleImageView)bindings[1],(TextView)bindings[2],
            (TextView)bindings[3]);
        this.rootLayout=(LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override protected boolean onFieldChange(int localFieldId,Object object,int fieldId){
        switch(localFieldId){
            default:
                return false;
        }
    }
}
