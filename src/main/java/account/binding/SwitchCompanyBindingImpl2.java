/*
 * Concrete binding for a switchable company row with a logo, a CheckedTextView label, a check icon
 * and an arrow icon. Setters mark dirty bits (company 0x1, selectable 0x2, checked 0x4,
 * invalidateAll 0x8) and request a rebind. executeBindings tests the copied bits against masks and
 * refreshes only the affected views. The company supplies logo and name, checked drives the
 * label's check state and the check icon, and the arrow shows only for a row that is selectable
 * and not checked.
 */
package account.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdevex.zhuike.account.data.model.entity.LoginCompany;

import adapters.TextBindingAdapter;
import app.image3.ImageLoader;
import com.evdevex.zhuike.train.BR;
import binding.visibility.ViewUtils;

public class SwitchCompanyBindingImpl2 extends SwitchCompanyBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no id table, all five slots are views that take part in bindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @NonNull
    private final CheckedTextView checkedText;
    @NonNull
    private final ImageView checkIcon;
    @NonNull
    private final ImageView arrowIcon;
    // variables
    private long mDirtyFlags = -1L;

    public SwitchCompanyBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SwitchCompanyBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]

            );
        this.logo.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.checkedText = (android.widget.CheckedTextView) bindings[2];
        this.checkedText.setTag(null);
        this.checkIcon = (android.widget.ImageView) bindings[3];
        this.checkIcon.setTag(null);
        this.arrowIcon = (android.widget.ImageView) bindings[4];
        this.arrowIcon.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x8, which every mask below includes, so all views are set
        // on the first pass.
        invalidateAll();
    }

    @Override
    public void setSelectable(boolean item) {
        this.selectable = item;
        synchronized(this) {
            // OR keeps bits from other setters until executeBindings consumes them.
            mDirtyFlags |= 0x2L;
        }
            notifyPropertyChanged(BR.selectable);
            super.requestRebind();
    }
    @Override
    public void setChecked(boolean item) {
        this.checked = item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }
    @Override
    public void setCompany(@Nullable LoginCompany item) {
        this.company = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset under the lock, so a setter during the updates schedules another pass
            // rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String companyName = null;
        boolean isChecked = false;
        java.lang.String companyLogo = null;
        com.evdevex.zhuike.account.data.model.entity.LoginCompany company = this.company;
        boolean selectable = this.selectable;
        boolean checked = this.checked;
        boolean selectable1 = false;

        // 0x9 is the company bit plus invalidate; setChecked alone gives 0x4, and 0x4 & 0x9 = 0,
        // so the logo is not reloaded.
        if ((dirtyFlags & 0x9L) != 0) {



                if (company != null) {
                    // read company.name
                    companyName = company.getName();
                    // read company.logo
                    companyLogo = company.getLogo();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

                // read !checked
                isChecked = !checked;
                // 0xe covers selectable, checked and invalidate, since the arrow depends on both
                // flags.
                if((dirtyFlags & 0xeL) != 0) {
                    // Example: checked false and selectable true make the arrow visible; checked
                    // true hides it whatever selectable is.
                    if(isChecked) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read !checked ? selectable : false
                selectable1 = ((isChecked) ? (selectable) : (false));
        }

        if ((dirtyFlags & 0x9L) != 0) {

            // A null company sends null logo and name to the adapters, clearing old values.
            ImageLoader.loadImage(this.logo, companyLogo, null, null);
            TextBindingAdapter.setText(this.checkedText, companyName);
        }
        // 0xc is checked plus invalidate; a selectable change alone (0x2) skips this block but
        // still reaches the arrow block.
        if ((dirtyFlags & 0xcL) != 0) {

            this.checkedText.setChecked(checked);
            ViewUtils.setViewVisible(this.checkIcon, checked);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            ViewUtils.setViewVisible(this.arrowIcon, selectable1);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops earlier bits; 0x8 falls in all three masks, so every view is
            // refreshed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so none is handled.
        return false;
    }

}
