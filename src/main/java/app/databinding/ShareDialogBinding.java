/*
 * Wraps a five-view layout without binding data. mapBindings fills slots 1 to 4 from ids, and the
 * constructor passes all five views, including the root from slot 0, to the superclass instead of
 * keeping a root field. invalidateAll sets bit 0x1 and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taobao.weex.R;

public class ShareDialogBinding extends ActivityHomeWebViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The ids come from two R classes. The constructor casts slot 1 to TextView and slots 2 to
        // 4 to LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.ll_bottom_button, 2);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.tell_button, 3);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.share_button, 4);
    }

    // variables
    private long dirtyFlags = -1;

    public ShareDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ShareDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root LinearLayout is the third view argument, so the superclass holds it in that
        // position.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[3]
        );

        // Only this view's binding tag is cleared here; setRootTag then stores the binding on the
        // root.
        this.layout2.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no variables, so a pass just resets the flags.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        // This is true from construction or invalidateAll until the next pass.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
