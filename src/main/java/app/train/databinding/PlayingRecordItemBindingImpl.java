/*
 * Fills one play-record row. On rebind it reads the record's voice type, progress text, hit count
 * and name and writes them into the row's views. dirtyFlags bit 0x1 marks a new record and 0x2 a
 * full invalidation, and executeBindings applies the record when either is set. No observable
 * fields are watched, so onFieldChange always returns false.
 */
package app.train.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import binding.visibility.ViewUtils;
import com.evdevex.zhuike.train.BR;
import com.evdevex.zhuike.train.R;
import com.evdevex.zhuike.train.data.model.bean.TrainPlayRecord;

public class PlayingRecordItemBindingImpl extends PlayingRecordItemBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 5 to 7 in the bindings
        // array; slots 0 to 4 hold the root and the four views the expressions write to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.datetime, 5);
        sViewsWithIds.put(R.id.middle_divider, 6);
        sViewsWithIds.put(R.id.video_cover_image, 7);
    }

    private final ConstraintLayout rootLayout;

    private final TextView progressText;

    private final TextView hitsText;

    private long dirtyFlags = -1L;
    public PlayingRecordItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings with size 8 yields slots 0 root, 1 thumbnail, 2 name, 3 progress, 4 hits, 5
        // time, 6 divider, 7 cover, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PlayingRecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing in this row is observed for changes.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[5]
                , (View) bindings[6]
                , (ImageView) bindings[7]
                , (TextView) bindings[2]
        );
        // Tags on the bound views serve only to locate them during mapping, so each is cleared
        // once its reference is kept.
        this.thumbnailIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressText = (TextView) bindings[3];
        this.progressText.setTag(null);
        this.hitsText = (TextView) bindings[4];
        this.hitsText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone marks a full invalidation; executeBindings' mask 0x3 includes it.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPlayRecord(TrainPlayRecord PlayRecord) {
        this.playRecord = PlayRecord;
        synchronized (this) {
            // Bit 0x1 records a new row record for the next executeBindings.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.playRecord);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock keeps a record set during binding from
            // being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TrainPlayRecord playRecord = this.playRecord;
        // These defaults are what the views receive when the record is null.
        boolean playRecordIsVoiceType = false;
        String playRecordProgressText = null;
        int playRecordGetHits = 0;
        String playRecordHits = null;
        String playRecordName = null;
        // 0x3 covers both a new record and invalidateAll, so either one rewrites all four views.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null record the flag false becomes true after negation and the hit count 0
            // gives "0次"; a record with 12 hits gives "12次".
            if (playRecord != null) {
                // read playRecord.voiceType
                playRecordIsVoiceType = playRecord.isVoiceType();
                // read playRecord.progressText()
                playRecordProgressText = playRecord.progressText();
                // read playRecord.getHits()
                playRecordGetHits = playRecord.getHits();
                // read playRecord.name
                playRecordName = playRecord.getName();
            }
            // read !playRecord.voiceType
            playRecordIsVoiceType = !playRecordIsVoiceType;
            // read playRecord.hits + "次"
            playRecordHits = (playRecordGetHits) + ("次");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The thumbnail receives the negated voiceType flag, so for a voice record it gets
            // false.
            ViewUtils.setViewVisible(this.thumbnailIcon, playRecordIsVoiceType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressText, playRecordProgressText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hitsText, playRecordHits);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, playRecordName);
        }
    }
}
