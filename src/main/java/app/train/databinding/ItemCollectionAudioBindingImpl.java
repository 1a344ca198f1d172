/*
 * Binds one TrainVoiceItem to a list row. setAudio stores the item and sets bit 0x1.
 * executeBindings then copies the item's play count, title and formatted duration into three text
 * views through TextBindingAdapter.setText. No observable fields are registered, so the row
 * refreshes only when setAudio is called again or the binding is invalidated.
 */
package app.train.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdevex.zhuike.train.BR;

import adapters.TextBindingAdapter;

public class ItemCollectionAudioBindingImpl extends ItemCollectionAudioBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // item_icon has no expression, so it is located by id into slot 4 only to fill the
        // ivItemIcon field.
        sViewsWithIds.put(com.evdevex.zhuike.train.R.id.item_icon, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemCollectionAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, title, play count, duration text and the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCollectionAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.tvPlayCount.setTag(null);
        this.tvTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 3 is the duration text view, which has no public field and is kept privately for
        // binding.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 alone; executeBindings tests mask 0x3, so a full invalidation
                // rewrites all three texts.
                mDirtyFlags = 0x2L;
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
    public void setAudio(@Nullable app.train.adapter.TrainVoiceAdapter.TrainVoiceItem Audio) {
        this.mAudio = Audio;
        synchronized(this) {
            // Example: setAudio gives 0x1; 0x1 & 0x3 is non-zero, so all three texts are
            // recomputed from the new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.audio);
        super.requestRebind();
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
            // Snapshot and clear under the lock so changes made during the pass are kept for the
            // next one.
            mDirtyFlags = 0;
        }
        java.lang.String audioPlayCount = null;
        app.train.adapter.TrainVoiceAdapter.TrainVoiceItem audio = mAudio;
        java.lang.String audioTitle = null;
        java.lang.String audioDurationFormat = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the three strings stay null, and setText below is still called
                // with those nulls.
                if (audio != null) {
                    // read audio.playCount
                    audioPlayCount = audio.getPlayCount();
                    // read audio.title
                    audioTitle = audio.getTitle();
                    // read audio.durationFormat
                    audioDurationFormat = audio.getDurationFormat();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three setters run together because they share one dirty mask; there is no
            // per-field bit.
            TextBindingAdapter.setText(this.tvPlayCount, audioPlayCount);
            TextBindingAdapter.setText(this.tvTitle, audioTitle);
            TextBindingAdapter.setText(this.mboundView3, audioDurationFormat);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): audio
        flag 1 (0x2L): null
    flag mapping end*/
}
