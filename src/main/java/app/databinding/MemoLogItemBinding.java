/*
 * Binds one memo log entry to a row whose container background, title text and title color come
 * from a LogsBean. setLog stores the entry and marks bit 0x1 dirty, and invalidateAll marks bit
 * 0x2. executeBindings reads and clears the flags under the object lock, then reapplies all three
 * values when either bit is set. After construction the views are written only in executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public class MemoLogItemBinding extends ItemMemoGridBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the is_read view into slot 3 of the bindings array by its id; slots 0 to 2 are
        // found through their layout tags, giving the size of 4 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.is_read, 3);
    }
    // views
    private final android.widget.FrameLayout mRootLayout;

    /**
     * Starts non-zero, and the constructor's invalidateAll sets it to 0x2, so a fresh binding
     * always has work pending.
     */
    private long mDirtyFlags = -1L;


    public MemoLogItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MemoLogItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Each tagged view's tag is cleared once mapBindings has used it to find the view.
        this.container.setTag(null);
        this.title.setTag(null);
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLog(com.evdevex.zhuike.marketing.data.model.entity.MemoEntity.ListBean.LogsBean Log) {
        this.mLog = Log;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String logCurrentDate = null;
        android.graphics.drawable.Drawable logBackGroundDrawable = null;
        int colorTextColor = 0;
        com.evdevex.zhuike.marketing.data.model.entity.MemoEntity.ListBean.LogsBean log = mLog;


        // Mask 0x3 covers both a new log (0x1) and a full invalidation (0x2). A null log leaves
        // the text and drawable null and the color 0, which is fully transparent.
        if ((dirtyFlags & 0x3L) != 0) {

                if (log != null) {
                    // read Log.textColor
                    colorTextColor = log.getTextColor();
                    // read Log.backGroundDrawable()
                    logBackGroundDrawable = log.backGroundDrawable();
                    // read Log.currentDate
                    logCurrentDate = log.getCurrentDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, logBackGroundDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, logCurrentDate);
            this.title.setTextColor(colorTextColor);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
