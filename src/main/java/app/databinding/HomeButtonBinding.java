/*
 * Binds one home-screen row, a RecyclerView and a title TextView, taking the title text from an
 * IHomeButtonWrapperItem variable. setItem stores the item, sets dirty bit 0x1, notifies BR.item
 * and schedules a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the
 * flags under the lock, then writes the title when either bit is set. The RecyclerView is only
 * cast and handed to the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evdevex.zhuike.marketing.ui.module.main.MainHomeAdapter.IHomeButtonWrapperItem;
import com.evdevex.zhuike.train.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds item_main_home_button_wrapper: slot 0 is the root, slot N the view tagged binding_N, in the order of the
 * ItemMainHomeButtonWrapperBinding constructor. Setting a variable schedules a rebind.
 */
public class HomeButtonBinding extends ItemMainHomeButtonWrapperBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;

    public HomeButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HomeButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (TextView) bindings[2]
            );
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(IHomeButtonWrapperItem item) {
        this.mItem = item;
        synchronized(this) {
            // OR keeps any bit already pending, such as 0x2 from the constructor's invalidateAll,
            // so setting the item before the first rebind still gives a full bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        IHomeButtonWrapperItem item = this.mItem;
        String itemTitle = null;

        // 0x3 covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the
        // title is written; with a null item it is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.title
                itemTitle = item.getTitle();
            }
            // The buttons go to buttonList through the adapter.
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
    }
}
