/*
 * Keeps a mate-selection row in step with two variables, a selected flag and a mate entity. Each
 * setter stores its value, marks a dirty bit under the lock and requests a rebind. executeBindings
 * clears the bits and, mask by mask, sets the visibility of two header views from selected and
 * fills the section, name and avatar from the mate. The constructor's invalidateAll makes the
 * first pass refresh both groups.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evdevex.zhuike.marketing.data.model.entity.MateEntity;
import com.evdevex.zhuike.train.BR;
import de.hdodenhof.circleimageview.CircleImageView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.image3.ImageLoader;
import binding.visibility.ViewUtils;

/**
 * Binds item_select_mate: slot 0 is the root, slot N the view tagged binding_N, in the order of the
 * ItemSelectMateBinding constructor. Setting a variable schedules a rebind.
 */
public class MateItemBinding extends ItemSelectMateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 selected, 0x2 mate, 0x4 everything. The constructor's invalidateAll overwrites the
     * -1 start value with 0x4.
     */
    private long mDirtyFlags = -1;

    public MateItemBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root, and 1 to 6 are the tagged views passed to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MateItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckedTextView) bindings[1]
            , (CheckedTextView) bindings[2]
            , (CircleImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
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
    public void setMate(MateEntity mate) {
        this.mate = mate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 matches both masks tested in executeBindings, 0x5 and 0x6, so every view is
            // refreshed.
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
            // Reading and zeroing under one lock keeps a setter that runs mid-pass from losing its
            // bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selected = this.selected;
        MateEntity mate = this.mate;
        String mateSection = null;
        String mateName = null;
        String mateIcon = null;

        // selected: the row is the first of its section, so the section header shows.
        if ((dirtyFlags & 0x5L) != 0) {
            // Mask 0x5 picks up setSelected or invalidateAll. firstCheck and subtitleText follow
            // the same boolean, so they are shown or hidden together.
            ViewUtils.setViewVisible(this.firstCheck, selected);
            ViewUtils.setViewVisible(this.subtitleText, selected);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Mask 0x6 means setMate or invalidateAll. For example, flags 0x2 & 0x6 = 0x2 runs
            // this block, while 0x2 & 0x5 = 0 skips the visibility block. With a null mate all
            // three strings stay null and are still applied.
            if (mate != null) {
                // read mate.section
                mateSection = mate.section;
                // read mate.name
                mateName = mate.name;
                // read mate.icon
                mateIcon = mate.icon;
            }
            // firstCheck carries the section text, while its visibility is driven by selected
            // above.
            TextViewBindingAdapter.setText(this.firstCheck, mateSection);
            TextViewBindingAdapter.setText(this.nameText, mateName);
            ImageLoader.loadImage(this.avatarView, mateIcon, null, null);
        }
    }
}
