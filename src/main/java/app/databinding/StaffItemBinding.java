/*
 * Binds one staff row: a CheckedTextView showing the staff section, a nested contact-person
 * binding that receives the staff object, a CheckBox driven by checked, and a FrameLayout whose
 * visibility follows expanded. Each setter stores its value, sets its own dirty bit and schedules
 * a rebind. executeBindings snapshots and clears the bits, updates only the views whose bit or the
 * full-invalidation bit is set, and then runs the nested binding. hasPendingBindings and
 * invalidateAll also reach into the nested binding, so the row and avatar refresh together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.IStaffBean;
import binding.visibility.ViewUtils;

public class StaffItemBinding extends ItemMarketingPartnerSearchBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final FrameLayout editModeLayout;
    @NonNull
    private final LinearLayout sectionLayout;
    @NonNull
    private final CheckBox selectBox;
    /**
     * Bits: 0x1 is a nested binding change, 0x2 staff, 0x4 checked, 0x8 expanded and 0x10 full
     * invalidation. The -1 start value is replaced in the constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        // Seven slots: the included item_main_contact_person layout sits inside slot 3 and its
        // binding takes slot 5, section_count is found by id into slot 6, and slots 0 to 4 are
        // found by layout tags.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(3, new String[]{"item_main_contact_person"},
                new int[]{5},
                new int[]{R.layout.item_main_contact_person});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.section_count, 6);
    }

    public StaffItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only local field 0, the nested avatar binding, is observed; field id 0 from it sets bit
        // 0x1, and other ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeIncludeContact((ContactPersonItemBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeContact(final ContactPersonItemBinding IncludeContact, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setChecked(final boolean checked) {
        this.checked = checked;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies property listeners with the fixed id 26, then schedules the rebind; the other
        // setters follow the same pattern with their own ids.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setExpanded(final boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setStaff(@Nullable final IStaffBean staff) {
        this.staff = staff;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset inside the lock, so a setter called during this pass
        // marks the next pass instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final IStaffBean staff = this.staff;
        final boolean checked = this.checked;
        final boolean expanded = this.expanded;

        String staffSection = null;

        // 0x12 is staff (0x2) or full invalidation (0x10). Example: setExpanded(true) alone leaves
        // 0x8, so 0x8 & 0x12 is 0 and the text and avatar are untouched, while 0x8 & 0x18 is
        // nonzero and only the edit-mode visibility changes.
        if ((dirtyFlags & 0x12L) != 0) {

            if (staff != null) {
                staffSection = staff.section();
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.ctvName, staffSection);
            // The same staff object, possibly null, is handed to the nested binding, whose own
            // views update when executeBindingsOn runs below.
            this.avatar.setStaff(staff);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewUtils.setViewVisible(this.editModeLayout, expanded);
        }
        // 0x14 is checked (0x4) or full invalidation; the boolean is pushed through the adapter to
        // the CheckBox.
        if ((dirtyFlags & 0x14L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.selectBox, checked);
        }
        // No mask includes bit 0x1, so a change reported by the nested binding is acted on only by
        // running the nested binding's pending bindings here.
        executeBindingsOn(avatar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (avatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        // The nested binding is invalidated too; otherwise its views would keep stale values after
        // a full rebind.
        avatar.invalidateAll();
        requestRebind();
    }

    private StaffItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        // The 1 declares one observed local field, the nested binding in slot 5, which
        // setContainedBinding then registers as a child.
        super(bindingComponent, root, 1
                , (CheckedTextView) bindings[2]
                , (ContactPersonItemBinding) bindings[5]
                , (TextView) bindings[6]
        );
        this.ctvName.setTag(null);
        setContainedBinding(this.avatar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.editModeLayout = (FrameLayout) bindings[1];
        this.editModeLayout.setTag(null);
        this.sectionLayout = (LinearLayout) bindings[3];
        this.sectionLayout.setTag(null);
        this.selectBox = (CheckBox) bindings[4];
        this.selectBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
