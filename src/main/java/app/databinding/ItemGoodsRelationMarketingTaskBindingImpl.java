/*
 * Binds one marketing-task row: the task's ctime is formatted into statusText, and one shared
 * click listener is attached to the share_to, share_record and url_link buttons. Both setters
 * record a bit, notify observers of the property and request a rebind. executeBindings then
 * applies only the parts whose bits are set, with invalidateAll forcing both parts once at
 * construction. Seven slots hold the root and six tagged views for the base class.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.DateFormatKt;

/**
 * Binds item_goods_relation_marketing_task: slot 0 is the root, slot N the view tagged binding_N, in the order of the
 * ItemGoodsRelationMarketingTaskBinding constructor. Setting a variable schedules a rebind.
 */
public class ItemGoodsRelationMarketingTaskBindingImpl extends ItemGoodsRelationMarketingTaskBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bits are 0x1 for clickListener, 0x2 for task and 0x4 for a full refresh; -1 marks everything
     * dirty until invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public ItemGoodsRelationMarketingTaskBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 and the six tagged views at 1 to 6, passed in that order to
        // the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemGoodsRelationMarketingTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[6]
            );
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setTask(MarketingTaskEntity task) {
        this.mTask = task;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.task);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 falls inside both masks used in executeBindings (0x6 and 0x5), so a full refresh
            // redoes the date text and all three listeners.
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
            // Copying and clearing the flags under the lock means a setter called during the pass
            // schedules another rebind rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MarketingTaskEntity task = this.mTask;
        OnClickListener clickListener = this.mClickListener;
        String taskCtime = null;

        // The note, the expand button, the executed mark and the media are put on by the adapter.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null task, taskCtime stays null and that null is what the date formatter
            // receives before its result is written to statusText.
            if (task != null) {
                // read task.ctime
                taskCtime = task.ctime;
            }
            TextViewBindingAdapter.setText(this.statusText, DateFormatKt.formatDefaultDateTime(taskCtime));
        }
        // The share_to, share_record and url_link buttons go to the adapter's listener.
        if ((dirtyFlags & 0x5L) != 0) {
            // None of the three buttons is held as a field, so each one is looked up by id under
            // the root on every pass with 0x1 or 0x4 set. A null listener replaces any listener
            // set before.
            getRoot().findViewById(com.altador.zhuike.marketing.R.id.share_to).setOnClickListener(clickListener);
            getRoot().findViewById(com.altador.zhuike.marketing.R.id.share_record).setOnClickListener(clickListener);
            getRoot().findViewById(com.altador.zhuike.marketing.R.id.url_link).setOnClickListener(clickListener);
        }
    }
}
