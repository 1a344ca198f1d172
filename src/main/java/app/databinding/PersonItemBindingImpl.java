/*
 * Binds a list-item layout that has no bound variables, only views to hand to the superclass.
 * mapBindings fills 11 slots in one pass over the view tree: slot 0 is the root LinearLayout and
 * slots 1 to 10 are the views listed in sViewsWithIds. The constructor casts each slot to its
 * widget type, passes ten of them to the superclass, and calls invalidateAll to schedule a first
 * rebind, in which executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class PersonItemBindingImpl extends TrainThemeDetailBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.ll_head, 1);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.iv_icon, 2);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.tv_person_name, 3);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.tv_person_job, 4);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.ll_detail, 5);
        // mapBindings matches entries by the integer id alone, so slot 6 is filled only if a view
        // in this layout carries exactly this id value.
        sViewsWithIds.put(com.altador.zhuike.uniapp.R.id.tv_title, 6);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.tv_videoNum, 7);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.tv_time, 8);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.empty_refresh_layout, 9);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.check_all, 10);
    }
    private final LinearLayout rootLayout;

    // Bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public PersonItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root in slot 0 plus the ten ids above in slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PersonItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order: the first
        // is slot 10 and the second slot 9. Any reordering here must match the superclass
        // parameters, or views land in the wrong fields or fail their casts.
        super(bindingComponent, root, 0
            , (android.widget.CheckedTextView) bindings[10]
            , (com.evdevex.library.widget.RefreshWithEmptyViewLayout) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried in the layout, now that mapBindings has found it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings writes 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
