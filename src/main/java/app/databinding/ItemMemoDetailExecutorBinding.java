/*
 * Shows an executor's name in a memo detail row. setExecutor stores the bean, sets bit 0 and
 * requests a rebind. executeBindings reads the name field only when bit 0 or the full-rebind bit 1
 * is set. The two image views are found by id and handed to the base class, while the name view is
 * found by its binding tag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.altador.zhuike.marketing.R;

public class ItemMemoDetailExecutorBinding extends MemoExecutorItemBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.iv_header, 2);
        VIEW_ID_MAP.put(R.id.imageview, 3);
    }
    // views
    private final android.widget.FrameLayout rootLayout;

    // bit 0: executor, bit 1: rebind everything
    private long dirtyFlags = -1;
    public ItemMemoDetailExecutorBinding(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_ID_MAP));
    }
    private ItemMemoDetailExecutorBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 1 is the name view, located by its binding tag. Slots 2 and 3 come from
        // VIEW_ID_MAP, and slot 0 is the root.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the full rebind. Since 0x2 & 0x3 is nonzero, the first pass writes the name
            // even when no executor has been set.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setExecutor(com.evdevex.zhuike.marketing.data.model.entity.MemorandumDetailBean.ExecutorsBean executor) {
        this.executor = executor;
        synchronized(this) {
            dirtyFlags |= 0x1;
        }
        // Notifies observers of this binding, then schedules executeBindings through
        // requestRebind.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.evdevex.zhuike.marketing.data.model.entity.MemorandumDetailBean.ExecutorsBean executor = this.executor;
        // field com.evdevex.zhuike.marketing.data.model.entity.MemorandumDetailBean.ExecutorsBean.name
        java.lang.String executorName = null;

        // If executor is null, the name stays null and the text view is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            if (executor != null) {
                // read com.evdevex.zhuike.marketing.data.model.entity.MemorandumDetailBean.ExecutorsBean.name
                executorName = executor.name;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, executorName);
        }
    }
}
