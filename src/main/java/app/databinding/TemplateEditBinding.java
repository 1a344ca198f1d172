/*
 * A concrete binding for a template edit screen that declares no expressions. It finds twelve
 * views by id and hands them to its superclass in the order the superclass expects, keeping only
 * the root layout for itself. Its dirty flag exists only to satisfy the binding life cycle:
 * invalidateAll sets it, and executeBindings clears it without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public class TemplateEditBinding extends KnowledgeBaseEditActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to a slot in the bindings array. Slots 1 to 12 come from this table,
        // and slot 0 is the tagged root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_title, 1);
        sViewsWithIds.put(R.id.eiit_template, 2);
        sViewsWithIds.put(R.id.intoWeb, 3);
        sViewsWithIds.put(R.id.template_choose_type_tv, 4);
        sViewsWithIds.put(R.id.knowledge_base_edit_department, 5);
        sViewsWithIds.put(R.id.llayout_fangshi, 6);
        sViewsWithIds.put(R.id.llayout_duanxin, 7);
        sViewsWithIds.put(R.id.iv_select2, 8);
        sViewsWithIds.put(R.id.tv_duanxin, 9);
        sViewsWithIds.put(R.id.llayout_lianxi, 10);
        sViewsWithIds.put(R.id.iv_select, 11);
        sViewsWithIds.put(R.id.tv_lianxi, 12);
    }

    @NonNull
    private final LinearLayout rootLayout4;
    /**
     * Starts with every bit set. The constructor's invalidateAll call then sets it to 1.
     */
    private long dirtyFlags = -1L;

    public TemplateEditBinding(androidx.databinding.DataBindingComponent component, View view) {
        // The 13 slots are root slot 0 plus the twelve id slots listed in the static block.
        this(component, view, ViewDataBinding.mapBindings(component, view, 13, TemplateEditBinding.includes, TemplateEditBinding.sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every field change is reported as unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass. Afterwards hasPendingBindings reports false
            // until invalidateAll runs again.
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags == 0L ? false : true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting any nonzero value is enough, because the only reader compares against zero.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    private TemplateEditBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // The superclass fixes the argument order, so the slots are passed out of numeric order.
        // For example, slot 2 goes first and slot 1 second, and reordering them would hand the
        // wrong views to the wrong fields.
        super(component, view, 0, (EditText) bindings[2], (EditText) bindings[1], (TextView) bindings[3],
                (ImageView) bindings[11], (ImageView) bindings[8], (TextView) bindings[5], (LinearLayout) bindings[7],
                (LinearLayout) bindings[6], (LinearLayout) bindings[10], (TextView) bindings[4], (TextView) bindings[9],
                (TextView) bindings[12]);
        this.rootLayout4 = (LinearLayout) bindings[0];
        // Clears the root's binding tag once it has been captured.
        this.rootLayout4.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
