/*
 * Shows one notification in a list row. setNotification stores the bean and sets bit 0, and
 * invalidateAll sets bit 1. executeBindings takes the flags and clears them under a lock held on
 * the binding itself, then copies the bean's type string, content and formatted time into three
 * TextViews. The flag word is the only state that the setters and the binding pass share.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evdevex.zhuike.marketing.data.model.entity.NotificationCenterBean;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.DateFormatKt;

/**
 * Binds item_notification_center: slot 0 is the root, slot N the view tagged binding_N, in the order of the
 * ItemNotificationCenterBinding constructor. Setting a variable schedules a rebind.
 */
public class NotificationItemBinding extends ItemNotificationCenterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;

    public NotificationItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and the four tagged views at 1 to 4. With no includes and no
        // id map, only tagged views are found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NotificationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        setRootTag(root);
        // Forces a first pass, so the row is filled even if setNotification is never called.
        invalidateAll();
    }

    @Override
    public void setNotification(NotificationCenterBean notification) {
        this.notification = notification;
        synchronized(this) {
            // OR keeps a pending invalidateAll bit instead of dropping it.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment drops bit 0, which is harmless because executeBindings tests both bits
            // with 0x3.
            mDirtyFlags = 0x2L;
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
        // Returns false because the local field count passed to super is 0, so no changes inside
        // the bean are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step means a setter that runs after this keeps
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        NotificationCenterBean notification = this.notification;
        String notificationTypestr = null;
        String notificationContent = null;
        String notificationCtime = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean still takes the branch. The three texts stay null, so a reused row is
            // blanked rather than left with old values.
            if (notification != null) {
                // read notification.typestr
                notificationTypestr = notification.getTypestr();
                // read notification.content
                notificationContent = notification.getContent();
                // read notification.ctime
                notificationCtime = notification.getCtime();
            }
            TextViewBindingAdapter.setText(this.titleText, notificationTypestr);
            TextViewBindingAdapter.setText(this.contentText, notificationContent);
            // ctime is a timestamp in seconds.
            TextViewBindingAdapter.setText(this.timeText, DateFormatKt.formatDefaultDateTime(notificationCtime));
        }
    }
}
