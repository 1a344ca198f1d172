/*
 * Binds a staff and department management screen whose root includes a search layout, with two
 * RecyclerViews, a refresh layout, a loading view, a bottom layout and two TextViews that share
 * one click listener. The included search binding is stored as titleBar and registered as a child.
 * setClickListener stores the listener and marks it dirty. executeBindings attaches it to both
 * TextViews when that bit or the full-invalidation bit is set, and then runs titleBar's pending
 * bindings. hasPendingBindings and invalidateAll check and reset titleBar as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.widget.MyLoadingLayoutView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StaffListBinding extends ActivityStaffDepartmentManageBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bits: 0x1 means titleBar reported a change, 0x2 a new click listener and 0x4 full
     * invalidation. The -1 start value is replaced in the constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        // Nine slots: include_search is included directly in the root (slot 0) and its binding
        // takes slot 3, ids fill slots 4 to 8, and the two TextViews in slots 1 and 2 are found by
        // layout tags.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"include_search"},
                new int[]{3},
                new int[]{R.layout.include_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smart_refresh_layout, 4);
        sViewsWithIds.put(R.id.myloading_view, 5);
        sViewsWithIds.put(R.id.rv_department, 6);
        sViewsWithIds.put(R.id.rv_staff, 7);
        // This id is read from a library R class, unlike the other ids.
        sViewsWithIds.put(com.evdevex.library.R.id.layout_bottom, 8);
    }

    public StaffListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only local field 0, the included search binding, is observed; a field id 0 from it sets
        // bit 0x1.
        switch (localFieldId) {
            case 0:
                return onChangeIncludeSearch((IncludeSearchBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeSearch(final IncludeSearchBinding IncludeSearch, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable final View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners with the fixed id 47 before scheduling the rebind.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so a listener set during this pass
        // schedules another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final View.OnClickListener clickListener = this.clickListener;
        // 0x6 is the listener bit (0x2) or full invalidation (0x4). Example: after
        // setClickListener the flags are 0x2, and 0x2 & 0x6 is nonzero, so both TextViews get the
        // listener, which may be null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvAdd.setOnClickListener(clickListener);
            this.tvEmpty.setOnClickListener(clickListener);
        }
        // Bit 0x1 is checked by no mask; titleBar's own pending values are applied here.
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    private StaffListBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        // The 1 declares one observed local field, titleBar from slot 3.
        super(bindingComponent, root, 1
                , (IncludeSearchBinding) bindings[3]
                , (LinearLayout) bindings[8]
                , (MyLoadingLayoutView) bindings[5]
                , (RecyclerView) bindings[6]
                , (RecyclerView) bindings[7]
                , (SmartRefreshLayout) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        setContainedBinding(this.titleBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAdd.setTag(null);
        this.tvEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
