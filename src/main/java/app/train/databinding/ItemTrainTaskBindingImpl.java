/*
 * Fills one train task row from a TrainTask. setTask, or setVariable with BR.task, stores the task
 * and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings reads every task field
 * in one go whenever either bit is set. The content, time, staff name and status texts, the icon
 * and the status label's background and selected state are written in one block, so a changed task
 * refreshes all of them; headLine, redDot and videoRecyclerView are only located by id and are
 * left to the code holding the binding.
 */
package app.train.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapters.TextBindingAdapter;
import app.image3.ImageLoader;

import com.evdevex.zhuike.train.BR;
import com.evdevex.zhuike.train.R;
import com.evdevex.zhuike.train.data.model.bean.TrainTask;

public class ItemTrainTaskBindingImpl extends ItemTrainTaskBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The id-located views take slots 6 to 8. Slot 0 is the root and 1 to 5 hold the value-bound
    // views, giving 9 slots in all.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.head_middle_line, 6);
    sViewsWithIds.put(R.id.red_dot, 7);
    sViewsWithIds.put(R.id.video_recycler_view, 8);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  private final android.widget.TextView statusText;

  // Dirty flags
  private long dirtyFlags = -1L;

  public ItemTrainTaskBindingImpl(@NonNull final androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemTrainTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0 
      ,(android.widget.TextView) bindings[4]
      ,(de.hdodenhof.circleimageview.CircleImageView) bindings[1]
      ,(android.view.View) bindings[6]
      ,(android.widget.TextView) bindings[5]
      ,(android.widget.ImageView) bindings[7]
      ,(android.widget.TextView) bindings[2]
      ,(androidx.recyclerview.widget.RecyclerView) bindings[8]
      );
    // Clears the tags of the slot-indexed views; the id-located ones keep theirs.
    this.contentText.setTag(null);
    this.iconImage.setTag(null);
    this.timeText.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.statusText = (android.widget.TextView) bindings[3];
    this.statusText.setTag(null);
    this.staffNameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 alone is enough because executeBindings tests only the mask 0x3.
        dirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.task == variableId) {
      setTask((TrainTask) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTask(@Nullable TrainTask Task) {
    // The bit is ORed in, so several setTask calls before the rebind collapse into one pass. The
    // last task set wins because mTask is read only when executeBindings runs.
    this.mTask = Task;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.task);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0). Changes inside a TrainTask
    // therefore show only after setTask is called again.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the bits under the lock, so a setTask arriving during this pass schedules a
    // new rebind.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // These defaults stand for a null task: texts null, background resource 0 and not selected.
    java.lang.String taskExecutionTime = null;
    java.lang.String taskStatusStr = null;
    java.lang.String taskStaffname = null;
    int taskStatusBackground = 0;
    java.lang.String taskContent = null;
    boolean taskIsInTraining = false;
    java.lang.String taskIcon = null;
    TrainTask task = mTask;

    // A null task skips all the reads, but the write block below still runs with the defaults. A
    // reused row is therefore blanked rather than keeping the previous task's values.
    if ((dirtyFlags & 0x3L) != 0 && task != null) {
            // read task.getStaffname()
            taskStaffname = task.getStaffname();
            // read task.isInTraining()
            taskIsInTraining = task.isInTraining();
            // read task.getExecution_time()
            taskExecutionTime = task.getExecution_time();
            // read task.statusStr()
            taskStatusStr = task.statusStr();
            // read task.getIcon()
            taskIcon = task.getIcon();
            // read task.getContent()
            taskContent = task.getContent();
            // read task.statusBackground()
            taskStatusBackground = task.statusBackground();
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

        TextBindingAdapter.setText(this.contentText, taskContent);
        ImageLoader.loadImage(this.iconImage, taskIcon, null, null);
        TextBindingAdapter.setText(this.timeText, taskExecutionTime);
        // A resource id of 0 removes the background, which is what a null task produces.
        this.statusText.setBackgroundResource(taskStatusBackground);
        TextBindingAdapter.setText(this.statusText, taskStatusStr);
        // The selected state follows isInTraining, for drawables or colors keyed on
        // state_selected.
        this.statusText.setSelected(taskIsInTraining);
        TextBindingAdapter.setText(this.staffNameText, taskStaffname);
    }
  }
}
