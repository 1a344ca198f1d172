/*
 * Binds one row of a training-video list: the root frame's background shows whether the video is
 * cached locally, and a text view shows the row's one-based position as two digits. setVideo and
 * setPosition store the value in the inherited field, set bit 0x1 or 0x2 and request a rebind.
 * executeBindings copies and clears the bits, then recomputes only the background (mask 0x5) or
 * only the text (mask 0x6). invalidateAll sets 0x4, which lies in both masks, so the constructor's
 * call performs a full first bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingVideo;

public class TrainingVideoItemBinding extends TrainingPlayItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only local_text is mapped by id, to slot 2. Slot 1 is the other bound text view, found
     * through its binding tag, and slot 0 is the root, for three slots in all.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.local_text, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public TrainingVideoItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TrainingVideoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The duration view carries an expression, so its marker tag is cleared like the root's.
        this.duration.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in both 0x5 and 0x6, so the next pass refreshes background and text.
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
    public void setVideo(@Nullable TrainingVideo Video) {
        this.video = Video;
        synchronized(this) {
            // 0x1 & 0x6 is zero, so a new video refreshes only the background, not the position
            // text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.position = Position;
        synchronized(this) {
            // 0x2 & 0x5 is zero, so a new position refreshes only the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a setter running meanwhile sets bits for
        // the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TrainingVideo Video = video;
        boolean videoIsLocalCached = false;
        int videoIsLocalCachedTitleBarColorWhite = 0;
        int position = this.position;
        java.lang.String positionJavaLangString02D = null;

        if ((dirtyFlags & 0x5L) != 0) {


                // A null video counts as not cached, so its row gets the white background.
                if (Video != null) {
                    videoIsLocalCached = Video.isLocalCached;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(videoIsLocalCached) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // locally cached videos are highlighted with the title bar colour
                videoIsLocalCachedTitleBarColorWhite = ((videoIsLocalCached) ? (getColorFromResource(mboundView0, com.evdevex.library.R.color.title_bar_color)) : (getColorFromResource(mboundView0, io.dcloud.base.R.color.white)));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Position is zero-based: 0 becomes "01", 9 becomes "10", and 99 becomes "100",
            // because %02d pads to two digits but never truncates.
            positionJavaLangString02D = java.lang.String.format("%02d", position + 1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Converters wraps the colour int in a drawable so it can serve as the background.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(videoIsLocalCachedTitleBarColorWhite));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The formatted position text is written to the view held in the duration field.
            TextViewBindingAdapter.setText(this.duration, positionJavaLangString02D);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): video
        flag 1 (0x2L): position
        flag 2 (0x4L): null
        flag 3 (0x8L): video.isLocalCached ? @com.evdevex.library:color/title_bar_color : @color/white
        flag 4 (0x10L): video.isLocalCached ? @com.evdevex.library:color/title_bar_color : @color/white
    flag mapping end*/
}
