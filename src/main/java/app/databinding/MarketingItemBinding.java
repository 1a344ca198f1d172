/*
 * Binds a marketing list item whose root is a ConstraintLayout. Seventeen views, looked up by id
 * from two resource packages, are mapped into an eighteen-slot array. They are handed to the
 * superclass in its own parameter order. With no variables, the dirty flag only tracks whether
 * executeBindings has run since construction or the last invalidateAll, and onFieldChange ignores
 * every field change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MarketingItemBinding extends SharingContentGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsById = new SparseIntArray();
    static {
        // Slots 1 to 17 are assigned here and slot 0 is the root, so mapBindings needs 18 slots in
        // total.
        viewsById.put(com.altador.zhuike.marketing.R.id.iv_company, 1);

        viewsById.put(com.altador.zhuike.marketing.R.id.tv_company, 2);
        viewsById.put(com.altador.zhuike.marketing.R.id.btn_edit, 3);
        viewsById.put(com.altador.zhuike.marketing.R.id.iv_content, 4);
        viewsById.put(com.altador.zhuike.marketing.R.id.iv_new, 5);
        viewsById.put(com.altador.zhuike.marketing.R.id.tv_content, 6);
        viewsById.put(com.altador.zhuike.marketing.R.id.tv_price, 7);
        viewsById.put(com.altador.zhuike.marketing.R.id.tv_tag_top, 8);
        viewsById.put(com.altador.zhuike.marketing.R.id.tv_tag_visible, 9);

        // These two ids come from the uniapp module's R class, not the marketing one; a layout
        // view whose id differs is not matched, and its slot stays null.
        viewsById.put(com.altador.zhuike.uniapp.R.id.space, 10);
        viewsById.put(com.altador.zhuike.uniapp.R.id.line, 11);
        viewsById.put(com.altador.zhuike.marketing.R.id.bottom_layout, 12);
        viewsById.put(com.altador.zhuike.marketing.R.id.space_1, 13);

        viewsById.put(com.altador.zhuike.marketing.R.id.btn_doc, 14);
        viewsById.put(com.altador.zhuike.marketing.R.id.btn_task, 15);
        viewsById.put(com.altador.zhuike.marketing.R.id.btn_lib, 16);
        viewsById.put(com.altador.zhuike.marketing.R.id.btn_qa, 17);
    }
    @NonNull
    private final ConstraintLayout rootLayout;



    /**
     * All bits are set at start, so the binding reports pending work until executeBindings first
     * clears it.
     */
    private long dirtyFlags = -1;

    public MarketingItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewsById));
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment is enough because one bit is the only state this binding tracks.
            dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int index, Object object, int version) {
        return false;
    }

    private MarketingItemBinding(@NonNull DataBindingComponent bindingComponent, View root,Object[] bindings) {
        // Order follows the superclass parameters, not slot numbers: bottom_layout (12) comes
        // first, btn_doc (14) second and btn_edit (3) third. Each cast must match the view's class
        // in the layout.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[12],
                (android.widget.TextView) bindings[14],
                (android.widget.ImageView) bindings[3],
                (android.widget.TextView) bindings[16],

                (android.widget.TextView) bindings[17],
                (android.widget.TextView) bindings[15],
                (android.widget.ImageView) bindings[1],
                (android.widget.ImageView) bindings[4],
                (android.widget.ImageView) bindings[5],
                (android.view.View) bindings[11],

                (android.widget.Space) bindings[10],
                (android.widget.Space) bindings[13],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[9]

        );
        // Slot 0 is the root; its tag is cleared, and setRootTag then records this binding on the
        // root view.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }


}
