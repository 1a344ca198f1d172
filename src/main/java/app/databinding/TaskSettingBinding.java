/*
 * Shows or hides one section, mboundView1, from a content string: it is hidden only when content
 * equals "2". setContent ORs bit 0x1 and queues a rebind. executeBindings takes and clears the
 * bits and applies the visibility when content changed or a full refresh is pending. The other
 * views are only located and handed to the parent, with no values bound.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import binding.visibility.ViewUtils;

public class TaskSettingBinding extends ActivityEditNoticeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 13 hold views found by id; slots 0 and 1 are the tagged root and the toggled
        // section.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(androidx.core.R.id.title, 2);
        sViewsWithIds.put(com.taobao.weex.R.id.content, 3);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.image_recycler, 4);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.radio_group, 5);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.rb_default_task, 6);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.rb_department_task, 7);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.rb_directional_task, 8);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.rb_role_task, 9);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.intercept_click, 10);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.select_mate, 11);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.execute_people, 12);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.execute_recycler_view, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public TaskSettingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots, one more than the highest index, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TaskSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable-field slots: content is a plain String, not an observable.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[10]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 content, 0x4 full refresh.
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
    public void setContent(@Nullable java.lang.String Content) {
        this.content = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks that property 65 changed before the pass is queued.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Nothing is registered, so no field change reaches here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setContent that runs during the pass
            // queues its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = this.content;
        boolean contentBoolean = false;

        // Examples: null gives visible, "2" gives hidden, "02" gives visible.
        if ((dirtyFlags & 0x5L) != 0) {
                // shown unless content is "2"
                contentBoolean = !"2".equals(content);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewUtils.setViewVisible(this.mboundView1, contentBoolean);
        }
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Only stores the listener; no dirty bit or rebind, so no view is updated by it.
        this.clickListener = ClickListener;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
