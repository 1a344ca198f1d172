/*
 * Shows an MSPTaskManageDetailBean and a loading flag on a detail screen: avatar, contact fields,
 * description, publish time, a link URL and either a cover image or an image list. setDetail and
 * setLoading each OR a dirty bit and queue a rebind. executeBindings takes and clears the bits,
 * then updates the name view on a loading or full-refresh bit and every detail view on a detail or
 * full-refresh bit. Nothing observable is registered, so edits made inside the same detail object
 * reach the views only through another setDetail or invalidateAll call.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import binding.visibility.ViewUtils;
import app.image3.ImageLoader;

import com.evdevex.zhuike.marketing.data.model.entity.MSPTaskManageDetailBean;

public class TaskManageDetailBinding extends ActivityMspMarketingManageDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 14 and 15 hold views found by id; slots 0 to 13 are tagged views.
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.swipe_refresh_layout, 14);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.tv_manage_url_look, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public TaskManageDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: tagged views in 0 to 13 plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private TaskManageDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable-field slots, because no field of this binding is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            );
        this.tvName.setTag(null);
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.recyclerList.setTag(null);
        this.ivBack.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 loading, 0x2 detail, 0x4 full refresh; 0x5 and 0x6 combine each
                // input with the full-refresh bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public void setDetail(@Nullable MSPTaskManageDetailBean Detail) {
        this.detail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property callbacks that property 13 changed, then queues the pass.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setLoading(boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks that property 30 changed, then queues the pass.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Nothing is registered with updateRegistration, so no field change can call this.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter that runs during the pass sets new bits
            // and queues its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = this.loading;
        MSPTaskManageDetailBean detail = this.detail;
        boolean detailNotNull = false;
        // Computed only when loading or a full refresh is pending; otherwise it stays false and is
        // not applied.
        boolean notLoading = (dirtyFlags & 0x5L) != 0 ? !loading : false;
        long detailFlags = dirtyFlags & 0x6L;
        java.lang.String detailMobile;
        java.lang.String detailDescr;
        int detailGenderDrawable;
        java.lang.String detailPhoto;
        boolean detailShowuser;
        java.lang.String detailPath;
        boolean detailIsNotTypeLink;
        java.lang.String typeTitle;
        java.lang.String stringFormatUrlDetailLinkurl;
        java.lang.String detailPublishTime;
        boolean detailIsTypeLink;

        if (detailFlags != 0) {
            java.lang.String detailLinkurl;
            // A null detail clears every text and image value. mboundView1 is then hidden, and
            // because the type test gives false, recyclerList is shown and ivBack hidden.
            if (detail != null) {
                detailMobile = detail.mobile;
                detailDescr = detail.descr;
                detailGenderDrawable = detail.genderDrawable();
                detailPublishTime = detail.publishTime();
                detailIsTypeLink = detail.isTypeLink();
                detailPhoto = detail.photo;
                detailShowuser = detail.showuser;
                detailPath = detail.path;
                detailLinkurl = detail.linkurl;
            }
            else {
                detailLinkurl = null;
                detailShowuser = false;
                detailPath = null;
                detailMobile = null;
                detailDescr = null;
                detailPhoto = null;
                detailGenderDrawable = 0;
                detailPublishTime = null;
                detailIsTypeLink = false;
            }
            if (detailFlags != 0) {
                dirtyFlags |= detailIsTypeLink ? 0x10L : 0x8L;
            }
            detailNotNull = detail != null;
            detailIsNotTypeLink = !detailIsTypeLink;
            // Link type picks the thumb title string; any other type picks the album title.
            typeTitle = this.mboundView7.getResources().getString(detailIsTypeLink
                    ? com.altador.zhuike.marketing.R.string.task_detail_thumb_title
                    : com.altador.zhuike.marketing.R.string.task_detail_album_title);
            stringFormatUrlDetailLinkurl = String.format("URL:%s", detailLinkurl);
        }
        else {
            stringFormatUrlDetailLinkurl = null;
            detailIsTypeLink = false;
            detailIsNotTypeLink = false;
            typeTitle = null;
            detailPublishTime = null;
            detailShowuser = false;
            detailPath = null;
            detailMobile = null;
            detailDescr = null;
            detailPhoto = null;
            detailGenderDrawable = 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The name is visible exactly when not loading.
            ViewUtils.setViewVisible(this.tvName, notLoading);
        }
        // A link detail shows mboundView10 with its URL and ivBack and hides recyclerList; any
        // other type does the reverse.
        if ((dirtyFlags & 0x6L) != 0) {
            ImageLoader.loadImage(this.avatar, detailPhoto, null, null);
            ViewUtils.setViewVisible(this.mboundView1, detailNotNull);
            ViewUtils.setViewVisible(this.mboundView10, detailIsTypeLink);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, stringFormatUrlDetailLinkurl);
            // The user block mboundView2 follows the detail's showuser flag.
            ViewUtils.setViewVisible(this.mboundView2, detailShowuser);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.mboundView4, androidx.databinding.adapters.Converters.convertColorToDrawable(detailGenderDrawable));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, detailMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, detailDescr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, typeTitle);
            ViewUtils.setViewVisible(this.recyclerList, detailIsNotTypeLink);
            ViewUtils.setViewVisible(this.ivBack, detailIsTypeLink);
            // ivBack gets the detail path whether or not it is visible.
            ImageLoader.loadImage(this.ivBack, detailPath, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, detailPublishTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
