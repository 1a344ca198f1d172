/*
 * Binds a layout whose LinearLayout root holds one refresh-with-empty-view widget, and declares no
 * variables. The public constructor collects the root's view tree into a two-slot array. The
 * private constructor passes slot 1 to the superclass, keeps slot 0 as the root and schedules a
 * first rebind. The dirty flag is read and written under the instance lock, and executeBindings
 * only clears it because there is nothing to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.library.widget.RefreshWithEmptyViewLayout;

public class EmptyRefreshLayoutBinding extends KnowledgeBaseTypeBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = (ViewDataBinding.IncludedLayouts)null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    public EmptyRefreshLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count of 2 is one more than the highest index in sViewsWithIds; a new id entry
        // with a higher index needs a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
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

    private EmptyRefreshLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RefreshWithEmptyViewLayout) bindings[1]);
        // invalidateAll below overwrites this with 1, so a binding stays pending from construction
        // until the first executeBindings.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // The root is matched by its layout tag rather than an id, so that tag is cleared once the
        // view has been mapped.
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field-change callback reports the change
        // as unhandled.
        return false;
    }
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_refresh_layout, 1);

    }
}
