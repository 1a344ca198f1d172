/*
 * Binds a layout whose root LinearLayout holds an inner LinearLayout with an included
 * contact-person layout, plus a TextView with id tv_apply. The static tables tell mapBindings
 * which array slot each view or included binding fills. The private constructor casts those slots
 * into the superclass fields, registers the included binding as a child and calls invalidateAll.
 * This layout binds no values of its own, so executeBindings only clears its flags and then runs
 * the child's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.altador.zhuike.marketing.R;

public class ApplyContactBinding extends ItemApplyStaffBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout bottomLayout;
    /**
     * Bit 0x1 means the included binding reported a change and 0x2 means a full invalidation. The
     * initial -1 is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        // Four slots: 0 is the root, 1 is the layout that hosts the include, 2 is the included
        // binding and 3 is tv_apply. The size must match the 4 passed to mapBindings.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[]{"include_contact_person"},
                new int[]{2},
                new int[]{R.layout.include_contact_person});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_apply, 3);
    }

    public ApplyContactBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the only observed field, the included binding; any other id is reported
        // as unhandled.
        switch (localFieldId) {
            case 0:
                return onChangeIncludeContact((IncludeContactPersonBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeContact(final IncludeContactPersonBinding IncludeContact, final int fieldId) {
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
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(staffInfo);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (staffInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        staffInfo.invalidateAll();
        requestRebind();
    }

    private ApplyContactBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        // The 1 declares one observed local field, the included binding in slot 2.
        super(bindingComponent, root, 1
                , (IncludeContactPersonBinding) bindings[2]
                , (TextView) bindings[3]
        );
        setContainedBinding(this.staffInfo);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[1];
        this.bottomLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
