/*
 * Binds a layout whose views are found through an id map and one included search layout, with no
 * variables of its own. The constructor maps the view tree into a nine-slot array and hands the
 * slots to the superclass. It then adopts the included binding and schedules a first pass. Rebinds
 * and pending checks are passed on to the included binding, so its state decides what changes on
 * screen; the local dirty bits only record that a pass is owed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.library.widget.RefreshWithEmptyViewLayout;
import com.evdevex.zhuike.base.widget.BottomManageLayout;
import com.evdevex.zhuike.base.widget.SearchLayout;

public class BottomManageSearchBinding extends FragmentTrainingVideoLibraryBinding {

    private final static IncludedLayouts sIncludes;
    private final static SparseIntArray sViewsWithIds;

    static {
        // Nine slots match the nine entries of the bindings array; the include "include_search"
        // sits inside the view at slot 1 and fills slot 2 with its own binding.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"include_search"},
                new int[]{2}, new int[]{R.layout.include_search});
        // Slots 3 to 8 are matched by view id rather than by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_filter, 3);
        sViewsWithIds.put(R.id.search_other, 4);
        sViewsWithIds.put(R.id.empty_refresh_layout, 5);
        sViewsWithIds.put(R.id.check_all, 6);
        sViewsWithIds.put(R.id.check_line, 7);
        sViewsWithIds.put(R.id.bottom_manage_layout, 8);
    }

    /**
     * invalidateAll raises bit 0x2 and a change reported by the included search binding raises bit
     * 0x1; no view in this class reads either bit.
     */
    private long mDirtyFlags = -1L;

    public BottomManageSearchBinding(@NonNull DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private BottomManageSearchBinding(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // The 1 is the count of local observable fields, the single slot that onFieldChange checks
        // as id 0.
        super(bindingComponent, root, 1,
                (BottomManageLayout) bindings[8],
                (CheckedTextView) bindings[6],
                (View) bindings[7],
                (RefreshWithEmptyViewLayout) bindings[5],
                (IncludeSearchBinding) bindings[2],
                (LinearLayout) bindings[0],
                (LinearLayout) bindings[1],
                (ImageView) bindings[3],
                (SearchLayout) bindings[4]);
        // Registers panel as a child of this binding so settings applied here reach the include.
        setContainedBinding(panel);
        this.leftPanel.setTag(null);
        this.rightPanel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // A full invalidate is passed down so the include's views are refreshed along with this
        // binding.
        panel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the include counts as pending here even when this binding's own
        // flags are clear.
        if (panel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings in this same pass instead of waiting for its own
        // scheduled rebind.
        ViewDataBinding.executeBindingsOn(panel);
    }

    /**
     * Only field id 0 marks this binding dirty and returns true; any other id returns false, so no
     * rebind is requested for it.
     */
    private boolean onSearchChanged(IncludeSearchBinding Search, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onSearchChanged((IncludeSearchBinding) object, fieldId);
    }
}
