/*
 * Wraps an activity layout whose only bound content is an included search-partner layout with its
 * own binding. The partner set here is observed and forwarded to that inner binding in
 * executeBindings. Every rebind, pending check and invalidation is also passed on to the inner
 * binding. Dirty bits: 0x1 partner, 0x2 inner binding changed, 0x4 full refresh.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class PartnerSearchBinding extends ActivityAddPartnerByScanDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(2);
        // The include sits in slot 1, next to the root in slot 0, and is inflated from
        // fragment_search_partner, so that slot holds its binding object rather than a view.
        includes.setIncludes(0, new String[] {"fragment_search_partner"},
            new int[] {1}, new int[] {com.altador.zhuike.marketing.R.layout.fragment_search_partner});
        viewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public PartnerSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private PartnerSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields: id 0 for the partner and id 1 for the
        // include, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (FragmentSearchPartnerBinding) bindings[1]
            );
        // Registers the inner binding as contained in this one. It must follow the super call,
        // which is where scanDetail gets its value.
        setContainedBinding(this.scanDetail);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evdevex.zhuike.marketing.data.model.entity.MSPPartnerBean partner = this.partner;
        // 0x5 covers a new or changed partner (0x1) and a full refresh (0x4); a null partner is
        // forwarded as null.
        if ((dirtyFlags & 0x5L) != 0) {
            this.scanDetail.setPartner(partner);
        }
        // Runs the inner binding's pending work on every pass, even when only bit 0x2 was set.
        executeBindingsOn(scanDetail);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts too, so a clean outer flag alone does not mean
        // nothing is left.
        if (scanDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the include as well, so a full refresh redraws both layers.
        scanDetail.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePartner((com.evdevex.zhuike.marketing.data.model.entity.MSPPartnerBean) object, fieldId);
            case 1 :
                return onChangeInclude((FragmentSearchPartnerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePartner(com.evdevex.zhuike.marketing.data.model.entity.MSPPartnerBean Partner, int fieldId) {
        // Only fieldId 0, which the library uses for a change to the whole object, marks the
        // partner dirty. Other property ids return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(FragmentSearchPartnerBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPartner(com.evdevex.zhuike.marketing.data.model.entity.MSPPartnerBean Partner) {
        // Moves the change listener from the previous partner to this one under local id 0, so
        // later notifications from the bean reach onChangePartner.
        updateRegistration(0, Partner);
        this.partner = Partner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = -1;
}
