/*
 * Binds a layout that includes a search layout as a child binding, plus an id-mapped refresh
 * layout and checked text view, and keeps no variables of its own. The outer binding observes the
 * child as local field 0, so a change reported by the child marks this binding dirty. Each pass
 * here only runs the child's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public class FragmentTrainVideoBinding extends TrainVideoBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_ID_MAP;
    static {
        // Sized to the four binding slots. Entry 0 says the root view contains one include, whose
        // binding goes in slot 1.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(0, new String[] {"include_video_search"}, new int[] {1}, new int[] {R.layout.include_video_search});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.empty_refresh_layout, 2);
        VIEW_ID_MAP.put(R.id.check_all, 3);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    // bit 0: included search binding changed, bit 1: rebind everything
    private long dirtyFlags = -1;
    public FragmentTrainVideoBinding(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_ID_MAP));
    }
    private FragmentTrainVideoBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 1 tells the base class to reserve one observed local field, which is used for the
        // included binding.
        super(bindingComponent, root, 1
            , (android.widget.CheckedTextView) bindings[3]
            , (com.evdevex.library.widget.RefreshWithEmptyViewLayout) bindings[2]
            , (VideoSearchBinding) bindings[1]
            );
        // Links the child binding to this one as its container.
        setContainedBinding(includedBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending work here too.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2;
        }
        // Invalidating also invalidates the child, so a full rebind refreshes both.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onIncludeChanged((VideoSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludeChanged(VideoSearchBinding object, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole child binding changed. Any other id is ignored and
            // reported as unhandled.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // The bits set here are never read. Clearing them and running the child's bindings is the
        // whole pass.
        ViewDataBinding.executeBindingsOn(includedBinding);
    }
}
