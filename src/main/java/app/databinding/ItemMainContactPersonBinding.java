/*
 * Fills a contact row from an IStaffBean with an avatar string, a name and a phone number.
 * setStaff stores the bean, sets bit 0 and requests a rebind. executeBindings, run later by the
 * library, reads the three values once and writes them to views held privately here. Only the
 * gender image is passed to the base class; it is found by id, while the other views are found by
 * binding tags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.image3.ImageLoader;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.IStaffBean;

public class ItemMainContactPersonBinding extends ContactPersonItemBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.gender_image, 4);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    private final de.hdodenhof.circleimageview.CircleImageView avatarView2;
    private final android.widget.TextView nameView;
    private final android.widget.TextView phoneView;

    // bit 0: staff, bit 1: rebind everything
    private long dirtyFlags = -1;
    public ItemMainContactPersonBinding(DataBindingComponent bindingComponent,
            View root) {
        // Uses five slots: the root and three tagged views in slots 0 to 3, and the gender image
        // in slot 4 from VIEW_ID_MAP.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_ID_MAP));
    }
    private ItemMainContactPersonBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView2 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        // Each tag is cleared after mapBindings has used it to find the view.
        this.avatarView2.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.phoneView = (android.widget.TextView) bindings[3];
        this.phoneView.setTag(null);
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
            // Bit 1 shares mask 0x3 with bit 0, so a full rebind and a new staff bean take the
            // same path.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setStaff(IStaffBean staff) {
        this.staff = staff;
        synchronized(this) {
            dirtyFlags |= 0x1;
        }
        // notifyPropertyChanged tells observers of this binding about the new staff value before
        // the pass is requested.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Takes a snapshot and resets the flags under the lock. A setStaff during the pass
            // sets bit 0 again and triggers another pass.
            this.dirtyFlags = 0;
        }
        com.evdevex.zhuike.marketing.data.model.entity.IStaffBean staff = this.staff;
        // field com.evdevex.zhuike.marketing.data.model.entity.IStaffBean.phone()
        java.lang.String staffPhone = null;
        // field com.evdevex.zhuike.marketing.data.model.entity.IStaffBean.headImageUrl()
        java.lang.String staffHeadImageUrl = null;
        // field com.evdevex.zhuike.marketing.data.model.entity.IStaffBean.name()
        java.lang.CharSequence staffName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null staff leaves all three values null. That clears the name and phone text and
            // passes a null string to ImageLoader.loadImage.
            if (staff != null) {
                // read com.evdevex.zhuike.marketing.data.model.entity.IStaffBean.phone()
                staffPhone = staff.phone();
                // read com.evdevex.zhuike.marketing.data.model.entity.IStaffBean.headImageUrl()
                staffHeadImageUrl = staff.headImageUrl();
                // read com.evdevex.zhuike.marketing.data.model.entity.IStaffBean.name()
                staffName = staff.name();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoader.loadImage(this.avatarView2, staffHeadImageUrl, null, null);
            // name() returns a CharSequence, which TextViewBindingAdapter.setText accepts as is.
            TextViewBindingAdapter.setText(this.nameView, staffName);
            TextViewBindingAdapter.setText(this.phoneView, staffPhone);
        }
    }
}
