/*
 * Shows the cover picture of a TrainingVideo in a training-task list item. The video is read from
 * mVideo in the base class. executeBindings snapshots the dirty flags, reads the video's pic
 * string and hands it with the image view to ImageLoader. Only the video-type image is placed by
 * id; the picture view and the root come from the layout's tags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingVideo;

import app.image3.ImageLoader;

public class ItemTrainingTaskVideoBindingImpl extends ItemTrainingTaskVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 2, the type icon, goes to the base class, while slot 1, the picture, is kept in
        // this class.
        sViewsWithIds.put(R.id.video_type_image_view, 2);
    }
    /**
     * All bits are set until invalidateAll replaces them with 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout relativeLayout;
    @NonNull
    private final ImageView imageView;

    public ItemTrainingTaskVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTrainingTaskVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
        );
        this.relativeLayout = (RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass of executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        String videoPic = null;
        // The field is read once, so the whole pass works with one value.
        TrainingVideo video = mVideo;

        // 0x2 is set by invalidateAll()
        if ((dirtyFlags & 0x3L) != 0) {



                // A null video leaves videoPic null, and ImageLoader is still called with that
                // null.
                if (video != null) {
                    videoPic = video.pic();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoader.loadImage(this.imageView, videoPic, null, null);
        }
    }
}
