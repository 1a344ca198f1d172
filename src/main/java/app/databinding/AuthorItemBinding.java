/*
 * Binds a list item layout to a ProgressItem, filling its author view, content, time, type icon
 * and progress text. setItem marks bit 0x1 and schedules a rebind, and invalidateAll sets 0x2.
 * executeBindings refreshes all five views when either bit is set, because every view depends on
 * the same item.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.image3.ImageLoader;
import app.marketing.ProgressItem;

public class AuthorItemBinding extends MarketingSearchItemBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null, so mapBindings finds every view in its six slots by layout tag alone.
     */
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The superclass does not expose the status and time views, so this class keeps them itself,
     * taken from slots 5 and 2.
     */
    private final android.widget.TextView statusView;
    private final android.widget.TextView timeView;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long dirtyFlags = -1;

    @Override
    public void setItem(ProgressItem item) {
        // Stores the item, marks bit 0x1 under the lock, notifies property 34 and schedules
        // executeBindings.
        this.item = item;
        synchronized (this) {
                    dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    public AuthorItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private AuthorItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evdevex.zhuike.base.widget.AuthorView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the tags mapBindings used to find the views, covering every slot from 0 to 5.
        this.author.setTag(null);
        this.title.setTag(null);
        this.image.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeView = (android.widget.TextView) bindings[2];
        this.timeView.setTag(null);
        this.statusView = (android.widget.TextView) bindings[5];
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so an item set during this pass schedules
        // another one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProgressItem item = this.item;
        java.lang.CharSequence itemProgressCharSequence = null;
        java.lang.String itemContent = null;
        java.lang.String itemTime = null;
        int itemTypeDrawableRes = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With item null the texts stay null and the drawable resource stays 0, and those
                // values are still pushed to the views below.
                if (item != null) {
                    // read item.progressCharSequence
                    itemProgressCharSequence = item.progressCharSequence();
                    // read item.content
                    itemContent = item.getContent();
                    // read item.time
                    itemTime = item.getTime();
                    // read item.typeDrawableRes
                    itemTypeDrawableRes = item.getTypeDrawableRes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setAuthor receives the item itself, null included, rather than a value read from it.
            this.author.setAuthor(item);
            TextBindingAdapter.setText(this.title, itemContent);
            ImageLoader.showResource(this.image, itemTypeDrawableRes);
            TextBindingAdapter.setText(this.timeView, itemTime);
            TextBindingAdapter.setText(this.statusView, itemProgressCharSequence);
        }
    }
}
