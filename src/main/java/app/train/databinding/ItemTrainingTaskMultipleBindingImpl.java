/*
 * Binds one row of a sectioned training task list from four variables. Each setter stores its
 * value, sets its own bit in mDirtyFlags under the lock on this (item 0x1, editing 0x2, selectable
 * 0x4, click listener 0x8) and schedules a rebind; invalidateAll sets 0x10 instead.
 * executeBindings takes the flags and clears them, then updates only the views whose inputs
 * changed, by testing masks. Every one of those masks includes 0x10, so a full rebind refreshes
 * every view.
 */
package app.train.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.image3.TextBinder;
import com.evdevex.zhuike.train.BR;
import com.evdevex.zhuike.train.R;
import adapters.TextBindingAdapter;
import app.train.ui.TrainSectionAdapter;
import binding.visibility.ViewUtils;

public class ItemTrainingTaskMultipleBindingImpl extends ItemTrainingTaskMultipleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found only by id are the task manager in slot 3, the manage title in slot 4 and
        // the list in slot 5. The title and icon are tagged views in slots 1 and 2 and the root is
        // in slot 0, which makes six slots in all.
        sViewsWithIds.put(R.id.task_manager, 3);
        sViewsWithIds.put(R.id.manage_title, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    private long mDirtyFlags = -1;

    public ItemTrainingTaskMultipleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTrainingTaskMultipleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            );

        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }   
 

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
 

    @Override
    public void setItem(@Nullable    TrainSectionAdapter.SectionItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
 @Override
 public void setEditing(boolean Editing) {
        this.mEditing = Editing;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.editing);
        super.requestRebind();
    }
 @Override
 public void setSelectable(boolean Selectable) {
        this.mSelectable = Selectable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selectable);
        super.requestRebind();
    }
 @Override
 public void setClickListener(@Nullable    View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
 

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so setters that run during binding set
        // new bits and schedule another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // item
        TrainSectionAdapter.SectionItem item = mItem;
        // editing
        boolean editing = mEditing;
        // selectable
        boolean selectable = mSelectable;
        View.OnClickListener clickListener = mClickListener;
        // item.title != null
        boolean titleVisible = false;
        // item.icon
        Drawable itemIcon = null;
        // item.title
        String itemTitle = null;

        // Mask 0x13 means an item change, an editing change or a full rebind, since the title is
        // needed both for visibility and for the formatted text. For example, setEditing(true)
        // alone gives 0x2, which passes here but fails the 0x11 checks, so visibility and the icon
        // are left as they are and only the formatted text is refreshed.
        if ((dirtyFlags & 0x13L) != 0) {
            if (item != null) {
                itemTitle = item.getTitle();
            }
            // Visibility and the icon are computed only when the item itself changed or on a full
            // rebind; otherwise titleVisible stays false but is never applied.
            if ((dirtyFlags & 0x11L) != 0 && itemTitle != null) {
                titleVisible = true;
            }
            if ((dirtyFlags & 0x11L) != 0 && item != null) {
                itemIcon = item.getIcon();
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            TextBindingAdapter.setCompoundDrawables(this.titleView, itemIcon);
            ViewUtils.setViewVisible(this.titleView, titleVisible);
        }
        // Mask 0x18 reapplies the listener after setClickListener or a full rebind, including when
        // the listener is null.
        if ((dirtyFlags & 0x18L) != 0) {

            this.titleView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The current editing value is passed together with the title.
            TextBinder.setFormattedText(this.titleView, itemTitle, editing);
        }
        // Mask 0x14: for example, setSelectable(false) sets only 0x4, so only this visibility step
        // runs.
        if ((dirtyFlags & 0x14L) != 0) {

            ViewUtils.setViewVisible(this.iconView, selectable);
        }
    }

}
