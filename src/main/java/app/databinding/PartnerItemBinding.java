/*
 * Holds the search-partner screen's four tagged views (two frames, a text view and a web view) for
 * a fragment, and binds no data to them. setPartner only stores the partner and sets a flag.
 * executeBindings clears the flags without reading mPartner.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evdevex.zhuike.marketing.data.model.entity.MSPPartnerBean;
import com.tencent.smtt.sdk.WebView;

/**
 * Binds fragment_search_partner: slot 0 is the root, slot N the view tagged binding_N, in the order of the
 * FragmentSearchPartnerBinding constructor. Setting a variable schedules a rebind.
 */
public class PartnerItemBinding extends FragmentSearchPartnerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;

    public PartnerItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and the four tagged views at 1 to 4, in the base constructor's
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PartnerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (TextView) bindings[2]
            , (FrameLayout) bindings[3]
            , (WebView) bindings[4]
            );
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        setRootTag(root);
        // Sets bit 1, so hasPendingBindings reports true until the first pass clears it.
        invalidateAll();
    }

    @Override
    public void setPartner(MSPPartnerBean partner) {
        this.mPartner = partner;
        synchronized(this) {
            // Bit 0 marks the partner, but the pass that follows only resets the flags.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // SearchPartnerFragment puts the partner it finds on titleText and webView itself.
        synchronized(this) {
            // Clearing the flags is the whole pass, so hasPendingBindings turns false after it and
            // no view changes.
            mDirtyFlags = 0;
        }
    }
}
