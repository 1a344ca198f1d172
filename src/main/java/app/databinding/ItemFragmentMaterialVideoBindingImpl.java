/*
 * Binds one video material item: a MaterialBean fills a description, duration and view-count text
 * plus a cover image. A click listener goes on the cover and on three views looked up by id. Each
 * setter stores its value, ORs in its own dirty bit (0x1 material, 0x2 listener) and schedules a
 * rebind; invalidateAll sets 0x4. executeBindings runs only the blocks whose bits are set, so a
 * listener change does not reload the image.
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
 * Binds item_fragment_material_video: slot 0 is the root, slot N the view tagged binding_N, in the order of the
 * ItemFragmentMaterialVideoBinding constructor. Setting a variable schedules a rebind.
 */
public class ItemFragmentMaterialVideoBindingImpl extends ItemFragmentMaterialVideoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The -1 start value is replaced by 0x4 when the constructor calls invalidateAll, so the first
     * pass runs both blocks.
     */
    private long mDirtyFlags = -1;

    public ItemFragmentMaterialVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemFragmentMaterialVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (CircleImageView) bindings[6]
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
    public void setMaterial(MaterialBean material) {
        this.mMaterial = material;
        synchronized(this) {
            // OR keeps bits already set, so a pending listener change survives a later material
            // change and both blocks run.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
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
        // Copying and then zeroing the flags under the lock means a setter that runs during this
        // pass sets a fresh bit and schedules its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MaterialBean material = this.mMaterial;
        View.OnClickListener clickListener = this.mClickListener;
        String materialNote = null;
        String materialIcon = null;
        String materialCtimestr = null;
        String materialHits = null;

        // titleText is the adapter's expand button.
        if ((dirtyFlags & 0x5L) != 0) {
            // 0x5 joins the material bit and the invalidate bit. After setMaterial alone the flags
            // are 0x1, and 0x1 & 0x5 = 1, so this block runs; a null material leaves all four
            // strings null.
            if (material != null) {
                // read material.note
                materialNote = material.getNote();
                // read material.icon
                materialIcon = material.getIcon();
                // read material.ctimestr
                materialCtimestr = material.getCtimestr();
                // read material.hits
                materialHits = material.getHits();
            }
            TextViewBindingAdapter.setText(this.descText, materialNote);
            ImageLoader.loadImage(this.coverImage, materialIcon, null, null);
            TextViewBindingAdapter.setText(this.durationText, materialCtimestr);
            TextViewBindingAdapter.setText(this.viewCountText, materialHits);
        }
        // 0x6 joins the listener bit and the invalidate bit. After setClickListener alone the
        // flags are 0x2: 0x2 & 0x5 = 0 skips the text block, and 0x2 & 0x6 = 2 runs this one.
        if ((dirtyFlags & 0x6L) != 0) {
            this.coverImage.setOnClickListener(clickListener);
            // These three views are fetched with findViewById on each pass; a null listener
            // replaces any earlier one on them.
            getRoot().findViewById(com.altador.zhuike.marketing.R.id.share_to).setOnClickListener(clickListener);
            getRoot().findViewById(com.altador.zhuike.marketing.R.id.share_record).setOnClickListener(clickListener);
            getRoot().findViewById(com.altador.zhuike.marketing.R.id.url_link).setOnClickListener(clickListener);
        }
    }
}
