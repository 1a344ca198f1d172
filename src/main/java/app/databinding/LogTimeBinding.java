/*
 * Binds a layout with a LinearLayout root, a TextView and a refresh-with-empty-view widget, and
 * holds no bindable variables. mapBindings fills three slots: 0 for the root, 1 for the log-time
 * text and 2 for the refresh widget. The private constructor passes slots 2 and 1, in that order,
 * to the superclass and keeps the root itself. It then calls invalidateAll, whose rebind only
 * resets mDirtyFlags to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.library.widget.RefreshWithEmptyViewLayout;

public class LogTimeBinding extends MemorandumListDetailFragmentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = (ViewDataBinding.IncludedLayouts)null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    public LogTimeBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots cover the root at 0 plus the two id entries at 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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

    private LogTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the refresh widget before the text view, so slot 2 is passed first.
        // Swapping the two would fail the casts.
        super(bindingComponent, root, 0, (RefreshWithEmptyViewLayout) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's mapping tag is cleared so the tag is left free on the finished view.
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so this always returns false and never triggers a rebind.
        return false;
    }
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_log_time, 1);
        sViewsWithIds.put(R.id.empty_refresh_layout, 2);

    }
}
