/*
 * Binds a layout whose root LinearLayout holds two RecyclerViews and two TextViews, and passes
 * them to ActivityGroupInfoBinding. The public constructor maps the views into a five-slot array,
 * the private one casts each slot for the superclass, and invalidateAll flags a pending rebind.
 * Nothing is bound to variables, so executeBindings only resets dirtyFlags and onFieldChange
 * ignores every change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altador.zhuike.marketing.R;

public class GroupSettingBinding extends ActivityGroupInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * rv_head_name, tv_more_staff, rv_setting and tv_exit_group take slots 1 to 4; slot 0 is the
     * root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_head_name, 1);
        sViewsWithIds.put(R.id.tv_more_staff, 2);
        sViewsWithIds.put(R.id.rv_setting, 3);
        sViewsWithIds.put(R.id.tv_exit_group, 4);
    }

    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;
    public GroupSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GroupSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters: slot 1 then slot 3 for the RecyclerViews,
        // then slot 4 before slot 2 for the TextViews.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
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
    }
    @Override
    public boolean hasPendingBindings() {
        // The result depends on dirtyFlags alone, since there is no included binding to check.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
