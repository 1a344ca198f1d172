/*
 * Fills one playing-record row. setPlayingRecord, or setVariable with id 34, stores the record,
 * sets bit 0, notifies property 34 and asks for a rebind. executeBindings then writes the record's
 * watch percent, hit count and name into three TextViews. Views found by binding tag fill slots 1
 * to 3, and views found only by resource id fill slots 4 to 8. The private constructor hands most
 * of them to the base class and keeps the root and two text views. invalidateAll sets bit 1, so a
 * pass also runs when no record is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.PlayingRecordWrapper;

public class PlayingRecordItemBindingImpl extends  PlayingRecordItemBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps views that have an id but no binding tag to slots 4 to 8, after the tagged slots 1 to
     * 3.
     */
    @Nullable
    private static final SparseIntArray viewsById = new SparseIntArray();
    static {
        viewsById.put(R.id.datetime, 4);

        viewsById.put(R.id.middle_divider, 5);
        viewsById.put(R.id.video_cover_image, 6);
        viewsById.put(R.id.iv_image, 7);
        viewsById.put(R.id.album_type_image, 8);
    }
    // views
    @NonNull
    private final TextView percentText;
    @NonNull
    private final TextView hitsText;


    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
     */
    private long dirtyFlags = -1;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PlayingRecordItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, 1 to 3 are tagged text views, and 4 to 8 are the id-mapped
        // views above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,9, includes, viewsById));
    }

    @Override
    public void setPlayingRecord(@Nullable PlayingRecordWrapper.PlayingRecord playingRecord) {

        this.mPlayingRecord = playingRecord;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String playingRecordName = null;
        String playingRecordHits = null;
        String playingRecordWatchPercent = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and clearing under the lock keeps a bit set by a later setter for the next
            // pass.
            this.dirtyFlags = 0;
        }
        PlayingRecordWrapper.PlayingRecord mPlayingRecord = this.mPlayingRecord;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null record the three strings stay null, and the TextViews are set to null.
            if (mPlayingRecord != null) {
                // read playingRecord.name
                playingRecordName = mPlayingRecord.name;
                // read playingRecord.hits()
                playingRecordHits = mPlayingRecord.hits();
                // read playingRecord.watchPercent()
                playingRecordWatchPercent = mPlayingRecord.watchPercent();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentText, playingRecordWatchPercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hitsText, playingRecordHits);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, playingRecordName);

        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 34 is accepted. Any other id returns false and leaves the record unchanged. A
        // value of the wrong type for 34 fails the cast with ClassCastException.
        if (34 == variableId) {
            setPlayingRecord((PlayingRecordWrapper.PlayingRecord) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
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
            // Assignment drops bit 0, which is harmless because executeBindings tests both bits
            // with 0x3.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): playingRecord
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    protected boolean onFieldChange(int index, Object object, int version) {
        // Returns false because the local field count passed to super is 0, so no fields are
        // observed.
        return false;
    }

    private PlayingRecordItemBindingImpl(@NonNull DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[8],
                (android.widget.TextView) bindings[4],
                (android.widget.ImageView) bindings[7],

                (android.view.View) bindings[5],
                (android.widget.RelativeLayout) bindings[6],
                (android.widget.TextView) bindings[1]);

        // The root ConstraintLayout is slot 0. Its tag and the tags of the views below are cleared
        // once mapping is done.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.percentText = (android.widget.TextView) bindings[2];
        this.percentText.setTag(null);
        this.hitsText = (android.widget.TextView) bindings[3];
        this.hitsText.setTag(null);
        this.durationText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }


}
