/*
 * Exposes an icon, a question name and a question content text for one item to the base binding
 * class, and binds no data. The three child views are located by id into slots 1 to 3. The dirty
 * flag is only set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ItemQuestionDetailZysxBindingImpl extends ItemQuestionDetailZysxBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The three ids fill slots 1 to 3 (icon, name, content); four slots in all with the root at 0.
     */
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        viewsWithIds.put(com.altador.zhuike.marketing.R.id.iv_type, 1);
        viewsWithIds.put(com.altador.zhuike.marketing.R.id.quest_name_tv, 2);
        viewsWithIds.put(com.altador.zhuike.marketing.R.id.quest_content_tv, 3);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public ItemQuestionDetailZysxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private ItemQuestionDetailZysxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes content before name, so slots 3 and 2 are passed in that
        // order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // No view is written; the pass only clears the pending state.
                this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings true until the next executeBindings.
                this.dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long dirtyFlags = -1;
}
