/*
 * Collects five views of a list layout into typed references and binds no data. The constructor
 * maps four id-only views into slots 1 to 4, passes them to the superclass and keeps the root
 * LinearLayout from slot 0. With no variables, executeBindings only clears the single bit that
 * invalidateAll sets, so hasPendingBindings is true only between construction or invalidation and
 * the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taobao.weex.R;

public class CheckedListBinding extends ActivityManageSelectSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The ids come from three R classes. Each slot must match the type the constructor casts
        // it to; for example, slot 4 is cast to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.fragment_attach_layout, 2);
        sViewsWithIds.put(com.altador.zhuike.uniapp.R.id.confirm, 3);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.checked_recycler_view, 4);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    // variables
    private long dirtyFlags = -1;

    public CheckedListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CheckedListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (FrameLayout) bindings[2]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        // The root's binding tag is cleared before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind; clearing the flag is the whole pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit is set rather than OR-ed, and requestRebind schedules the empty pass
            // that clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
