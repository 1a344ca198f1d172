/*
 * Binds a SelfMarketingBean and a selected flag to a marketing list row: icon, creator name, hit
 * count, a visitor summary and several views whose visibility follows the visitor count and the
 * selection. setMarketing marks bit 0x1, setSelected marks bit 0x2 and invalidateAll marks bit
 * 0x4. executeBindings reads and clears these bits under the object lock, recomputes the values
 * under each mask, and writes only the views whose inputs changed. Views driven by the bean follow
 * mask 0x5 and views driven by the selection follow mask 0x6, so a full invalidation refreshes
 * both groups.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.image3.ImageLoader;
import binding.visibility.ViewUtils;

import com.altador.zhuike.marketing.R;

public class SelfMarketingItemBinding extends ItemSelfMarketingBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views located by id take slots 11 to 16. Slots 0 to 10 are tagged in the layout, giving
        // the 17 slots passed to mapBindings.
        sViewsWithIds.put(R.id.item_line, 11);
        sViewsWithIds.put(R.id.item_title, 12);
        sViewsWithIds.put(R.id.is_read, 13);
        sViewsWithIds.put(androidx.core.R.id.time, 14);
        sViewsWithIds.put(R.id.set_viewer, 15);
        sViewsWithIds.put(R.id.item_share_button, 16);
    }
    // views
    private final android.widget.LinearLayout mRootLayout;
    private final android.widget.ImageView mIconImage;
    private final android.widget.TextView mEmptyText;
    private final android.widget.ImageView mHotIcon;
    private final android.widget.TextView mHitsText;
    private final android.widget.TextView mNameText;
    private final android.view.View mLineView;

    /**
     * Starts with every bit set; the constructor then narrows it to 0x4 through invalidateAll,
     * which still counts as pending.
     */
    private long mDirtyFlags = -1L;


    public SelfMarketingItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SelfMarketingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's views are passed by slot, in the parent constructor's parameter order
        // rather than in slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mIconImage = (android.widget.ImageView) bindings[1];
        this.mIconImage.setTag(null);
        this.mNameText = (android.widget.TextView) bindings[2];
        this.mNameText.setTag(null);
        this.mHitsText = (android.widget.TextView) bindings[4];
        this.mHitsText.setTag(null);
        this.mLineView = (android.view.View) bindings[5];
        this.mLineView.setTag(null);
        this.mEmptyText = (android.widget.TextView) bindings[7];
        this.mEmptyText.setTag(null);
        this.mHotIcon = (android.widget.ImageView) bindings[9];
        this.mHotIcon.setTag(null);
        // The parent's tagged views have their layout tags cleared here, just like this class's
        // own views.
        this.list.setTag(null);
        this.share.setTag(null);
        this.footer.setTag(null);
        this.action.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setSelected(boolean selected) {
        this.mSelected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setMarketing(com.evdevex.zhuike.marketing.data.model.entity.SelfMarketingBean Marketing) {
        this.mMarketing = Marketing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String marketingUname = null;
        boolean selectedNot = false;
        boolean marketingEmpty = false;
        java.lang.String marketingVisiteCount = null;
        com.evdevex.zhuike.marketing.data.model.entity.SelfMarketingBean.Visitor marketingVisite = null;
        java.lang.String createName = null;
        com.evdevex.zhuike.marketing.data.model.entity.CreateInfoBean marketingCreateInfo = null;
        java.lang.String marketingIcon = null;
        int marketingVisiteCount1 = 0;
        java.lang.String marketingVisiteCount2 = null;
        java.lang.String marketingUname1 = null;
        boolean marketingNoEmpty = false;
        boolean marketingHot = false;
        boolean selected = false;
        com.evdevex.zhuike.marketing.data.model.entity.SelfMarketingBean marketing = mMarketing;


        // The selected flag is copied on every pass, whatever the dirty bits say, but it is
        // applied only when bit 0x2 or 0x4 is set.
        selected = this.mSelected;


        // Under mask 0x5 (a new bean or a full invalidation) the bean's fields are read. A null
        // bean, a null visite or a null createInfo leaves the strings null and the visitor count
        // 0.
        if ((dirtyFlags & 0x5L) != 0) {

                if (marketing != null) {
                    // read marketing.uname
                    marketingUname = marketing.uname;
                    // read marketing.visitorCount()
                    marketingVisiteCount = marketing.visitorCount();
                    // read marketing.visite
                    marketingVisite = marketing.visite;
                    // read marketing.createInfo
                    marketingCreateInfo = marketing.createInfo;
                    // read marketing.icon
                    marketingIcon = marketing.icon;
                    // read marketing.hitsStr()
                    marketingVisiteCount2 = marketing.hitsStr();
                }


                marketingUname1 = marketingUname;
                marketingVisiteCount1 = 0;
                if (marketingVisite != null) {
                    // read marketing.visite.count
                    marketingVisiteCount1 = marketingVisite.count;
                }
                if (marketingCreateInfo != null) {
                    // read marketing.createInfo.name
                    createName = marketingCreateInfo.name;
                }


                // read marketing.visite.count == 0
                marketingEmpty = (marketingVisiteCount1) == (0);
                // read marketing.visite.count > 4
                marketingHot = (marketingVisiteCount1) > (4);
                // read marketing.visite.count > 0
                marketingNoEmpty = (marketingVisiteCount1) > (0);
        }
        // selectedNot is true when the row is not selected. It is then passed as the visibility
        // flag for the line view and the footer.
        if ((dirtyFlags & 0x6L) != 0) {

                // read selected ? false : true
                selectedNot = !selected;
        }
        // Tracing the flags above: with a count of 0 only the empty text is flagged visible. With
        // a count of 3 the list and action are flagged and the hot icon is not. With a count of 5
        // the list, action and hot icon are all flagged. A negative count leaves all three false.
        if ((dirtyFlags & 0x5L) != 0) {

            // The icon URL goes to ImageLoader with both extra arguments null, and it is null
            // itself when the bean was null.
            ImageLoader.loadImage(this.mIconImage, marketingIcon, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNameText, createName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mHitsText, marketingVisiteCount2);
            ViewUtils.setViewVisible(this.mEmptyText, marketingEmpty);
            ViewUtils.setViewVisible(this.mHotIcon, marketingHot);
            ViewUtils.setViewVisible(this.list, marketingNoEmpty);
            // share receives the bean's uname and action receives visitorCount(), while mHitsText
            // gets hitsStr(), so three different bean values feed three text views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.share, marketingUname1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.action, marketingVisiteCount);
            ViewUtils.setViewVisible(this.action, marketingNoEmpty);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewUtils.setViewVisible(this.mLineView, selectedNot);
            ViewUtils.setViewVisible(this.footer, selectedNot);
        }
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
            // A full invalidation sets only bit 0x4, which is in both mask 0x5 and mask 0x6, so
            // every bound view is rewritten on the next pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observable field change triggers a rebind; updates come only
        // through the setters or invalidateAll.
        return false;
    }

}
