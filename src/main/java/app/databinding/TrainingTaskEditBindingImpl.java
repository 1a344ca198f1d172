/*
 * Binds the training-task publishing form to four variables: a click listener, a task detail, a
 * selected item and a selected text. Each setter stores its value, sets its own bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears the flags and pushes only the
 * values whose bits are set into the views. A text watcher, installed on a full refresh, forms the
 * reverse path by copying text typed into the first edit box into the task's content.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevex.zhuike.marketing.data.model.entity.IdNameBean;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingTask;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingTaskDetail;

public class TrainingTaskEditBindingImpl extends ActivityTrainTaskPublishBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only slots 13 to 29 are listed; slots 1 to 12 are views carrying binding expressions,
        // which the library locates by their tags instead of by ID.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.select_cate, 13);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.rv_matter, 14);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.rg_task_type, 15);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.rb_default_task, 16);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.rb_department_task, 17);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.rb_common_task, 18);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.rb_role_task, 19);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.ll_object, 20);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.tv_collage_content, 21);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.execute_recycler_view, 22);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.show_time_group, 23);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.show_time_default, 24);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.show_time_custom, 25);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.ll_task_new_employee, 26);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.rg_task_new_employee, 27);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.ll_task_end_time, 28);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.ll_task_period, 29);
    }
    // views
    @NonNull
    private final LinearLayout mRootLayout;
    /**
     * Slot 1 is not exposed by the superclass, so this binding keeps it to show the selected
     * item's name.
     */
    @NonNull
    private final TextView mboundView1;

    /**
     * Bits: 0x1 click listener, 0x2 training task, 0x4 selected item, 0x8 selected text, 0x10 full
     * refresh from invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public TrainingTaskEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private TrainingTaskEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the slot numbers jump around; each
        // cast must match the widget in that slot.
        super(bindingComponent, root, 0
                , (EditText) bindings[2]
                , (EditText) bindings[12]
                , (EditText) bindings[11]
                , (RecyclerView) bindings[22]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[28]
                , (LinearLayout) bindings[26]
                , (LinearLayout) bindings[29]
                , (RadioButton) bindings[18]
                , (RadioButton) bindings[16]
                , (RadioButton) bindings[17]
                , (RadioButton) bindings[19]
                , (RadioButton) bindings[8]
                , (RadioButton) bindings[7]
                , (RadioGroup) bindings[27]
                , (RadioGroup) bindings[15]
                , (RecyclerView) bindings[14]
                , (FrameLayout) bindings[13]
                , (TextView) bindings[6]
                , (RadioButton) bindings[25]
                , (RadioButton) bindings[24]
                , (RadioGroup) bindings[23]
                , (ImageView) bindings[4]
                , (TextView) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[3]
                , (TextView) bindings[21]
        );
        // Views that receive bound values have their binding tags cleared once mapping has found
        // them.
        this.editFirst.setTag(null);
        this.editSecond.setTag(null);
        this.editThird.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.radioFive.setTag(null);
        this.radioSix.setTag(null);
        this.titleText.setTag(null);
        this.imageView.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.textFour.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // 16 is 0x10, a bit that no setter uses. Every mask in executeBindings includes it, so
            // a full invalidate runs every block, including the one that installs the text
            // watcher.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a setter called while this pass runs sets
        // a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String trainingTaskContent = null;
        java.lang.String trainingTaskExecnums = null;
        java.lang.String trainingTaskExecutionTime = null;
        int trainingTaskTaskNewstaff = 0;
        java.lang.String trainingTaskPassscore = null;
        // Fields are read once into locals, so the whole pass uses one consistent set of values.
        android.view.View.OnClickListener clickListenerJavaLangObjectNull = clickListener;
        TrainingTaskDetail trainingTask = this.trainingTask;
        IdNameBean selectedItem = this.selectedItem;
        java.lang.String selectedTextJavaLangStringNull = selectedText;
        boolean javaLangObjectNullTrainingTaskTaskNewstaff0 = false;
        boolean javaLangObjectNullTrainingTaskTaskNewstaffNot0 = false;
        CharSequence selectedItemName = null;

        // 0x12 matches a new training task or a full refresh. For example, after setTrainingTask
        // alone the flags are 0x2, and 0x2 & 0x12 is nonzero.
        if ((dirtyFlags & 0x12L) != 0) {


            // With a null task the locals keep null and 0, so the texts are cleared and
            // task_newstaff counts as 0.
            if (trainingTask != null) {
                // read trainingTask.content
                trainingTaskContent = trainingTask.content;
                // read trainingTask.execnums
                trainingTaskExecnums = trainingTask.execnums;
                // read trainingTask.execution_time
                trainingTaskExecutionTime = trainingTask.execution_time;
                // read trainingTask.task_newstaff
                trainingTaskTaskNewstaff = trainingTask.task_newstaff;
                // read trainingTask.passscore
                trainingTaskPassscore = trainingTask.passscore;
            }


            // read (trainingTask.task_newstaff) == (0)
            javaLangObjectNullTrainingTaskTaskNewstaff0 = (trainingTaskTaskNewstaff) == (0);
            // read (trainingTask.task_newstaff) != (0)
            javaLangObjectNullTrainingTaskTaskNewstaffNot0 = (trainingTaskTaskNewstaff) != (0);
        }
        // Runs for setSelectedItem (0x4) or a full refresh; a null item leaves the name null.
        if ((dirtyFlags & 0x14L) != 0) {

                if (selectedItem != null) {
                    // read selectedItem.name()
                    selectedItemName = selectedItem.name();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.editFirst, trainingTaskContent);
            TextViewBindingAdapter.setText(this.editSecond, trainingTaskExecnums);
            TextViewBindingAdapter.setText(this.editThird, trainingTaskPassscore);
            // task_newstaff drives the two radios as opposites: 0 checks radioSix and unchecks
            // radioFive, while any other value, say 2, checks radioFive.
            CompoundButtonBindingAdapter.setChecked(this.radioFive, javaLangObjectNullTrainingTaskTaskNewstaffNot0);
            CompoundButtonBindingAdapter.setChecked(this.radioSix, javaLangObjectNullTrainingTaskTaskNewstaff0);
            TextViewBindingAdapter.setText(this.textThree, trainingTaskExecutionTime);
        }
        // Only a full refresh matches, so the watcher is installed once per invalidateAll, not on
        // every setter call.
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the text-changed listener is given; mTitleCallback runs on edits and writes the
            // text back into the task.
            TextViewBindingAdapter.setTextWatcher(this.editFirst, null, null, null,
                    mTitleCallback);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, selectedItemName);
        }
        // 0x18 matches setSelectedText or a full refresh.
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, selectedTextJavaLangStringNull);
        }
        // One click listener is shared by the image and the four text views; a null listener
        // removes their handlers.
        if ((dirtyFlags & 0x11L) != 0) {

            this.imageView.setOnClickListener(clickListenerJavaLangObjectNull);
            this.textOne.setOnClickListener(clickListenerJavaLangObjectNull);
            this.textTwo.setOnClickListener(clickListenerJavaLangObjectNull);
            this.textThree.setOnClickListener(clickListenerJavaLangObjectNull);
            this.textFour.setOnClickListener(clickListenerJavaLangObjectNull);
        }
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // The field is written before the flag bit, so a pass triggered by requestRebind reads the
        // new value.
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this property id are notified first; the rebind is then scheduled, not run
        // inline.
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setTrainingTask(@Nullable TrainingTaskDetail TrainingTask) {
        this.trainingTask = TrainingTask;
        synchronized(this) {
            // Marks only the task bit, so the next pass refreshes the three edit boxes, the two
            // radios and textThree and leaves the other views alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setSelectedItem(@Nullable IdNameBean SelectedItem) {
        this.selectedItem = SelectedItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setSelectedText(@Nullable String SelectedText) {
        this.selectedText = SelectedText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    /**
     * Reverse half of the two-way binding on editFirst: it reads the current text and stores it in
     * the task's content field.
     */
    private InverseBindingListener mTitleCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Property: trainingTask.content
            java.lang.String trainingTaskContent = TextViewBindingAdapter.getTextString(editFirst);
            // The task is read at callback time, so edits go to whichever task was set most
            // recently.
            TrainingTask trainingTask = TrainingTaskEditBindingImpl.this.trainingTask;
            // trainingTask != null
            boolean trainingTaskJavaLangObjectNull = false;

            trainingTaskJavaLangObjectNull = (trainingTask) != (null);
            if (trainingTaskJavaLangObjectNull) {

                // When no task is set, the text is dropped, since there is nowhere to store it.
                trainingTask.content = trainingTaskContent;
            }
        }
    };
}
