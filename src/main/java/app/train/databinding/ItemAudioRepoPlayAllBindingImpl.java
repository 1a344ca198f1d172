/*
 * Concrete binding for the play-all item: it keeps one TextView and fills it with a label built
 * from the count. Setting the count or calling invalidateAll marks a bit in mDirtyFlags and
 * requests a rebind. When the rebind runs, executeBindings takes and clears the flags under the
 * lock, and only then formats and sets the text. Bit 0x1 means the count changed and bit 0x2 means
 * a full refresh, so mask 0x3 covers both.
 */
package app.train.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdevex.zhuike.train.BR;
import adapters.TextBindingAdapter;

public class ItemAudioRepoPlayAllBindingImpl extends ItemAudioRepoPlayAllBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final TextView playAllText;
    // bits of pending changes
    private long mDirtyFlags = -1L;

    public ItemAudioRepoPlayAllBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The layout holds a single bound view with no id, so mapBindings fills a one-slot array
        // whose slot 0 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemAudioRepoPlayAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.playAllText = (TextView) bindings[0];
        // Removes the marker tag that mapBindings used to find this view.
        this.playAllText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind fills the text even if the count is never
        // set; with the default 0 the label shows 0.
        invalidateAll();
    }

    @Override
    public void setPlayAllCount(int playAllCount) {
        this.playAllCount = playAllCount;
        // Flag updates are locked because executeBindings reads and clears the same field.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.playAllCount);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.playAllCount == variableId) {
            // Unboxing cast: a null or non-Integer value throws here rather than being ignored.
            setPlayAllCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then reset, so changes made during binding set new bits for the next pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int playAllCount = this.playAllCount;
        String tmpPlayAllCount = null;

        // Example: after setPlayAllCount(12) the flags are 0x1, 0x1 & 0x3 is nonzero, and the %d
        // in the pattern becomes 12.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read String.format("播放全部（%d）", playAllCount)
                    tmpPlayAllCount = String.format("播放全部（%d）", playAllCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.playAllText, tmpPlayAllCount);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x2 alone already passes the 0x3 check, so earlier bits
            // need not be kept.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No observable fields are bound (local field count 0), so nothing here reacts to field
     * changes.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

}
