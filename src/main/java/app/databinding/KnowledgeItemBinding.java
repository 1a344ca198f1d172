/*
 * Binds a KnowledgeItemBean to a row by copying the bean's name field into checkedText, a
 * CheckedTextView held by TypeListItemBinding. setItem stores the bean and sets dirty bit 0x1,
 * while invalidateAll sets bit 0x2. When executeBindings later sees either bit, it rereads
 * item.name, and a null item writes null text.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class KnowledgeItemBinding extends TypeListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.iamgeview_type, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout layoutRoot;

    public KnowledgeItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots. Slot 0 is the root RelativeLayout, slot 2 is the id
        // registered in sViewsWithIds, and slot 1 is checkedText, which mapBindings finds through
        // its binding tag instead of an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private KnowledgeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.CheckedTextView) bindings[1]
            );
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        // The binding tag on checkedText has served its purpose once the view is mapped, so it is
        // cleared.
        this.checkedText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops bit 0x1, but executeBindings tests the mask 0x3, so a
                // full invalidate still refreshes the text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(@Nullable com.evdevex.zhuike.marketing.data.model.entity.KnowledgeItemBean Item) {
        // The text is not changed here. setItem sets bit 0x1 under the lock, notifies observers
        // with field id 34, and schedules a rebind, and the view updates on the next
        // executeBindings pass.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so a setItem that arrives during a pass
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evdevex.zhuike.marketing.data.model.entity.KnowledgeItemBean item = mItem;
        java.lang.String itemName = null;

        // For example, after setItem with a bean whose name is "Guide", dirtyFlags is 0x1 and 0x1
        // & 0x3 is nonzero, so itemName becomes "Guide". If the item is null, itemName stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.name
                    itemName = item.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // text, so repeating a rebind with the same name leaves the view untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkedText, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
