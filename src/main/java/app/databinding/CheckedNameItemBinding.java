/*
 * Renders one row whose root is a CheckedTextView, driven by two variables, selected and item.
 * Each setter stores its value, sets its own dirty bit (0x1 for selected, 0x2 for item) and
 * schedules a rebind. executeBindings then updates only the view properties whose bits are set,
 * while 0x4 from invalidateAll forces both.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evdevex.zhuike.marketing.data.model.entity.IdNameBean;
import com.evdevex.zhuike.train.BR;
import android.widget.CheckedTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds item_cate: slot 0 is the root, slot N the view tagged binding_N, in the order of the
 * CateItemBinding constructor. Setting a variable schedules a rebind.
 */
public class CheckedNameItemBinding extends CateItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final CheckedTextView mboundView0;
    private long mDirtyFlags = -1;

    public CheckedNameItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private CheckedNameItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The root view is the only bound view, and it is held here because the superclass
        // constructor takes no views.
        this.mboundView0 = (CheckedTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public void setItem(IdNameBean item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the flags are cleared, so a setter that runs during this pass sets
        // a new bit and gets its own rebind.
        boolean selected = this.selected;
        IdNameBean item = this.item;
        String itemName = null;

        // 0x6 means item or full rebind. A null item leaves itemName null, and that null is then
        // written as the text rather than skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            if (item != null) {
                // read item.name
                itemName = item.name;
            }
        }
        // 0x5 means selected or full rebind. After only setSelected(true) the flags are 0x1, so
        // the checked state changes and the text write below is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setChecked(selected);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, itemName);
        }
    }
}
