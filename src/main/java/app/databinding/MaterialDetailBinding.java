/*
 * Binds a MaterialBean into a detail layout: the note as title, an avatar icon, a nickname, a time
 * string and a fixed label. setMaterial stores the bean, marks bit 1 dirty and schedules a rebind.
 * invalidateAll marks bit 2. executeBindings takes and clears the flags under the lock and then
 * updates only the views those bits cover. Views at slots 1 to 5 are found by binding tags, and
 * slots 6 to 8 by the ids in the static block.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.ui.module.more.material.MaterialBean;

import de.hdodenhof.circleimageview.CircleImageView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.image3.ImageLoader;

public class MaterialDetailBinding extends MaterialPicVideoDetailBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = (ViewDataBinding.IncludedLayouts)null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout rootLayout;
    private final TextView nicknameView;
    private final TextView timeView;

    public MaterialDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0, five tagged views at 1 to 5, and three id-mapped views at 6
        // to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void setMaterial(MaterialBean material) {
        // The field is written outside the lock, and only the flag update below is synchronized.
        this.material = material;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // Property id 34 is the same id that setVariable accepts, so observers of that property
        // hear about the new bean.
        this.notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a setMaterial that arrives
            // during binding sets a fresh bit and gets its own rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String ctimestr = null;
        String note = null;
        String icon = null;
        String nickname = null;
        MaterialBean material = this.material;
        // bit 1: material changed, bit 2: full rebind
        long mDirtyFlagsA = dirtyFlags & 3;
        if (mDirtyFlagsA != 0) {
            // A null bean leaves all four strings null, so the texts are set to null rather than
            // left showing old values.
            if (material != null) {
                ctimestr = material.getCtimestr();
                note = material.getNote();
                icon = material.getIcon();
                nickname = material.getNickname();
            }
        }
        // Example: after setMaterial alone the flags are 1, and 1 & 3 is nonzero, so these four
        // views refresh. After invalidateAll the flags are 2, and 2 & 3 is also nonzero.
        if (mDirtyFlagsA != 0) {
            TextViewBindingAdapter.setText(this.titleText, note);
            ImageLoader.loadImage(this.avatarImage, icon, null, null);
            TextViewBindingAdapter.setText(this.nicknameView, nickname);
            TextViewBindingAdapter.setText(this.timeView, ctimestr);
        }
        // The label comes from a string resource and does not depend on the bean, so only a full
        // rebind (bit 2) sets it. A setMaterial-only pass (flags 1) leaves it unchanged.
        if ((dirtyFlags & 2) != 0) {
            TextViewBindingAdapter.setText(this.timeText, this.timeText.getResources().getString(R.string.activity_marketing_task_detail_photo));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces any pending bit 1. This is harmless because bit 2 alone also
            // passes the & 3 check and rebinds every bean-driven view.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    private MaterialDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass arguments, in order: slots 4, 6, 1, 7, 8, 5. Each cast must match the view
        // type the layout places at that slot.
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[6], (CircleImageView) bindings[1], (RecyclerView) bindings[7], (Button) bindings[8], (TextView) bindings[5]);
        this.mDirtyFlags = -1L;
        this.titleText.setTag((Object) null);
        this.avatarImage.setTag((Object) null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.nicknameView = (TextView) bindings[2];
        this.nicknameView.setTag((Object) null);
        this.timeView = (TextView) bindings[3];
        this.timeView.setTag((Object) null);
        // Each tagged view has its binding tag cleared after mapping. The id-mapped views at 6 to
        // 8 carry no such tag.
        this.timeText.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, so a caller can tell that the variable does not belong to
        // this layout.
        if (34 == variableId) {
            this.setMaterial((MaterialBean) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.copy, 6);
        sViewsWithIds.put(R.id.photo_recyclerview, 7);
        sViewsWithIds.put(R.id.share_to, 8);

    }
}
