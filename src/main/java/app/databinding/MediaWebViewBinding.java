/*
 * Binds a help screen layout that has no binding expressions: a root ConstraintLayout plus a
 * toolbar, a web view and a media controller, which are found by id and handed to the superclass.
 * Since nothing is bound, executeBindings only clears the dirty flag. invalidateAll sets flag 1
 * and requests a rebind, and the constructor calls it once so the first pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.library.widget.CustomToolbar;
import com.evdevex.zhuike.marketing.widget.CustomMediaController;
import com.tencent.smtt.sdk.WebView;

public class MediaWebViewBinding extends ActivityHelpBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes=null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds=new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar,1);
        // The web view's id comes from a different R class than the other two ids.
        sViewsWithIds.put(com.altador.zhuike.uniapp.R.id.web_view,2);
        sViewsWithIds.put(R.id.media_controller,3);
    }

    // views
    private final ConstraintLayout rootLayout;
    /**
     * Starts with all bits set, so hasPendingBindings is true until the first pass clears it.
     */
    private long mDirtyFlags=-1L;

    public MediaWebViewBinding(DataBindingComponent bindingComponent,View root){
        // Four slots: 0 is the root, and 1 to 3 are the toolbar, web view and media controller.
        this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,4,sIncludes,sViewsWithIds));
    }

    /**
     * There are no expressions to evaluate, so a pass consists only of resetting the flag.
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

    private MediaWebViewBinding(DataBindingComponent bindingComponent,View root,
            Object[] bindings){
        // The views are cast in the order the superclass constructor expects: media controller,
        // toolbar, then web view.
        super(bindingComponent,root,0,(CustomMediaController)bindings[3],
            (CustomToolbar)bindings[1],(WebView)bindings[2]);
        this.rootLayout=(ConstraintLayout)bindings[0];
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
