/*
 * Binds one row of the material picker to a MaterialBean and a click listener: the bean's note
 * goes into titleText, its icon URL is loaded into avatarView, and the listener is attached to
 * avatarView. Each setter stores its value, ORs its own bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock, then rewrites only the
 * views whose inputs changed. The invalidateAll call at the end of construction forces the first
 * full pass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evdevex.zhuike.marketing.ui.module.more.material.MaterialBean;
import com.evdevex.zhuike.train.BR;
import de.hdodenhof.circleimageview.CircleImageView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.image3.ImageLoader;

/**
 * Binds item_fragment_select_material_pic: slot 0 is the root, slot N the view tagged binding_N, in the order of the
 * ItemFragmentSelectMaterialPicBinding constructor. Setting a variable schedules a rebind.
 */
public class ItemFragmentSelectMaterialPicBindingImpl extends ItemFragmentSelectMaterialPicBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bits are 0x1 for material, 0x2 for clickListener and 0x4 for a full refresh from
     * invalidateAll; the starting value of -1 has every bit set.
     */
    private long mDirtyFlags = -1;

    public ItemFragmentSelectMaterialPicBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and the four views tagged binding_1 to binding_4. With no
        // includes and no id map, every child reference comes from its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemFragmentSelectMaterialPicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[3]
            , (CircleImageView) bindings[4]
            );
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        // Each captured view has its binding tag cleared, and then the root is tagged with this
        // binding so the binding can be found again from its view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setMaterial(MaterialBean material) {
        this.material = material;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. 0x4 on its own matches both masks in executeBindings
            // (0x5 and 0x6), so every view is rewritten on the next pass.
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
        // The flags are copied and reset in one locked step, so a setter that runs during this
        // pass marks a fresh rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MaterialBean material = this.material;
        View.OnClickListener clickListener = this.clickListener;
        String materialNote = null;
        String materialIcon = null;

        // subtitleText is the adapter's expand button.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null material both strings stay null, so titleText gets null text and the
            // image loader gets a null URL.
            if (material != null) {
                // read material.note
                materialNote = material.getNote();
                // read material.icon
                materialIcon = material.getIcon();
            }
            TextViewBindingAdapter.setText(this.titleText, materialNote);
            ImageLoader.loadImage(this.avatarView, materialIcon, null, null);
        }
        // 0x6 means clickListener or full refresh. A new material alone does not reattach the
        // listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.avatarView.setOnClickListener(clickListener);
        }
    }
}
