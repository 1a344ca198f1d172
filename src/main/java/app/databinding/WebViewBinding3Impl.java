/*
 * Binds the web view screen's header: four views tagged binding_1 to binding_4, plus the root,
 * which the parent also receives as a LinearLayout field. The tags of the four views are cleared,
 * the root is linked to the binding and a bind is scheduled. There are no variables, so
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds activity_web_view: slot 0 is the root, slot N the view tagged binding_N, in the order of the
 * ActivityWebViewBinding constructor. Setting a variable schedules a rebind.
 */
public class WebViewBinding3Impl extends databinding.ActivityWebViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;

    public WebViewBinding3Impl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at index 0 and the four tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private WebViewBinding3Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 1 to 4 have their tags cleared below. The root, passed fourth from slot 0, is
        // instead linked by setRootTag.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            );
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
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
            return mDirtyFlags != 0;
        }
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
