/*
 * Fills a list row from a MaterialBean: its note, a picture string, a hit count with a suffix, and
 * a time string. setMaterial stores the bean, sets bit 0 and requests a rebind, while the
 * constructor's invalidateAll sets bit 2. executeBindings acts whenever either bit is set. Of the
 * six slots, only the item_line view comes from VIEW_ID_MAP; the other five views carry binding
 * tags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.image3.ImageLoader;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.ui.module.more.material.MaterialBean;

public class ItemFragmentSelectMaterialWeixinBinding extends SelectMaterialItemBinding{

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.item_line, 5);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageView pictureView;
    private final android.widget.TextView hitsView;

    // bit 0: material, bit 2: rebind everything
    private long dirtyFlags = -1;
    public ItemFragmentSelectMaterialWeixinBinding(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_ID_MAP));
    }
    private ItemFragmentSelectMaterialWeixinBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The base class receives the item_line view and two text views. The picture and hits
        // views stay private to this class.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.titleView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pictureView = (android.widget.ImageView) bindings[1];
        this.pictureView.setTag(null);
        this.hitsView = (android.widget.TextView) bindings[3];
        this.hitsView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // Bit 2 is part of mask 0x5, so a full rebind rewrites all four views even when no
            // material has been set.
            dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
    @Override
    public void setMaterial(MaterialBean material) {
        this.material = material;
        synchronized(this) {
            // Sets bit 0 for the material. Since 0x1 & 0x5 is nonzero, the next pass rewrites
            // every view from the new bean.
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the flags under the lock means a setMaterial call that
            // lands during the pass queues another pass rather than vanishing.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.evdevex.zhuike.marketing.ui.module.more.material.MaterialBean material = this.material;
        // field com.evdevex.zhuike.marketing.ui.module.more.material.MaterialBean.getCtimestr()
        java.lang.String materialGetCtimestr = null;
        // field com.evdevex.zhuike.marketing.ui.module.more.material.MaterialBean.getHits()
        java.lang.String materialGetHits = null;
        // field com.evdevex.zhuike.marketing.ui.module.more.material.MaterialBean.getNote()
        java.lang.String materialGetNote = null;
        // field com.evdevex.zhuike.marketing.ui.module.more.material.MaterialBean.getPic()
        java.lang.String materialGetPic = null;
        // field com.evdevex.zhuike.marketing.ui.module.more.material.MaterialBean.getHits() + "次"
        java.lang.String materialGetHitsMaterialBeanGetHits = null;

        // With a null material every getter value stays null, so the text views get null and the
        // image call gets a null string.
        if ((dirtyFlags & 0x5L) != 0) {
            if (material != null) {
                // read com.evdevex.zhuike.marketing.ui.module.more.material.MaterialBean.getCtimestr()
                materialGetCtimestr = material.getCtimestr();
                // read com.evdevex.zhuike.marketing.ui.module.more.material.MaterialBean.getHits()
                materialGetHits = material.getHits();
                // read com.evdevex.zhuike.marketing.ui.module.more.material.MaterialBean.getNote()
                materialGetNote = material.getNote();
                // read com.evdevex.zhuike.marketing.ui.module.more.material.MaterialBean.getPic()
                materialGetPic = material.getPic();
            }
            // read com.evdevex.zhuike.marketing.ui.module.more.material.MaterialBean.getHits() + "次"
            materialGetHitsMaterialBeanGetHits = (materialGetHits) + ("次");
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, materialGetNote);
            // The picture string goes to ImageLoader.loadImage with two null arguments. The note
            // goes to the title and the time string to the subtitle.
            ImageLoader.loadImage(this.pictureView, materialGetPic, null, null);
            TextViewBindingAdapter.setText(this.hitsView, materialGetHitsMaterialBeanGetHits);
            TextViewBindingAdapter.setText(this.subtitleView, materialGetCtimestr);
        }
    }
}
