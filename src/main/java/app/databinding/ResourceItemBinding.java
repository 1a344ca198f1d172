/*
 * Concrete binding for a list item whose root is a LinearLayout; it supplies the six view fields
 * of ItemRespositorySearchBinding. mapBindings fills seven slots from the ids in sViewsWithIds.
 * The private constructor casts them, tags the root with this binding and calls invalidateAll so a
 * first rebind is requested. There are no variables and onFieldChange always returns false, so
 * after that first pass, executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public class ResourceItemBinding extends ItemRespositorySearchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set; it becomes 1 after invalidateAll and 0 once executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public ResourceItemBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the slot count: index 0 for the root plus the six ids numbered 1 to 6 in the static
        // block. An id added there needs this count raised to match.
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
        sViewsWithIds.put(R.id.iv_respos_head, 1);
        sViewsWithIds.put(R.id.iv_icon_cover, 2);
        sViewsWithIds.put(R.id.tv_res_title, 3);
        sViewsWithIds.put(R.id.iv_dot, 4);
        sViewsWithIds.put(R.id.tv_res_content, 5);
        sViewsWithIds.put(R.id.ll_view_num, 6);
    }

    private ResourceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order. bindings[4], iv_dot, is passed first,
        // and slot 6, ll_view_num, is the only LinearLayout among them.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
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
