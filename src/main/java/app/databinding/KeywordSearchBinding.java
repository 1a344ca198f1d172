/*
 * Wraps a search layout whose four child views are found by id and handed to the superclass: a
 * keyword edit text, a list, and cancel and confirm text views. No variable is bound, so a rebind
 * does nothing but clear the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altador.zhuike.marketing.R;

public class KeywordSearchBinding extends ActivityMspSearchPartnerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are filled by id lookup. Slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.keywords_edit_text, 1);
        sViewsWithIds.put(com.taobao.weex.R.id.recycler_view, 2);
        sViewsWithIds.put(com.taobao.weex.R.id.cancel, 3);
        sViewsWithIds.put(com.taobao.weex.R.id.sure, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    public KeywordSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private KeywordSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own argument order: slots 3, 1, 2 and 4.
        super(bindingComponent, root, 0, (TextView) bindings[3], (EditText) bindings[1], (RecyclerView) bindings[2], (TextView) bindings[4]);
        // invalidateAll, called below, replaces this with 1.
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there is only one reason to rebind.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no bound data there is nothing to refresh. Clearing the flag makes
            // hasPendingBindings report false until the next invalidateAll.
            this.mDirtyFlags = 0;
        }
    }
}
