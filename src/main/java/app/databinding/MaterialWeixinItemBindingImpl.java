/*
 * Keeps a text-material list row in step with a material bean and a click listener. Setters store
 * the value, set a dirty bit under the lock and request a rebind. executeBindings clears the bits
 * and, depending on which bits were set, writes the nickname, note and time string into three text
 * views, or attaches the listener to three buttons found by id under the root. invalidateAll from
 * the constructor makes the first pass do both.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evdevex.zhuike.marketing.ui.module.more.material.MaterialBean;
import com.evdevex.zhuike.train.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds item_fragment_material_weixin: slot 0 is the root, slot N the view tagged binding_N, in the order of the
 * MaterialWeixinItemBinding constructor. Setting a variable schedules a rebind.
 */
public class MaterialWeixinItemBindingImpl extends MaterialWeixinItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 material, 0x2 click listener, 0x4 everything. The -1 start value is overwritten
     * with 0x4 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    public MaterialWeixinItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root, and 1 to 5 are the tagged views passed to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MaterialWeixinItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[5]
            );
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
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
            // 0x4 meets both executeBindings masks, 0x5 and 0x6, so content and listeners are both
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
            // Taking and zeroing the bits under the lock means a setter that runs during this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MaterialBean material = this.material;
        String materialNickname = null;
        String materialNote = null;
        String materialCtimestr = null;

        // subtitleText is the note the holder copies on a tap.
        if ((dirtyFlags & 0x5L) != 0) {
            // Mask 0x5 means setMaterial or invalidateAll. For example, flags 0x1 give 0x1 & 0x5 =
            // 0x1, so this block runs, and 0x1 & 0x6 = 0, so the listener block is skipped. A null
            // material leaves all three strings null, and they are still applied.
            if (material != null) {
                // read material.nickname
                materialNickname = material.getNickname();
                // read material.note
                materialNote = material.getNote();
                // read material.ctimestr
                materialCtimestr = material.getCtimestr();
            }
            // The time string is shown as the bean returns it, with no date formatting here.
            TextViewBindingAdapter.setText(this.titleText, materialNickname);
            TextViewBindingAdapter.setText(this.subtitleText, materialNote);
            TextViewBindingAdapter.setText(this.dateText, materialCtimestr);
        }
        // Mask 0x6 means setClickListener or invalidateAll. This row has no head image, so only
        // the three looked-up buttons receive the listener, which is read straight from the field.
        if ((dirtyFlags & 0x6L) != 0) {
            getRoot().findViewById(com.altador.zhuike.marketing.R.id.share_to).setOnClickListener(clickListener);
            getRoot().findViewById(com.altador.zhuike.marketing.R.id.share_record).setOnClickListener(clickListener);
            getRoot().findViewById(com.altador.zhuike.marketing.R.id.url_link).setOnClickListener(clickListener);
        }
    }
}
