/*
 * Binds a ConstraintLayout-rooted company detail screen to the views of
 * ActivitySharingCompanyDetailBinding, finding eight child views by id. Those views are a header
 * layout, back and company images, three text views, a search layout and a fragment container. The
 * public constructor maps nine slots. The private one passes slots 1 to 8 to the superclass and
 * keeps slot 0 as the root. No values are bound: invalidateAll sets 0x1 and executeBindings clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SearchHeadBinding extends ActivitySharingCompanyDetailBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids come from more than one R class, so each entry must resolve to the id actually
        // used in the inflated layout, or its slot stays unfilled.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.head_layout, 1);
        sViewsWithIds.put(com.taobao.weex.R.id.btn_back, 2);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.iv_company, 3);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.tv_company, 4);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.tv_count, 5);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.btn_link, 6);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.btn_search, 7);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.fragment, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout7;

    public SearchHeadBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0 plus the eight id entries at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SearchHeadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 2, 6, 7, 8, 1, 3, 4, 5 to match the superclass parameters; a cast
        // that mismatches a view's real type throws here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.evdevex.zhuike.base.widget.SearchLayout) bindings[7]
            , (androidx.fragment.app.FragmentContainerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The root is kept only in this class; the superclass receives the child views alone.
        this.rootLayout7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout7.setTag(null);
        setRootTag(root);
        // Lowers the all-ones initial flag to 0x1 and schedules the first pass.
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; none of the eight views is written here.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
    public void invalidateAll() {
        synchronized(this) {
            // Any call makes hasPendingBindings true until the next executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
