/*
 * Concrete binding for a training theme item: title, image and content come from the theme item,
 * and a mask view is shown whenever the item is not selected. Setters record what changed as bits
 * in mDirtyFlags (0x1 selected, 0x2 item, 0x4 full refresh) and request a rebind. executeBindings
 * takes and clears the bits under the lock and refreshes only the views whose inputs changed: mask
 * 0x6 drives the texts and image, and mask 0x5 drives the mask view.
 */
package app.train.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.train.adapter.ThemeAdapter;
import binding.visibility.ViewUtils;
import com.evdevex.zhuike.train.BR;
import com.evdevex.zhuike.train.R;
import adapters.TextBindingAdapter;
import app.image3.ImageLoader;

public class ItemTrainThemeBindingImpl extends ItemTrainThemeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The image wrapper has an id but no expression, so it is looked up by id into slot 5;
        // slots 0 to 4 are the views that carry expressions.
        sViewsWithIds.put(R.id.item_image_wrapper, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout itemRootLayout;
    private final ImageView imageView;
    private final TextView contentTextView;
    private final View maskView;
    // bits of pending changes
    private long mDirtyFlags = -1L;

    public ItemTrainThemeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: root layout, image, title, content, mask and the id-mapped card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTrainThemeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card (slot 5) and the title (slot 2) go to the base class as public fields; the
        // other views stay private here.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (TextView) bindings[2]
            );
        this.titleView.setTag(null);
        this.itemRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.itemRootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.contentTextView = (TextView) bindings[3];
        this.contentTextView.setTag(null);
        this.maskView = (View) bindings[4];
        this.maskView.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit so the first pass binds every view. With nothing set,
        // the texts and image get null and the mask shows, since selected defaults to false.
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Both variables are plain values with no observable fields, so their changes arrive only
        // through the setters.
        return false;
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
    public void setItem(ThemeAdapter.ThemeItem themeItem) {
        this.themeItem = themeItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies under the item variable id, matching the layout variable name.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selected = this.selected;
        String themeItemTitle = null;
        String themeItemImageSrc = null;
        String themeItemContent = null;
        ThemeAdapter.ThemeItem themeItem = this.themeItem;
        boolean notSelected = false;

        // Example: setItem(x) leaves flags at 0x2, which passes 0x6 but not 0x5, so only the
        // title, image and content are refreshed and the mask keeps its state.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null item the three strings stay null and are still pushed to the views
            // below, clearing them.
            if (themeItem != null) {
                // read themeItem.title
                themeItemTitle = themeItem.getTitle();
                // read themeItem.imageSrc
                themeItemImageSrc = themeItem.getImageSrc();
                // read themeItem.content
                themeItemContent = themeItem.getContent();
            }
        }
        // Example: setSelected(true) gives 0x1, which passes only 0x5, so notSelected becomes
        // false and the mask is hidden without reloading the image.
        if ((dirtyFlags & 0x5L) != 0) {
                // read !selected
                notSelected = !selected;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapter.setText(this.titleView, themeItemTitle);
            ImageLoader.loadImage(this.imageView, themeItemImageSrc, null, null);
            TextBindingAdapter.setText(this.contentTextView, themeItemContent);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Visibility follows the negation, so the mask shows over every unselected item.
            ViewUtils.setViewVisible(this.maskView, notSelected);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone passes both masks, so one full-refresh bit rebinds every view.
            this.mDirtyFlags = 0x4L;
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

}
