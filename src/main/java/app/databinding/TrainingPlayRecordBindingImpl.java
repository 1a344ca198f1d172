/*
 * Binds the training play-record layout, whose views are found by resource id rather than by tag.
 * The static block maps three ids to slots 1 to 3, and mapBindings fills a four-slot array with
 * the root at slot 0. The private constructor passes the slots to the parent in the parent's
 * parameter order, clears the root's tag and schedules a first bind. executeBindings only resets
 * the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.library.widget.RefreshWithEmptyViewLayout;

public class TrainingPlayRecordBindingImpl extends TrainingPlayRecordBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = (ViewDataBinding.IncludedLayouts)null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    public TrainingPlayRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    private TrainingPlayRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is the delete image (slot 3), the offline-cache text (slot 1), then
        // the refresh layout (slot 2). Each cast must match that id's view type in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (TextView) bindings[1], (RefreshWithEmptyViewLayout) bindings[2]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    static {
        // Maps resource id to slot index, as mapBindings expects. The slot numbers must stay below
        // the count of 4 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.offline_cache, 1);
        sViewsWithIds.put(com.altador.zhuike.uniapp.R.id.refresh_layout, 2);
        sViewsWithIds.put(io.dcloud.base.R.id.delete, 3);

    }
}
