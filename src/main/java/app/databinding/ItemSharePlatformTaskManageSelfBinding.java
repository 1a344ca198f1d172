/*
 * Fills a task row from an MSPTaskSelfBean: a photo string, title, creation time string, user name
 * and hit count. setTask stores the bean, sets bit 0 and requests a rebind. executeBindings later
 * snapshots the flags and writes all five views if bit 0 or the full-rebind bit 1 is set. No view
 * has an id mapping, so every view is found by its binding tag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.image3.ImageLoader;

import com.evdevex.zhuike.marketing.data.model.entity.MSPTaskSelfBean;

public class ItemSharePlatformTaskManageSelfBinding extends SharePlatformTaskSelfBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * A null map means mapBindings locates views only through binding tags.
     */
    private static final SparseIntArray VIEW_ID_MAP = null;
    // views
    private final android.widget.FrameLayout rootLayout;
    private final android.widget.TextView ctimeView;
    private final android.widget.TextView hitsView;
    private final android.widget.TextView titleView;
    private final android.widget.TextView unameView;

    // bit 0: task, bit 1: rebind everything
    private long dirtyFlags = -1;
    public ItemSharePlatformTaskManageSelfBinding(DataBindingComponent bindingComponent,
            View root) {
        // Uses six slots: the root in slot 0, the image in slot 1 and four text views in slots 2
        // to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_ID_MAP));
    }
    private ItemSharePlatformTaskManageSelfBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Only the image goes to the base class. The root and text views are kept in this class's
        // own fields.
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.ctimeView = (android.widget.TextView) bindings[3];
        this.ctimeView.setTag(null);
        this.unameView = (android.widget.TextView) bindings[4];
        this.unameView.setTag(null);
        this.hitsView = (android.widget.TextView) bindings[5];
        this.hitsView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // Bit 1 falls inside mask 0x3, so the first pass writes every view with null values,
            // even before setTask is called.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTask(MSPTaskSelfBean task) {
        this.task = task;
        synchronized(this) {
            dirtyFlags |= 0x1;
        }
        // Observers of this binding are told of the new task before the rebind is requested.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Resetting inside the lock means a setTask that arrives mid-pass sets bit 0 again and
            // gets its own pass.
            this.dirtyFlags = 0;
        }
        com.evdevex.zhuike.marketing.data.model.entity.MSPTaskSelfBean task = this.task;
        // field com.evdevex.zhuike.marketing.data.model.entity.MSPTaskSelfBean.ctimestr
        java.lang.String taskCtimestr = null;
        // field com.evdevex.zhuike.marketing.data.model.entity.MSPTaskSelfBean.title
        java.lang.String taskTitle = null;
        // field com.evdevex.zhuike.marketing.data.model.entity.MSPTaskSelfBean.photo
        java.lang.String taskPhoto = null;
        // field com.evdevex.zhuike.marketing.data.model.entity.MSPTaskSelfBean.uname
        java.lang.String taskUname = null;
        // field com.evdevex.zhuike.marketing.data.model.entity.MSPTaskSelfBean.hits()
        java.lang.String taskHits = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Four values are read as fields and the hit count through hits(). With a null task,
            // all five stay null.
            if (task != null) {
                // read com.evdevex.zhuike.marketing.data.model.entity.MSPTaskSelfBean.ctimestr
                taskCtimestr = task.ctimestr;
                // read com.evdevex.zhuike.marketing.data.model.entity.MSPTaskSelfBean.title
                taskTitle = task.title;
                // read com.evdevex.zhuike.marketing.data.model.entity.MSPTaskSelfBean.photo
                taskPhoto = task.photo;
                // read com.evdevex.zhuike.marketing.data.model.entity.MSPTaskSelfBean.uname
                taskUname = task.uname;
                // read com.evdevex.zhuike.marketing.data.model.entity.MSPTaskSelfBean.hits()
                taskHits = task.hits();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The photo string is handed to ImageLoader.loadImage with two null arguments. Then
            // each text view gets its value, and a null value clears the text.
            ImageLoader.loadImage(this.imageView, taskPhoto, null, null);
            TextViewBindingAdapter.setText(this.titleView, taskTitle);
            TextViewBindingAdapter.setText(this.ctimeView, taskCtimestr);
            TextViewBindingAdapter.setText(this.unameView, taskUname);
            TextViewBindingAdapter.setText(this.hitsView, taskHits);
        }
    }
}
