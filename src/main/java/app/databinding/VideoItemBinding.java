/*
 * Concrete binding for a video list item. It extends TrainingTaskVideoItemBinding, maps the six
 * views of the item layout, and keeps textTitle and the inherited titleText in step with a
 * VideoItem. Setting the item view model or calling invalidateAll sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later copies and clears those bits under a lock. If either
 * bit is set, it writes the item's title into textTitle and passes the item's finished state to
 * ViewUtils.setViewVisible for titleText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

import app.model.TrainingVideoAdapter2.VideoItem;
import binding.visibility.ViewUtils;

public class VideoItemBinding extends TrainingTaskVideoItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with ids take slots 3, 4 and 5 of the six-element array from mapBindings. Slots 0
        // to 2 hold views without ids, which the constructor reads as the root layout, textTitle
        // and the TextView passed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_pic, 3);
        sViewsWithIds.put(R.id.item_view, 4);
        sViewsWithIds.put(R.id.video_type_image_view, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    private final android.widget.TextView textTitle;

    public VideoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            );
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.textTitle = (android.widget.TextView) bindings[1];
        this.textTitle.setTag(null);
        this.titleText.setTag(null);
        super.setRootTag(root);
        // 初始化失效标记
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags instead of ORing them, so the 0x2 bit alone marks a full
            // refresh. executeBindings treats that bit the same as a model change, because its 0x3
            // mask covers both bits.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isFinishItemViewModelFinish = false;
        java.lang.String itemViewModelTitle = null;
        app.model.TrainingVideoAdapter2.VideoItem itemViewModel = mItemViewModel;

        // Example: after setItemViewModel with no other pending work, dirtyFlags is 0x1, and 0x1 &
        // 0x3 is 1, so the views update. With dirtyFlags 0, nothing is written. A null view model
        // leaves the title null and the finished flag false.
        if ((dirtyFlags & 0x3L) != 0) {

            if (itemViewModel != null) {
                    // read itemViewModel.isFinish()
                isFinishItemViewModelFinish = itemViewModel.isFinish();
                    // read itemViewModel.title()
                itemViewModelTitle = itemViewModel.title();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, itemViewModelTitle);
            ViewUtils.setViewVisible(this.titleText, isFinishItemViewModelFinish);
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
    @Override
    public void setItemViewModel(@Nullable VideoItem ViewModel) {
        this.mItemViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

}
