/*
 * Wraps a layout whose content layout holds an action layout, which includes a contact-person
 * layout with its own binding, plus an edit image view. The included binding is created by
 * mapBindings, passed to the superclass as contactItem, and linked back to this binding as a
 * contained binding. Invalidation, pending checks and executeBindings all pass through to that
 * child. Changes the child reports arrive through onFieldChange and set dirty bit 0x1;
 * invalidateAll sets bit 0x2.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ContactPersonIncludeBinding extends ItemContactStaffBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots. setIncludes says that the view in slot 1 (the action layout)
        // includes a contact-person layout whose binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1
            , new String[] {"include_contact_person"}
            , new int[] {2}
            , new int[] {com.altador.zhuike.marketing.R.layout.include_contact_person});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the edit image view is found by ID, in slot 3. Slots 0 and 1 are found through
        // their tags.
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.iv_edit, 3);
    }
    // views
    private final android.widget.LinearLayout contentLayout;
    private final android.widget.LinearLayout actionLayout;
    private long dirtyFlags = -1L;

    public ContactPersonIncludeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the included binding's own pending bindings after this binding's flags are cleared.
        executeBindingsOn(contactItem);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending work here, even when this binding's flags
        // are 0.
        if (contactItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so one call refreshes both bindings.
        contactItem.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included contact binding; the constructor passes a field count of
        // 1. Any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeContactPerson((IncludeContactPersonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContactPerson(IncludeContactPersonBinding ContactPerson, int fieldId) {
        // field id 0 covers every property of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            // Returning true tells the caller that this binding is now dirty and needs a rebind.
            return true;
        }
        return false;
    }

    private ContactPersonIncludeBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single case in onFieldChange.
        super(component, root, 1
                , (IncludeContactPersonBinding) bindings[2]
                , (android.widget.ImageView) bindings[3]
                );
        // Links the child to this binding, so the child's rebind requests go through this parent.
        // It runs before invalidateAll, which touches contactItem.
        setContainedBinding(this.contactItem);
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        // Slot 1 is the view that hosts the included layout. Its tag is cleared once mapping is
        // done.
        this.actionLayout = (android.widget.LinearLayout) bindings[1];
        this.actionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
