package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.adapter.PartnerNewAdapter;

/**
 * Binds item_partner_new: slot 0 is the root, slot N the view tagged binding_N, in the order of the
 * ItemPartnerNewBinding constructor. Setting a variable schedules a rebind.
 */
public class ContactPersonBinding2 extends ItemPartnerNewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"include_contact_person"}, new int[] {2}, new int[] {com.altador.zhuike.marketing.R.layout.include_contact_person});
    }
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;

    public ContactPersonBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ContactPersonBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (IncludeContactPersonBinding) bindings[2]
            );
        ((View) bindings[1]).setTag(null);
        setContainedBinding(this.partnerList);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPartner(PartnerNewAdapter.IPartnerNew partner) {
        this.mPartner = partner;
        synchronized(this) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
