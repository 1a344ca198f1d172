/*
 * Holds view references for an inflated contact row. The public constructor has
 * ViewDataBinding.mapBindings walk the root and fill an eight-slot array: slot 0 is the root and
 * slots 1–7 are the views listed in viewIds. The private constructor passes those views to the
 * superclass, then marks the binding dirty. No data values are bound, so executeBindings only
 * clears dirtyFlags and hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R.MarketingIds;
import com.altador.zhuike.uniapp.R.UniappIds;

import de.hdodenhof.circleimageview.CircleImageView;

public class ContactBinding extends ItemMainContactItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each layout view id to its slot in the bindings array. These indices must match the
     * casts in the private constructor, for example iv_icon goes to slot 2 and is cast to
     * CircleImageView.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(MarketingIds.main_root_layout, 1);
        viewIds.put(MarketingIds.iv_icon, 2);
        viewIds.put(io.dcloud.base.R.id.tv_name, 3);
        viewIds.put(MarketingIds.iv_birthday, 4);
        viewIds.put(MarketingIds.tv_jname, 5);
        viewIds.put(MarketingIds.iv_tel, 6);
        viewIds.put(UniappIds.divider, 7);
    }
    private final LinearLayout root;
    /**
     * -1 has every bit set, so the binding reports pending work until executeBindings first runs.
     */
    private long dirtyFlags = -1;
    public ContactBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 8 covers the root at index 0 plus the seven ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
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
            dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * The casts are listed in the order of the superclass constructor parameters, not slot order,
     * for example bindings[7] (divider) comes first.
     */
    private ContactBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[7]
            , (ImageView) bindings[4]
            , (CircleImageView) bindings[2]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        this.root = (LinearLayout) bindings[0];
        // Clears the view tag that mapBindings read, before setRootTag stores this binding on the
        // root.
        this.root.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and requests a rebind, so the first frame runs executeBindings
        // once.
        invalidateAll();
    }
}
