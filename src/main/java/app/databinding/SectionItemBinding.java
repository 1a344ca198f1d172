/*
 * Holds view references for a section selection row. mapBindings fills a five-slot array with the
 * root and four views found by id, and those views go to the superclass. No values are bound, so
 * executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R.MarketingIds;

public class SectionItemBinding extends ItemSelectSectionBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Slot 1 (check_mark) is cast to CheckedTextView, slots 2 and 4 to ImageView, and slot 3
        // to TextView.
        viewIds.put(MarketingIds.check_mark, 1);
        viewIds.put(MarketingIds.section_sub, 2);
        viewIds.put(MarketingIds.section_name, 3);
        viewIds.put(MarketingIds.icon_more, 4);
    }
    private final LinearLayout root;
    private long dirtyFlags = -1;
    public SectionItemBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots, the root plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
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
            // Marks the binding pending; the next pass only resets the flag.
            dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    private SectionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes slots in order 1, 4, 3, 2, so icon_more comes before section_name
        // and section_sub.
        super(bindingComponent, root, 0
            , (CheckedTextView) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
