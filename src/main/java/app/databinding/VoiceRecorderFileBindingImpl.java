/*
 * Binds the recorded-voice list item: thirteen views found by resource id fill slots 1 to 13, and
 * the root LinearLayout sits at slot 0. The private constructor hands the views to the parent in
 * the parent's own parameter order, keeps the root in mboundView0 and schedules a first bind. No
 * variables or observables are bound, so executeBindings only clears mDirtyFlags, and
 * hasPendingBindings is false after that pass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class VoiceRecorderFileBindingImpl extends VoiceRecorderFileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.file_name_text, 1);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.expand_arrow, 2);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.record_date, 3);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.record_duration, 4);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.record_file_size, 5);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.expand_layout, 6);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.record_voice_play_pause, 7);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.record_voice_position, 8);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.record_voice_seek_bar, 9);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.record_voice_free_duration, 10);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.record_voice_publish, 11);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.record_voice_edit, 12);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.record_voice_delete, 13);
    }
    /**
     * All bits set, so the item counts as pending even before invalidateAll narrows the value to
     * 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public VoiceRecorderFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root plus the thirteen mapped ids. The count must stay one more than
        // the highest slot index, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private VoiceRecorderFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ. The first argument is slot 2, the expand arrow,
        // passed as a plain View, followed by slot 6, the expand layout. Each cast must match the
        // layout's view type for that id, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.SeekBar) bindings[9]
            );
        // The root is not a parent field, so it is kept here only to clear its tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
