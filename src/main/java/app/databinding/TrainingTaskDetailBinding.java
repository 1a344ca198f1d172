/*
 * Shows a training task. setTask and setChecked each store a value, set a dirty bit and schedule a
 * pass. When the task changed, executeBindings reads its content, execution time and icon. It also
 * derives the status text, background and selected state from the task together with the checked
 * flag. Bit 0x1 is the task, 0x2 the checked flag and 0x4 a full refresh from invalidateAll, which
 * the constructor calls so the first pass fills every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.image3.ImageLoader;

public class TrainingTaskDetailBinding extends TaskDetailBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final ConstraintLayout mRoot;
    /**
     * Bound views that the parent class does not expose: slot 1 shows the execution time and slot
     * 2 the status.
     */
    private final TextView mboundView1;
    private final TextView mboundView2;

    static {
        // Slots 5 to 15 come from ids; slots 1 to 4 are absent, so mapBindings locates those views
        // by their binding tags.
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.tool_bar, 5);
        sViewsWithIds.put(com.altador.zhuike.uniapp.R.id.refresh_layout, 6);
        sViewsWithIds.put(com.taobao.weex.R.id.recycler_view, 7);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.actor_text_view, 8);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.actor_quantity_text_view, 9);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.actor_recycler_view, 10);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.publish_comment, 11);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.comment_recycler_view, 12);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.cv_check, 13);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.btn_check, 14);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.btn_statistics, 15);
    }

    public TrainingTaskDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    @Override
    public void setTask(com.evdevex.zhuike.marketing.data.model.entity.TrainingTask Task) {
        this.mTask = Task;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The task is stored before the flag is set, so the scheduled pass reads the new task.
        notifyPropertyChanged(17);
        super.requestRebind();
    }


    @Override
    public void setChecked(java.lang.Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evdevex.zhuike.marketing.data.model.entity.TrainingTask task = mTask;
        java.lang.Boolean checked = mChecked;
        java.lang.String taskStatusStr = null;
        java.lang.String taskIcon = null;
        java.lang.String taskExecutionTime = null;
        java.lang.String taskContent = null;
        int taskStatusBackground = 0;
        boolean taskIsInTraining = false;

        // Mask 0x7 matches any change, because both task and checked feed the status values and a
        // change in either must recompute them.
        if ((dirtyFlags & 0x7L) != 0) {



            // Content, time and icon depend only on the task, so mask 0x5 skips them when only the
            // checked flag changed.
            if ((dirtyFlags & 0x5L) != 0) {
                    if (task != null) {
                        // read task.content
                        taskContent = task.content;
                        // read task.execution_time
                        taskExecutionTime = task.execution_time;
                        // read task.icon
                        taskIcon = task.icon;
                    }
            }
            // safeUnbox turns a null checked value into false, so the status methods always
            // receive a primitive.
            boolean checkedBoolean = ViewDataBinding.safeUnbox(checked);
            // With a null task the status values keep their defaults: null text, background
            // resource 0 and not selected.
            if (task != null) {
                taskStatusStr = task.statusStr(checkedBoolean);
                taskStatusBackground = task.statusBackground(checkedBoolean);
                taskIsInTraining = task.isInTraining(checkedBoolean);
            }
        }
        // For example, after setChecked(true) alone the flags are 0x2; 0x2 & 0x5 is zero, so
        // description, avatar and time stay as they were, while 0x2 & 0x7 is nonzero and the
        // status view is redrawn.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.textDescription, taskContent);
            ImageLoader.loadImage(this.avatarImage, taskIcon, null, null);
            TextViewBindingAdapter.setText(this.mboundView1, taskExecutionTime);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A resource of 0, which a null task leaves here, removes the view's background.
            this.mboundView2.setBackgroundResource(taskStatusBackground);
            TextViewBindingAdapter.setText(this.mboundView2, taskStatusStr);
            this.mboundView2.setSelected(taskIsInTraining);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private TrainingTaskDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order; slots 1 and 2
        // are kept in this class instead.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (com.evdevex.library.widget.CustomToolbar) bindings[5]
            );
        this.textDescription.setTag(null);
        this.avatarImage.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first pass passes every mask and fills all bound views.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
