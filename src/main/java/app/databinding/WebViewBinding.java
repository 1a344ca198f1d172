/*
 * Binds a layout whose root is itself the web view: mapBindings is asked for a single slot, and
 * slot 0 is both the root and the view given to the superclass. No data is bound.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class WebViewBinding extends FragmentWebViewBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No ID map is needed, since the only view is the root.
     */
    private static final android.util.SparseIntArray viewsWithIds = null;

    public WebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    private WebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to the web view type, so this layout's root must be that type or the cast
        // fails.
        super(bindingComponent, root, 0
            , (com.tencent.smtt.sdk.WebView) bindings[0]
            );
        ((View) bindings[0]).setTag(null);
        // Tags the root, which here is the web view, with this binding after its own tag was
        // cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // There is nothing to apply; this only ends the pending state.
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
