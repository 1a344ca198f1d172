/*
 * Concrete binding for the project detail screen: it fills the author view, cover image and title
 * from the view model's detail LiveData. Dirty bits are 0x1 when the observed LiveData reports a
 * change, 0x2 when the view model is replaced and 0x4 for a full refresh; any of them (mask 0x7)
 * re-reads everything. executeBindings fetches the LiveData, registers it as local field 0 and
 * reads its current value. Later emissions return through onFieldChange and
 * onChangeDetailModelData, which set bit 0x1 and schedule another pass.
 */
package app.train.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdevex.zhuike.train.BR;
import com.evdevex.zhuike.train.R;

import app.image3.ImageLoader;
import adapters.TextBindingAdapter;
import train.ui.TrainThemeDetailViewModel;

public class TrainProjectDetailBindingImpl extends TrainProjectDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids without expressions fill slots 4 to 8; the bound views take slots 0 to 3.
        sViewsWithIds.put(R.id.app_bar_layout, 4);
        sViewsWithIds.put(R.id.blur_image_view, 5);
        sViewsWithIds.put(R.id.item_image_wrapper, 6);
        sViewsWithIds.put(R.id.tab_layout, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    /**
     * Takes the detail's creation info; kept private because only this binding sets it.
     */
    private final com.evdevex.zhuike.base.widget.AuthorView authorView;
    // bits of pending changes
    private long mDirtyFlags = -1L;

    public TrainProjectDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: root, cover, title, author, then the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TrainProjectDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the slot for the observed detail LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (ImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.authorView = (com.evdevex.zhuike.base.widget.AuthorView) bindings[3];
        this.authorView.setTag(null);
        this.coverImageView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x4. If no model is set yet, the views get nulls and no
        // LiveData is observed.
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Slot 0 is the only observable: the detail LiveData registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailModelData((androidx.lifecycle.LiveData<com.evdevex.zhuike.train.data.model.bean.TrainThemeDetail>) variable, variableId);
        }
        return false;
    }
    private boolean onChangeDetailModelData(androidx.lifecycle.LiveData<com.evdevex.zhuike.train.data.model.bean.TrainThemeDetail> DetailModelData, int fieldId) {
        // Each emission of the LiveData arrives with the whole-object id, so it marks bit 0x1 and
        // a rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setDetailModel(TrainThemeDetailViewModel detailModel) {
        this.detailModel = detailModel;
        synchronized(this) {
            // Replacing the model needs a fresh LiveData registration, which executeBindings
            // performs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.detailModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String detailModelDataPath = null;
        androidx.lifecycle.LiveData<com.evdevex.zhuike.train.data.model.bean.TrainThemeDetail> detailModelData = null;
        com.evdevex.zhuike.train.data.model.bean.TrainThemeDetail detailModelDataValue = null;
        com.evdevex.zhuike.train.data.model.bean.TrainThemeDetail.CreateInfo detailModelDataCreateInfo = null;
        TrainThemeDetailViewModel detailModel = this.detailModel;
        String detailModelDataTitle = null;

        // Example: after setDetailModel(m) the flags are 0x2, and 0x2 & 0x7 is nonzero, so the
        // detail is fetched from m and its value is spread to the three views.
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null model, detailModelData stays null and the registration below drops any
            // earlier observer.
            if (detailModel != null) {
                // read detailModel.data
                detailModelData = detailModel.getDetail();
            }
            // Registers the current LiveData in slot 0, replacing any earlier one. Observation
            // only runs once a lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, detailModelData);

            // Reading the value here means the views show whatever the LiveData holds now, even
            // before it emits again.
            if (detailModelData != null) {
                // read detailModel.data.value
                detailModelDataValue = detailModelData.getValue();
            }
            // While the LiveData has no value, the path, creation info and title stay null and are
            // still pushed, clearing the views.
            if (detailModelDataValue != null) {
                // read detailModel.data.value.path
                detailModelDataPath = detailModelDataValue.getPath();
                // read detailModel.data.value.createInfo
                detailModelDataCreateInfo = detailModelDataValue.getCreateInfo();
                // read detailModel.data.value.title
                detailModelDataTitle = detailModelDataValue.getTitle();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.authorView.setAuthor(detailModelDataCreateInfo);
            ImageLoader.loadImage(this.coverImageView, detailModelDataPath, null, null);
            TextBindingAdapter.setText(this.titleTextView, detailModelDataTitle);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone passes the 0x7 mask, so it triggers a full re-read.
            this.mDirtyFlags = 0x4L;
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

}
