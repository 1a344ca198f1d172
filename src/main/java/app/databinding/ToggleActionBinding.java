/*
 * Binds a row that shows either its title or its action view depending on a selected flag, with a
 * click listener on the title. Bits 0x1, 0x2 and 0x4 stand for the listener, the selected flag and
 * a full rebind. executeBindings passes selected to the title's visibility and its negation to the
 * action view's.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.visibility.ViewUtils;

public class ToggleActionBinding extends OrganizationPermissionBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null, so all three slots (root, title, action view) come from layout tags.
     */
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    /**
     * The action view is only reachable here, from slot 2, since the superclass exposes just the
     * title.
     */
    private final android.widget.TextView actionView;
    private long dirtyFlags = -1;

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
                    dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    public ToggleActionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private ToggleActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionView = (android.widget.TextView) bindings[2];
        this.actionView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x6 and 0x5 checks, so one bit refreshes everything.
                dirtyFlags = 0x4L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter called during this pass triggers
        // another one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        boolean selected = this.selected;
        boolean selectedSelected = false;
        boolean selectedSelected1 = false;

        // Example: selected true gives selectedSelected1 false, so the title is passed true and
        // the action view false; selected false flips both.
        if ((dirtyFlags & 0x6L) != 0) {



                // read selected
                selectedSelected = selected;
                // the action view shows while not selected
                selectedSelected1 = !selectedSelected;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewUtils.setViewVisible(this.actionView, selectedSelected1);
            ViewUtils.setViewVisible(this.title, selected);
        }
        // Only the title gets the click listener; the action view has none bound here.
        if ((dirtyFlags & 0x5L) != 0) {

            this.title.setOnClickListener(clickListener);
        }
    }
}
