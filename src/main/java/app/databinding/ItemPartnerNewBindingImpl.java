/*
 * Binds one partner row to an IPartnerNew. The name, phone and avatar URL go into the views of the
 * included contact-person layout, while the button text and clickable state go into textView. The
 * included layout has its own binding (partnerList), registered as a child. Each pass writes into
 * partnerList's views and then runs that child's own bindings. setPartner records bit 0x1 and
 * requests a rebind, and invalidateAll forces the first pass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.adapter.PartnerNewAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.image3.ImageLoader;

/**
 * Binds item_partner_new: slot 0 is the root, slot N the view tagged binding_N, in the order of the
 * ItemPartnerNewBinding constructor. Setting a variable schedules a rebind.
 */
public class ItemPartnerNewBindingImpl extends ItemPartnerNewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // The IncludedLayouts table has one entry per slot (three). Entry 0 says the view in slot
        // 0, the root, includes include_contact_person, whose binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"include_contact_person"}, new int[] {2}, new int[] {com.altador.zhuike.marketing.R.layout.include_contact_person});
    }
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bits are 0x1 for partner and 0x2 for a full refresh; -1 until invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1;

    public ItemPartnerNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemPartnerNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (IncludeContactPersonBinding) bindings[2]
            );
        ((View) bindings[1]).setTag(null);
        // Registers partnerList as a child binding, so it is tied to this binding rather than
        // bound on its own.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PartnerNewAdapter.IPartnerNew partner = this.mPartner;
        CharSequence partnerName = null;
        String partnerPhone = null;
        String partnerHeadImageUrl = null;
        String partnerButtonText = null;
        boolean partnerCanClick = false;

        // Either bit triggers the whole block. A null partner leaves every value at its default:
        // null texts, a null image URL and canClick false.
        if ((dirtyFlags & 0x3L) != 0) {
            if (partner != null) {
                // read partner.name()
                partnerName = partner.name();
                // read partner.phone()
                partnerPhone = partner.phone();
                // read partner.headImageUrl()
                partnerHeadImageUrl = partner.headImageUrl();
                // read partner.buttonText()
                partnerButtonText = partner.buttonText();
                // read partner.canClick()
                partnerCanClick = partner.canClick();
            }
            // As in the staff rows of include_contact_person, phoneText shows the name and
            // nameText the second line.
            TextViewBindingAdapter.setText(this.partnerList.phoneText, partnerName);
            TextViewBindingAdapter.setText(this.partnerList.nameText, partnerPhone);
            ImageLoader.loadImage(this.partnerList.avatar, partnerHeadImageUrl, null, null);
            TextViewBindingAdapter.setText(this.textView, partnerButtonText);
            // The button's enabled state follows canClick; with no partner it is disabled.
            this.textView.setEnabled(partnerCanClick);
        }
        // Runs on every pass, even when no bit in 0x3 is set, so any pending bindings of the
        // included layout are executed after the views above are written.
        executeBindingsOn(partnerList);
    }
}
