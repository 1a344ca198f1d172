/*
 * Drives one row's visibilities and count text from a KnowledgeBaselistBean.ListBean. setListBean
 * stores the bean, raises bit 0x1 and requests a rebind; invalidateAll raises 0x2; executeBindings
 * reads the bean's visitor count text, cid and visitor object, and derives from them which count,
 * hot, tag and share views show. The share view and action layout show only when cid equals "1"
 * and shareInfo is non-null, and shareInfo is read only in that case, recorded by bit 0x8.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdevex.zhuike.marketing.data.model.entity.KnowledgeBaselistBean;

public class SellStrategyHuashuBindingImpl extends SellStrategyHuashuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsById = new SparseIntArray();
    static {
        // Id-found views take slots 7 to 14; the root sits at 0 and the other views at 1 to 6.
        viewsById.put(com.altador.zhuike.marketing.R.id.iv_check, 7);
        viewsById.put(com.altador.zhuike.marketing.R.id.iv_strage, 8);
        viewsById.put(com.altador.zhuike.marketing.R.id.tv_huashu_content, 9);
        viewsById.put(com.altador.zhuike.marketing.R.id.tv_huashu_type, 10);
        viewsById.put(com.altador.zhuike.marketing.R.id.iv_dot, 11);
        viewsById.put(com.altador.zhuike.marketing.R.id.iv_point, 12);
        viewsById.put(com.altador.zhuike.marketing.R.id.tv_huashu_time, 13);
        viewsById.put(com.altador.zhuike.marketing.R.id.item_share_button, 14);


    }
    // views
    @NonNull
    private final TextView countText2;
    @NonNull
    private final ImageView hotIcon;
    @NonNull
    private final TextView shareView;


    /**
     * Starts at -1; the constructor's invalidateAll sets it to 0x2. executeBindings declares a
     * local of the same name, so inside that method the unqualified name means the local copy.
     */
    private long dirtyFlags = -1;

    @NonNull
    private final LinearLayout rootLayout;

    public SellStrategyHuashuBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewsById));
    }

    @Override
    public void setListBean(@Nullable KnowledgeBaselistBean.ListBean listBean) {

        this.mListBean = listBean;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        boolean listBeanVisiteCountAboveFour = false;
        String listBeanVisiteCount = null;
        boolean listBeanVisiteCountIsZero = false;
        boolean listBeanVisiteCountAboveZero = false;
        java.lang.String javaLangStringListBeanCid = null;
        boolean javaLangStringListBeanCidEquals1 = false;
        com.evdevex.zhuike.marketing.data.model.entity.SelfMarketingBean.Visitor listBeanVisite = null;
        int listBeanVisiteCount0 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxListBeanShareInfoJavaLangObjectNull = false;
        long dirtyFlags;
        // Copy-and-clear under the lock: a setListBean call during the pass raises its bit for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        KnowledgeBaselistBean.ListBean mListBean = this.mListBean;
        // Mask 0x3 covers both the bean bit and the invalidate-all bit, so either one recomputes
        // every derived value.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean leaves cid null and the count at 0, which makes countText2 visible and
            // hides every other driven view.
            if (mListBean != null) {
                // read listBean.visiteCount
                listBeanVisiteCount = mListBean.visitorCount();
                // read listBean.cid
                javaLangStringListBeanCid = mListBean.cid;
                // read listBean.visite
                listBeanVisite = mListBean.visite;
            }
            // read "1".equals(listBean.cid)
            javaLangStringListBeanCidEquals1 = "1".equals(javaLangStringListBeanCid);
            // 0x8L: cid equals "1", so shareInfo must be read; 0x4L otherwise
            if((dirtyFlags & 0x3L) != 0) {
                if(javaLangStringListBeanCidEquals1) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }


                // The visitor object may be null even when the bean is not; the count then stays
                // 0.
                if (listBeanVisite != null) {
                    // read listBean.visite.count
                    listBeanVisiteCount0 = listBeanVisite.count;
                }


                // read listBean.visite.count == 0
                listBeanVisiteCountIsZero = (listBeanVisiteCount0) == (0);
                // read listBean.visite.count > 4
                listBeanVisiteCountAboveFour = (listBeanVisiteCount0) > (4);
                // read listBean.visite.count > 0
                listBeanVisiteCountAboveZero = (listBeanVisiteCount0) > (0);
        }

        // shareInfo is touched only when cid is "1" and the bean exists; otherwise this check
        // stays false.
        if ((dirtyFlags & 0x8L) != 0 && mListBean != null) {
        // read listBean.shareInfo != null
        androidxDatabindingViewDataBindingSafeUnboxListBeanShareInfoJavaLangObjectNull = mListBean.shareInfo != null;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxJavaLangStringListBeanCidEquals1_androidxDatabindingViewDataBindingSafeUnboxListBeanShareInfoJavaLangObjectNull = false;
        if ((dirtyFlags & 0x3L) != 0) {
            // Combined share flag: false unless cid is "1", then equal to the shareInfo check.
            // Example: cid "1" with shareInfo set gives true; cid "2" gives false without reading
            // shareInfo.
            if (javaLangStringListBeanCidEquals1) {
                    androidxDatabindingViewDataBindingSafeUnboxJavaLangStringListBeanCidEquals1_androidxDatabindingViewDataBindingSafeUnboxListBeanShareInfoJavaLangObjectNull = (androidxDatabindingViewDataBindingSafeUnboxListBeanShareInfoJavaLangObjectNull);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: count 3 shows tagList and moreText and hides countText2 and hotIcon; count
            // 5 also shows hotIcon; count 0 shows only countText2 of these four.
            binding.visibility.ViewUtils.setViewVisible(this.countText2, listBeanVisiteCountIsZero);
            binding.visibility.ViewUtils.setViewVisible(this.hotIcon, listBeanVisiteCountAboveFour);
            binding.visibility.ViewUtils.setViewVisible(this.shareView, androidxDatabindingViewDataBindingSafeUnboxJavaLangStringListBeanCidEquals1_androidxDatabindingViewDataBindingSafeUnboxListBeanShareInfoJavaLangObjectNull);
            binding.visibility.ViewUtils.setViewVisible(this.tagList, listBeanVisiteCountAboveZero);
            binding.visibility.ViewUtils.setViewVisible(this.actionLayout, androidxDatabindingViewDataBindingSafeUnboxJavaLangStringListBeanCidEquals1_androidxDatabindingViewDataBindingSafeUnboxListBeanShareInfoJavaLangObjectNull);
            // The shown text comes from the bean's visitorCount() call, while the visibility of
            // moreText comes from visite.count.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moreText, listBeanVisiteCount);
            binding.visibility.ViewUtils.setViewVisible(this.moreText, listBeanVisiteCountAboveZero);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int index, Object object, int version) {
        return false;
    }

    private SellStrategyHuashuBindingImpl(@NonNull DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's view arguments follow its parameter order, not slot order: 14, 7,
        // 11, 12, 8, 3, 9, 13, 10, 1, 5.
        super(bindingComponent, root, 0,
                (android.widget.TextView) bindings[14],
                (android.widget.ImageView) bindings[7],
                (android.widget.ImageView) bindings[11],
                (android.widget.ImageView) bindings[12],
                (android.widget.ImageView) bindings[8],

                (androidx.recyclerview.widget.RecyclerView) bindings[3],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[13],
                (android.widget.TextView) bindings[10],
                (android.widget.LinearLayout) bindings[1],
                (android.widget.TextView) bindings[5]
                );

        // Slots 2, 4 and 6 stay private to this class, which sets their visibility; the base
        // binding holds the others.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.countText2 = (android.widget.TextView) bindings[2];
        this.countText2.setTag(null);
        this.hotIcon = (android.widget.ImageView) bindings[4];
        this.hotIcon.setTag(null);
        this.shareView = (android.widget.TextView) bindings[6];
        this.shareView.setTag(null);
        // Tags of the base-held views this class drives are cleared here as well.
        this.tagList.setTag(null);
        this.actionLayout.setTag(null);
        this.moreText.setTag(null);
        setRootTag(root);
        // Ends construction with invalidateAll so the first pass binds whatever bean, possibly
        // none, is set by then.
        invalidateAll();
    }


}
