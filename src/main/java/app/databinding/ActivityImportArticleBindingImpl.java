/*
 * Binds activity_import_article, which has no variables. Its search view, refresh layout and
 * recycler view are found by id into slots 1 to 3 and passed to the base class. The root
 * LinearLayout stays here as slot 0. The constructor marks the binding dirty, and executeBindings
 * only clears the mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.base.widget.SearchLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityImportArticleBindingImpl extends ActivityImportArticleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a resource id to its slot. The ids come from several modules' R classes,
        // and each must equal the id used in the layout.
        sViewsWithIds.put(R.id.search_text_view, 1);
        sViewsWithIds.put(com.altador.zhuike.uniapp.R.id.refresh_layout, 2);
        sViewsWithIds.put(com.taobao.weex.R.id.recycler_view, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * No initializer here. The constructor sets -1 and then 1 through invalidateAll.
     */
    private long mDirtyFlags;

    public ActivityImportArticleBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityImportArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the base constructor's parameter order: 3 (recycler view), 2 (refresh
        // layout), then 1 (search view).
        super(bindingComponent, root, 0, (RecyclerView) bindings[3], (SmartRefreshLayout) bindings[2], (SearchLayout) bindings[1]);
        // Marks everything dirty before invalidateAll narrows the value to the single bit 0x1.
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        // The cast to Object only picks the setTag(Object) overload. It clears the binding marker
        // tag on the root.
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value means a bind is still owed.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered with the base class, which gets a count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions, so clearing the flag is the whole bind.
            this.mDirtyFlags = 0;
        }
    }
}
