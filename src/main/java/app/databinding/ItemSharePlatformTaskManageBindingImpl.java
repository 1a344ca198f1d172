/*
 * Keeps a platform-task list item's three text views in step with a ShareItem and a checked flag.
 * Each setter stores its value, sets its own bit in dirtyFlags under the object lock, and asks for
 * a rebind. executeBindings later takes the flags, zeroes them, and refreshes only the views whose
 * mask is hit. Bit 0x1 marks the item, 0x2 the checked flag and 0x4 a full refresh, so
 * invalidateAll makes every mask match.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R.MarketingIds;
import app.marketing.adapter3.ShareItemAdapter.ShareItem;

public class ItemSharePlatformTaskManageBindingImpl extends ItemSharePlatformTaskManageBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The icon view lands in slot 4 through this id map. The root takes slot 0, and the three text
     * views fill slots 1 to 3.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(MarketingIds.icon_type, 4);
    }
    private final FrameLayout root;
    private final TextView contentText;
    private final TextView timeText;
    private final TextView nameText;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x4.
     */
    private long dirtyFlags = -1;
    public ItemSharePlatformTaskManageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }
    @Override
    public void setPlatformTask(ShareItem PlatformTask) {
        this.mPlatformTask = PlatformTask;
        // The bit is raised under the lock because executeBindings reads and clears the same field
        // under that lock. The views themselves only change on the pass that requestRebind
        // schedules.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a setter that runs during the refresh
            // sets a fresh bit and causes another pass, rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShareItem mPlatformTask = this.mPlatformTask;
        boolean mChecked = this.mChecked;
        String platformTaskContent = null;
        String platformTaskName = null;
        String platformTaskTime = null;

        // Mask 0x5 is the item bit or the full-refresh bit. A null item leaves all three strings
        // null, so the texts are cleared rather than left over from an earlier row.
        if ((dirtyFlags & 0x5L) != 0) {
                if (mPlatformTask != null) {
                    // read platformTask.content
                    platformTaskContent = mPlatformTask.content();
                    // read platformTask.time
                    platformTaskTime = mPlatformTask.time();
                    // read platformTask.name
                    platformTaskName = mPlatformTask.name();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, platformTaskContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, platformTaskTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, platformTaskName);
        }
        // Mask 0x6 covers a change to checked or a full refresh. For example, setChecked(false)
        // alone sets 0x2, so it toggles only the name view's visibility and leaves the three texts
        // untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            binding.visibility.ViewUtils.setViewVisible(this.nameText, mChecked);
        }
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
            // The value is assigned rather than OR-ed because bit 0x4 alone already matches both
            // masks, so the next pass refreshes every view.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    private ItemSharePlatformTaskManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            );
        // Clearing each tag removes the binding marker left on the view by inflation, once the
        // view has been taken from its slot.
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.contentText = (TextView) bindings[1];
        this.contentText.setTag(null);
        this.timeText = (TextView) bindings[2];
        this.timeText.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the first pass has views to write to.
        invalidateAll();
    }
}
