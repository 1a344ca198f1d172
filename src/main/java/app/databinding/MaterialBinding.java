/*
 * Binds one material row from a MaterialBean and a click listener. Each setter stores its value,
 * sets its own dirty bit under the lock (0x1 for material, 0x2 for the listener), notifies
 * property listeners and requests a rebind. executeBindings then takes a snapshot of the bits,
 * clears them, and touches only the views whose inputs changed. invalidateAll sets 0x4, which both
 * the 0x5 and 0x6 masks include, so a full pass refreshes texts, list visibility, avatar image and
 * listener together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altador.zhuike.marketing.R.MarketingIds;
import com.evdevex.zhuike.marketing.ui.module.more.material.MaterialBean;

import de.hdodenhof.circleimageview.CircleImageView;

public class MaterialBinding extends ItemFragmentSelectMaterialVideoBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only content_control is registered by id, at slot 6; mapBindings fills slots 1–5 without an
     * entry here.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(MarketingIds.content_control, 6);
    }
    /**
     * root, nicknameText and timeText are held only in this class; the superclass receives the
     * other four views.
     */
    private final LinearLayout root;
    private final TextView nicknameText;
    private final TextView timeText;
    /**
     * All bits set, so everything counts as dirty until the first executeBindings.
     */
    private long dirtyFlags = -1;
    public MaterialBinding(DataBindingComponent bindingComponent, View root) {
        // 7 slots, indices 0 through 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
    }
    @Override
    public void setMaterial(MaterialBean Material) {
        this.mMaterial = Material;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Listeners are notified before the rebind is scheduled, and the lock only guards the flag
        // update.
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the same lock the setters use means a setter that runs during
        // this pass sets a fresh bit and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MaterialBean materialGet = mMaterial;
        String materialGetTypes = null;
        String materialGetCtimestr = null;
        String materialGetNote = null;
        String materialGetIcon = null;
        boolean materialTypesIsWeixin = false;
        boolean materialTypesNotWeixin = false;
        View.OnClickListener clickListenerGet = mClickListener;
        String materialGetNickname = null;

        // 0x5 means material bit 0x1 or invalidate-all bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null material every string stays null, so the views are written with null
                // and the list stays visible.
                if (materialGet != null) {
                    // read material.types
                    materialGetTypes = materialGet.getTypes();
                    // read material.ctimestr
                    materialGetCtimestr = materialGet.getCtimestr();
                    // read material.note
                    materialGetNote = materialGet.getNote();
                    // read material.icon
                    materialGetIcon = materialGet.getIcon();
                    // read material.nickname
                    materialGetNickname = materialGet.getNickname();
                }
            // the list is shown for every type but "weixin"
            materialTypesIsWeixin = "weixin".equals(materialGetTypes);
            // "weixin".equals is false for null types. Example: types "weixin" gives false here
            // and hides recyclerView, while null or "video" gives true.
            materialTypesNotWeixin = !materialTypesIsWeixin;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, materialGetNote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, materialGetNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, materialGetCtimestr);
            binding.visibility.ViewUtils.setViewVisible(this.recyclerView, materialTypesNotWeixin);
            app.image3.ImageLoader.loadImage(this.avatarView, materialGetIcon, null, null);
        }
        // 0x6 means listener bit 0x2 or invalidate-all bit 0x4, so setMaterial alone does not
        // reattach the listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.avatarView.setOnClickListener(clickListenerGet);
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
            // Example: 0x4 & 0x5 = 4 and 0x4 & 0x6 = 4, both nonzero, so the next executeBindings
            // runs every block.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    private MaterialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order follows the superclass parameters, for example bindings[6], the id-mapped
        // content_control, is the second argument as a TextView.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[5]
            , (CircleImageView) bindings[1]
            );
        // Each bound view has its mapping tag cleared once its reference is stored.
        this.titleView.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.nicknameText = (TextView) bindings[2];
        this.nicknameText.setTag(null);
        this.timeText = (TextView) bindings[3];
        this.timeText.setTag(null);
        this.recyclerView.setTag(null);
        this.avatarView.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind all values, even before any setter is called.
        invalidateAll();
    }
}
