/*
 * Binds a screen with a ConstraintLayout root, a custom toolbar, a TabLayout and a ViewPager, with
 * no bound variables. mapBindings fills four slots using the id table. The constructor passes the
 * tab layout (slot 2), toolbar (slot 1) and pager (slot 3) to the superclass, keeps the root at
 * slot 0 and schedules a first rebind. That rebind only clears the dirty flag, so connecting tabs
 * to the pager is not done here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.altador.zhuike.marketing.R;
import com.google.android.material.tabs.TabLayout;
import com.evdevex.library.widget.CustomToolbar;

public class TabViewPagerBinding extends SelectMaterialBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = (ViewDataBinding.IncludedLayouts)null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    public TabViewPagerBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 and the three ids at 1 to 3.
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

    private TabViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the tab layout, then the toolbar, then the pager. That order
        // differs from slot order, so edits must keep both in step.
        super(bindingComponent, root, 0, (TabLayout) bindings[2], (CustomToolbar) bindings[1], (ViewPager) bindings[3]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        // Calling invalidateAll last means every field, including rootLayout, is set before a
        // rebind can run.
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    static {
        sViewsWithIds = new SparseIntArray();
        // The pager id comes from a library resource class, while the toolbar and tab ids come
        // from the imported one.
        sViewsWithIds.put(R.id.too_bar, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(com.evdevex.library.R.id.view_pager, 3);

    }
}
