/*
 * Holds view references for a voice file row. mapBindings fills a six-slot array with the root and
 * five views found by id, and the private constructor passes a CheckBox and four TextViews to the
 * superclass. Nothing is bound from data, so executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R.MarketingIds;

public class RecordItemBinding extends ItemVoiceFileBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Slots 1–5 match the casts below: check_mark becomes the CheckBox, and file_name_text,
        // record_date, record_duration and record_file_size become TextViews.
        viewIds.put(MarketingIds.check_mark, 1);
        viewIds.put(MarketingIds.file_name_text, 2);
        viewIds.put(MarketingIds.record_date, 3);
        viewIds.put(MarketingIds.record_duration, 4);
        viewIds.put(MarketingIds.record_file_size, 5);
    }
    private final LinearLayout root;
    /**
     * -1 keeps the binding pending until the first executeBindings.
     */
    private long dirtyFlags = -1;
    public RecordItemBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots, the root plus the five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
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
            // Any nonzero value makes hasPendingBindings return true until executeBindings resets
            // it.
            dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    private RecordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in order 1 to 5, the same order as their ids in viewIds.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
