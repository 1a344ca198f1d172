/*
 * Binds one home-screen button item to its views: the item's title goes into titleView, its icon
 * URL is loaded into icon, and its isRead count decides whether arrow is visible. setItem records
 * bit 0x1, notifies observers and requests a rebind. executeBindings reads all three values
 * together and writes all three views whenever any bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.image3.ImageLoader;
import binding.visibility.ViewUtils;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.ui.module.main.MainHomeAdapter;

public class ItemMainHomeButtonBindingImpl extends ItemMainHomeButtonBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // item_icon_wrapper has no binding tag, so it is placed by id into slot 4. Slots 1 to 3
        // are tagged views, and with the root there are five slots.
        sViewsWithIds.put(R.id.item_icon_wrapper, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    private final androidx.appcompat.widget.AppCompatTextView titleView;

    /**
     * Bits are 0x1 for item and 0x2 for a full refresh; -1 until invalidateAll sets 0x2.
     */
    private long dirtyFlags = -1L;


    public ItemMainHomeButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMainHomeButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        // icon and arrow were already assigned by the base constructor from slots 1 and 2, so only
        // their tags are cleared here. The root and the title are kept as fields of this class.
        this.icon.setTag(null);
        this.arrow.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.titleView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(MainHomeAdapter.IHomeButtonWrapperItem.IHomeButtonItem Item) {
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String text = null;
        java.lang.String iconUrl = null;
        int itemIsRead = 0;
        boolean readFlag = false;
        MainHomeAdapter.IHomeButtonWrapperItem.IHomeButtonItem item = this.mItem;


        // Both bits fall inside 0x3, so either setItem or invalidateAll refreshes every view. With
        // a null item, text and iconUrl stay null and itemIsRead stays 0.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    text = item.getTitle();
                    itemIsRead = item.isRead();
                    iconUrl = item.getIcon();
                }
                // isRead is an int count turned into a flag. For example, 2 gives true and shows
                // the arrow, while 0 or a negative value gives false.
                if (itemIsRead > 0) {
                    readFlag = true;
                } else {
                    readFlag = false;
                }
        }
        // The same mask as above, so the views are written on exactly the passes where the values
        // were read.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageLoader.loadImage(this.icon, iconUrl, null, null);
            ViewUtils.setViewVisible(this.arrow, readFlag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, text);
        }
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
