/*
 * Keeps a marketing-task list row in step with two variables, the task entity and a click
 * listener. Each setter stores its value, sets one bit in mDirtyFlags under the object lock and
 * asks the base binding for a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose inputs changed. The task drives the avatar image and the
 * formatted creation date, while the listener goes to the avatar and to three buttons found by id
 * under the root. The invalidateAll call at the end of construction makes the first pass run both
 * groups.
 */
package app.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evdevex.zhuike.marketing.data.model.entity.MarketingTaskWrapper.MarketingTaskEntity;
import com.evdevex.zhuike.train.BR;
import de.hdodenhof.circleimageview.CircleImageView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.image3.ImageLoader;
import app.common.DateFormatKt;

/**
 * Binds item_marketing_task: slot 0 is the root, slot N the view tagged binding_N, in the order of the
 * ItemMarketingTaskBinding constructor. Setting a variable schedules a rebind.
 */
public class MarketingTaskBinding extends ItemMarketingTaskBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 task, 0x2 click listener, 0x4 everything. The -1 start value is replaced with 0x4
     * when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public MarketingTaskBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an 11-slot array, slots 0 to 10, which the private constructor casts
        // and hands to the parent in tag order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MarketingTaskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base binding that no observable fields are tracked, which fits
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[7]
            , (CircleImageView) bindings[8]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[10]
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
        // Registers this binding on the root view so it can be looked up from the view later. The
        // binding_N tags cleared just above are only needed while mapping.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTask(MarketingTaskEntity task) {
        this.mTask = task;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.task);
        super.requestRebind();
    }

    @Override
    public void setClickListener(OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. The 0x4 bit alone satisfies both the 0x5 and the 0x6 masks,
            // so the next pass refreshes every view.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and zeroed under the lock. A setter that runs during this pass
            // therefore leaves its bit for a fresh pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MarketingTaskEntity task = this.mTask;
        OnClickListener clickListener = this.mClickListener;
        String taskIcon = null;
        String taskCtime = null;

        // The title, the executed mark and the visitors are put on by the adapter.
        if ((dirtyFlags & 0x5L) != 0) {
            // Reached when the flags meet mask 0x5 (task or everything). For example, after only
            // setTask the flags are 0x1: 0x1 & 0x5 = 0x1 runs this block, and 0x1 & 0x6 = 0 skips
            // the listener block. With a null task both strings stay null and are still passed on
            // below.
            if (task != null) {
                // read task.icon
                taskIcon = task.icon;
                // read task.ctime
                taskCtime = task.ctime;
            }
            ImageLoader.loadImage(this.avatarImage, taskIcon, null, null);
            // The raw ctime string goes through formatDefaultDateTime before it is shown.
            TextViewBindingAdapter.setText(this.dateText, DateFormatKt.formatDefaultDateTime(taskCtime));
        }
        // avatarImage is user_head; it and the share_to, share_record and url_link buttons go to the adapter's listener.
        if ((dirtyFlags & 0x6L) != 0) {
            // Mask 0x6 means setClickListener or invalidateAll. The three buttons are looked up by
            // id each time this block runs, since no field holds them.
            this.avatarImage.setOnClickListener(clickListener);
            getRoot().findViewById(com.altador.zhuike.marketing.R.id.share_to).setOnClickListener(clickListener);
            getRoot().findViewById(com.altador.zhuike.marketing.R.id.share_record).setOnClickListener(clickListener);
            getRoot().findViewById(com.altador.zhuike.marketing.R.id.url_link).setOnClickListener(clickListener);
        }
    }
}
