/*
 * Binds a layout whose root LinearLayout contains an included include_search layout, a TabLayout
 * and a FrameLayout, and passes the last two to ActivityPartnerBinding. The included layout gets
 * its own IncludeSearchBinding, registered as a contained binding. executeBindings,
 * hasPendingBindings and invalidateAll each handle this binding's own dirtyFlags and then forward
 * to the child. Since nothing here is bound to variables, the only real work in executeBindings is
 * running the child's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.google.android.material.tabs.TabLayout;

public class MainTabBinding extends ActivityPartnerBinding  {
    private final IncludeSearchBinding includedSearch;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the four binding slots; the include sits under the root (index 0) and its
        // binding occupies slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
                , new String[] {"include_search"}
                , new int[] {1}
                , new int[] {R.layout.include_search});
        sViewsWithIds = new SparseIntArray();
        // The tab layout and fragment container take slots 2 and 3, after the include's slot 1.
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.fragment_attach_layout, 3);
    }

    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;
    public MainTabBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[3]
                , (TabLayout) bindings[2]
        );
        this.includedSearch = (IncludeSearchBinding) bindings[1];
        // Registers the child as contained, so the child's rebind requests are routed through this
        // binding.
        setContainedBinding(includedSearch);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
        ViewDataBinding.executeBindingsOn(includedSearch);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included search binding counts as pending here too, even when this
        // binding's own dirtyFlags is 0.
        if (includedSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Invalidates the child first so that the rebind requested next also refreshes it.
        includedSearch.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
