/*
 * Connects the settings screen's views to two variables, a login flag and one shared click
 * listener, by keeping a set of dirty bits. The constructor maps sixteen slots, clears the views'
 * layout tags and calls invalidateAll, so the first pass binds everything. Each setter stores its
 * value, sets its own bit under the lock and asks for a rebind. executeBindings then takes and
 * clears all bits in one locked step and reapplies only the groups whose mask overlaps them. Bit
 * 0x1 is the login flag, 0x2 the listener and 0x4 a full rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evdevex.zhuike.train.BR;
import binding.visibility.ViewUtils;

/**
 * Binds activity_settings: slot 0 is the root, slot N the view tagged binding_N, in the order of the
 * ActivitySettingsBinding constructor. Setting a variable schedules a rebind.
 */
public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the value to the full-rebind bit.
     */
    private long mDirtyFlags = -1;

    public ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots: the root at 0 and fifteen tagged views at 1 to 15. There is no include
        // table and no id map, so every bound view must carry its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            );
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[8]).setTag(null);
        ((View) bindings[9]).setTag(null);
        ((View) bindings[10]).setTag(null);
        ((View) bindings[11]).setTag(null);
        ((View) bindings[12]).setTag(null);
        ((View) bindings[13]).setTag(null);
        ((View) bindings[14]).setTag(null);
        ((View) bindings[15]).setTag(null);
        // The tags are cleared only after the views reach the superclass. setRootTag then stores
        // this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
        // The bit is set under the same monitor that executeBindings holds while it reads and
        // clears mDirtyFlags, so a bit set here is never lost.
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
        // Unlike setLoggedIn, this setter also tells observers of the binding that the
        // clickListener property changed, before it schedules the rebind.
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. Bit 0x4 lies in both masks used by executeBindings, so
            // any bits it overwrites are still applied.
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
        // The superclass was given a count of 0 observed fields, so no field change can reach this
        // method.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and resets under one lock. A setter that runs during the pass sets
            // a fresh bit and triggers another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loggedIn = this.loggedIn;
        View.OnClickListener clickListener = this.clickListener;

        // The company-switch row shows only when the account has more than one company.
        if ((dirtyFlags & 0x5L) != 0) {
            // Visibility follows loggedIn alone. Example: after only setLoggedIn the bits are 0x1,
            // and 0x1 & 0x5 = 1, so this runs, while 0x1 & 0x6 = 0 skips the listener block.
            ViewUtils.setViewVisible(this.layoutSwitch, loggedIn);
        }
        // Every row takes the one listener, which tells them apart by id; tvContact and tvLogout
        // (the version text) are no rows.
        if ((dirtyFlags & 0x6L) != 0) {
            // Mask 0x6 is the listener bit plus a full rebind. A null listener is handed to every
            // view as it is.
            this.tvAccount.setOnClickListener(clickListener);
            this.tvPhone.setOnClickListener(clickListener);
            this.tvCache.setOnClickListener(clickListener);
            this.tvAbout.setOnClickListener(clickListener);
            this.tvPrivacy.setOnClickListener(clickListener);
            this.tvFeedback.setOnClickListener(clickListener);
            this.tvUpdate.setOnClickListener(clickListener);
            this.tvHelp.setOnClickListener(clickListener);
            this.layoutSwitch.setOnClickListener(clickListener);
            this.tvNotify.setOnClickListener(clickListener);
            this.tvTheme.setOnClickListener(clickListener);
            this.tvLanguage.setOnClickListener(clickListener);
            this.tvSecurity.setOnClickListener(clickListener);
        }
    }
}
