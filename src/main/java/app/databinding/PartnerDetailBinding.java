/*
 * Puts a partner's approve-button label on the detail screen's title text. The other four views
 * are only handed to the base class. setPartner stores the partner and sets bit 0, and
 * invalidateAll sets bit 1. executeBindings clears both bits under the lock, then acts on the
 * snapshot it took.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evdevex.zhuike.marketing.data.model.entity.MSPPartnerBean;
import com.tencent.smtt.sdk.WebView;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds activity_add_partner_detail: slot 0 is the root, slot N the view tagged binding_N, in the order of the
 * AddPartnerDetailBinding constructor. Setting a variable schedules a rebind.
 */
public class PartnerDetailBinding extends AddPartnerDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;

    public PartnerDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 and five tagged views at 1 to 5, cast in the base constructor's
        // argument order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PartnerDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (TextView) bindings[2]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[4]
            , (WebView) bindings[5]
            );
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        setRootTag(root);
        // Sets only bit 1, so the first pass runs, but with no partner yet it writes nothing.
        invalidateAll();
    }

    @Override
    public void setPartner(MSPPartnerBean partner) {
        this.mPartner = partner;
        synchronized(this) {
            // OR keeps a pending invalidateAll bit.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing together means a setPartner that lands after this keeps its bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        MSPPartnerBean partner = this.mPartner;
        String partnerDetailRightButtonText = null;

        // textTitle is the detail's approve button; until a partner is set it keeps the layout's
        // label.
        if ((dirtyFlags & 0x3L) != 0 && partner != null) {
            // read partner.detailRightButtonText()
            partnerDetailRightButtonText = partner.detailRightButtonText();
            // Setting the partner back to null after a real one skips this branch, so the previous
            // label stays on screen.
            TextViewBindingAdapter.setText(this.textTitle, partnerDetailRightButtonText);
        }
    }
}
