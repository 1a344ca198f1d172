/*
 * Binds one training-task list row of three TextViews inside a ConstraintLayout. setTrainTask
 * stores the task, sets dirty bit 0x1 and schedules a rebind. executeBindings then copies the
 * task's status text and background, content and execution time into the views. The id table is
 * null, so mapBindings finds all four slots through layout tags, and the constructor clears those
 * tags after lookup.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evdevex.zhuike.train.data.model.bean.TrainTask;

public class TrainTaskItemBinding extends ItemMoreTrainTaskBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 means a new task was set and 0x2 means full invalidation; the -1 start value is
     * replaced in the constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds =null;
    }

    public TrainTaskItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 covers the root plus the three tagged TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setTrainTask(@Nullable final TrainTask trainTask) {
        this.trainTask = trainTask;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the fixed id 34 before scheduling the rebind.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock, so a setTrainTask call during this
        // pass is kept for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final TrainTask trainTask = this.trainTask;

        String trainTaskStatusStr = null;
        String trainTaskContent = null;
        String trainTaskExecution_time = null;
        int trainTaskStatusBackground = 0;

        // Either bit in 0x3 triggers the update. A null task leaves the three strings null and the
        // background at 0, and those values are still applied below.
        if ((dirtyFlags & 0x3L) != 0) {

            if (trainTask != null) {
                trainTaskStatusStr = trainTask.statusStr();
                trainTaskContent = trainTask.getContent();
                trainTaskExecution_time = trainTask.getExecution_time();
                trainTaskStatusBackground = trainTask.statusBackground();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, while
            // the plain setText calls below always set it.
            TextViewBindingAdapter.setText(this.tvName, trainTaskStatusStr);
            // With a null task the resource is 0, which clears the background of tvName.
            this.tvName.setBackgroundResource(trainTaskStatusBackground);
            this.tvDate.setText(trainTaskExecution_time);
            this.tvStatus.setText(trainTaskContent);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private TrainTaskItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        // The 0 declares no observed local fields.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        this.tvDate.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
