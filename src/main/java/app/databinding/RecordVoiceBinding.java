/*
 * Binds a voice-recorder screen: an app bar, a collapsing toolbar, a rhythm view, duration and
 * file-name texts, play, record and complete controls, a list, a progress bar and a bottom manage
 * layout. All are found by ID and handed to the superclass. No values are bound here, so the class
 * only keeps a pending-rebind flag between invalidateAll and executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class RecordVoiceBinding extends TrainingVoiceRecorderBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Eleven IDs take slots 1 through 11; with the root at slot 0 the array size is 12, the count
     * given to mapBindings.
     */
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        viewsWithIds.put(com.altador.zhuike.marketing.R.id.appbar_layout, 1);
        viewsWithIds.put(com.altador.zhuike.marketing.R.id.collapsing_tool_bar_test_ctl, 2);
        viewsWithIds.put(com.altador.zhuike.marketing.R.id.rhy, 3);
        viewsWithIds.put(com.altador.zhuike.marketing.R.id.record_duration, 4);
        viewsWithIds.put(com.altador.zhuike.marketing.R.id.save_file_name_text, 5);
        viewsWithIds.put(com.altador.zhuike.marketing.R.id.recorder_play, 6);
        viewsWithIds.put(com.altador.zhuike.marketing.R.id.start_pause_record, 7);
        viewsWithIds.put(com.altador.zhuike.marketing.R.id.recorder_complete, 8);
        viewsWithIds.put(com.altador.zhuike.marketing.R.id.record_voice_recycler_view, 9);
        viewsWithIds.put(com.altador.zhuike.marketing.R.id.import_progress, 10);
        viewsWithIds.put(com.altador.zhuike.marketing.R.id.bottom_manage_layout, 11);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public RecordVoiceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    private RecordVoiceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter list, not slot order, so the bottom manage
        // layout from slot 11 is second. A new view needs both an ID entry above and its slot in
        // the matching position here.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.evdevex.zhuike.base.widget.BottomManageLayout) bindings[11]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (com.evdevex.zhuike.marketing.widget.RhythmView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first, empty executeBindings, after which hasPendingBindings turns false.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // There are no expressions, so clearing the flag is all a rebind does.
                this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to act on.
        return false;
    }

    // dirty flag
    private  long dirtyFlags = -1;
}
