/*
 * Binds one checkable text row to a single-choice option: the label comes from the option's
 * text(), and the checked state and check-mark drawable follow the selected flag. setListener and
 * setSelected store the value in the inherited field, set a dirty bit and request a rebind.
 * executeBindings later copies and clears the bits and updates only the parts whose bits were set.
 * invalidateAll marks everything dirty, which the constructor uses to force a full first bind.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.altador.zhuike.uniapp.R;
import com.evdevex.library.widget.preference.SingleChoicePreference;

public class CheckedItemBinding extends ImageQualityItemBinding {

    /**
     * With no included layouts and no id-mapped views, the only bound view is the root, found at
     * index 0 of a one-slot array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.CheckedTextView mboundView0;

    public CheckedItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills the bindings array before the private constructor
        // runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CheckedItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.CheckedTextView) bindings[0];
        // Clears the marker tag mapBindings used to find the view; setRootTag then links this
        // binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, and both expression masks below (0x5 and 0x6)
                // include it, so the next pass refreshes text, check state and drawable.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit still set means executeBindings has not yet applied a change; the lock
            // keeps this read consistent with setters on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setListener(@Nullable SingleChoicePreference.Choice Preference) {
        super.listener = Preference;
        synchronized(this) {
            // Bit 0x1 marks only the label as stale; notifyPropertyChanged reports the change by
            // property id and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Checked) {
        // Bit 0x2 marks only the check state and drawable as stale.
        this.selected = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are tracked (field count 0), so no field change ever triggers a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs meanwhile sets
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String PreferenceText = null;
        SingleChoicePreference.Choice Preference = listener;
        boolean checked = selected;
        Drawable checked_1 = null;

        // Mask 0x5 is listener-or-all; a null listener leaves the text null, which empties the
        // label.
        if ((dirtyFlags & 0x5L) != 0) {
                if (Preference != null) {
                    PreferenceText = Preference.text();
                }
        }
        // Mask 0x6 is selected-or-all. Example: after setSelected(true) alone the flags are 0x2,
        // so 0x2 & 0x6 is non-zero and the check state updates, while 0x2 & 0x5 is zero and the
        // label is untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (checked) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // the check mark is only shown while checked
            if (checked) {
                checked_1 = AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.checkbox_task_person);
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // The drawable is applied together with the checked state, so both always reflect the
            // same value of checked.
            this.mboundView0.setCheckMarkDrawable(checked_1);
            this.mboundView0.setChecked(checked);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, PreferenceText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): preference
        flag 1 (0x2L): checked
        flag 2 (0x4L): null
        flag 3 (0x8L): checked ? @drawable/checkbox_task_person : null
        flag 4 (0x10L): checked ? @drawable/checkbox_task_person : null
    flag mapping end*/
}
