/*
 * Concrete binding for activity_chat: it walks the inflated tree once, collects the nine id-mapped
 * views into an array and hands them to the base constructor in the field order it expects. The
 * layout has no variables or expressions, so the dirty-flag cycle only records whether a rebind is
 * pending. invalidateAll sets one bit and calls requestRebind to schedule a pass, and
 * executeBindings only clears the bits again.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdevex.chatlibrary.R;

public class ActivityChatBindingImpl extends ActivityChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 reserved for the root;
        // for example R.id.rv_message goes to slot 5, which the constructor later casts and passes
        // as rvMessage.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ctl_chat_title, 1);
        sViewsWithIds.put(R.id.toolbar_title_left, 2);
        sViewsWithIds.put(R.id.input_panel_layout, 3);
        sViewsWithIds.put(R.id.srl_layout, 4);
        sViewsWithIds.put(R.id.rv_message, 5);
        sViewsWithIds.put(R.id.rl_voice_sending, 6);
        sViewsWithIds.put(R.id.iv_record, 7);
        sViewsWithIds.put(R.id.tv_record, 8);
        sViewsWithIds.put(R.id.content_cover_view, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityChatBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 covers slot 0 plus the nine mapped slots; a new id entry needs a matching
        // larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the slot numbers in sViewsWithIds, not the base field order, so slot 9 is
     * passed first as contentCoverView.
     */
    private ActivityChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (com.evdevex.library.widget.CustomToolbar) bindings[1]
            , (com.evdevex.chatlibrary.ui.ChatInputNewLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's own tag before setRootTag stores this binding on the root, so later
        // lookups from the view can find the binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves exactly one bit set, so hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; with a single flag there is nothing else to preserve.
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
    protected void executeBindings() {
        // No data is bound, so a pass only resets the flags, under the same lock invalidateAll
        // uses.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
