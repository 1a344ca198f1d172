/*
 * Binds a layout holding only a ViewPager under a root LinearLayout, with no expressions to
 * evaluate. The pager is found by id and handed to the superclass. invalidateAll sets flag 1 and
 * requests a rebind, executeBindings just clears it, and the constructor triggers the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evdevex.library.R;

public class ViewPagerBinding extends ActivityMemorandumListDetailBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes=null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds=new SparseIntArray();
        // The pager is the only view looked up by id, and it lands in slot 1 of the bindings
        // array.
        sViewsWithIds.put(R.id.view_pager,1);
    }

    // views
    private final LinearLayout rootLayout;
    /**
     * Every bit is set at first, so hasPendingBindings reports true before the first pass.
     */
    private long mDirtyFlags=-1L;

    public ViewPagerBinding(DataBindingComponent bindingComponent,View root){
        // Two slots: 0 is the root layout and 1 is the pager.
        this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,2,sIncludes,sViewsWithIds));
    }

    /**
     * There is no data to bind, so a pass only resets the flag.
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

    private ViewPagerBinding(DataBindingComponent bindingComponent,View root,Object[] bindings){
        // Slot 1 is cast to ViewPager to match the superclass constructor.
        super(bindingComponent,root,0,(ViewPager)bindings[1]);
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
