/*
 * Binds a TrainingTask and a Selected flag to a training-task row: name, description, time and
 * avatar come from the task's fields, while the status label, its background and the visibility of
 * taskStatus come from task methods that take the selected state. Setters store a variable, set
 * its dirty bit and request a rebind. executeBindings snapshots the bits, reads task fields only
 * when the task or a full rebind is pending, and recomputes the three status values on any pending
 * bit, so a selection change alone refreshes just the status views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingTask;

import binding.visibility.ViewUtils;
import app.image3.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

public class TrainingTaskBinding extends ItemTrainingTaskBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 9 are id-found views; slots 0 to 6 are the root and the bound views located
        // by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_middle_line, 7);
        sViewsWithIds.put(R.id.red_dot, 8);
        sViewsWithIds.put(R.id.video_recycler_view, 9);
    }
    private final LinearLayout rootLayout;
    private final TextView statusText;

    public TrainingTaskBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root, six bound views and three id-found views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TrainingTaskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass parameter order differs from slot order, for example slot 5 first and slot 1
        // second; each cast must match the type the superclass expects at that position.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (CircleImageView) bindings[1]
            , (View) bindings[7]
            , (TextView) bindings[6]
            , (ImageView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[9]
            );
        // Tags are cleared on the root and every view that executeBindings writes to, but not on
        // the three id-found views.
        this.taskDesc.setTag(null);
        this.avatar.setTag(null);
        this.taskTime.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (TextView) bindings[4];
        this.statusText.setTag(null);
        this.taskName.setTag(null);
        this.taskStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; it satisfies both the 0x5 and 0x7 masks in
                // executeBindings.
                mDirtyFlags = 0x4L;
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

    @Override
    public void setSelected(Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setTrainingTask(TrainingTask TrainingTask) {
        this.mTrainingTask = TrainingTask;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TrainingTask trainingTask = mTrainingTask;
        Boolean selected = mSelected;
        int statusBackground = 0;
        String staffname = null;
        String executionTime = null;
        String icon = null;
        String content = null;
        boolean canScore = false;
        String status = null;

        // bit 0: trainingTask, bit 1: selected, bit 2: full rebind
        if ((dirtyFlags & 0x7L) != 0) {
            // A selection-only pass (0x2) skips these reads and leaves the strings null; the views
            // they feed are written only under the same 0x5 test, so they are not cleared.
            if ((dirtyFlags & 0x5L) != 0 && trainingTask != null) {
                staffname = trainingTask.staffname;
                executionTime = trainingTask.execution_time;
                icon = trainingTask.icon;
                content = trainingTask.content;
            }
            // A null Selected counts as false, so a row where only setTrainingTask was called
            // shows the unselected status.
            boolean selectedSafeUnbox = ViewDataBinding.safeUnbox(selected);
            // With no task, status stays null, statusBackground stays 0 and canScore stays false.
            if (trainingTask != null) {
                status = trainingTask.statusStr(selectedSafeUnbox);
                statusBackground = trainingTask.statusBackground(selectedSafeUnbox);
                canScore = trainingTask.isCanScore(selectedSafeUnbox);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.taskDesc, content);
            // Reloads the avatar only on a task change or a full rebind, not on selection changes.
            ImageLoader.loadImage(this.avatar, icon, null, null);
            TextViewBindingAdapter.setText(this.taskTime, executionTime);
            TextViewBindingAdapter.setText(this.taskName, staffname);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // statusBackground is 0 when there is no task, and setBackgroundResource(0) removes
            // the background.
            this.statusText.setBackgroundResource(statusBackground);
            TextViewBindingAdapter.setText(this.statusText, status);
            // taskStatus is shown only when isCanScore returns true for the current selection.
            ViewUtils.setViewVisible(this.taskStatus, canScore);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Replaced by 0x4 through invalidateAll in the constructor before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
