/*
 * Binds a layout with a LinearLayout root, an ImageView and an inner LinearLayout, and declares no
 * variables. mapBindings fills three slots from the id table. The private constructor passes the
 * image (slot 1) and inner layout (slot 2) to the superclass, keeps the root, clears its mapping
 * tag and calls invalidateAll. The rebind that follows only zeroes mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public class WebViewShareBinding extends CollectionWebViewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = (ViewDataBinding.IncludedLayouts)null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    public WebViewShareBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two ids mapped to 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    private WebViewShareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ImageView comes from slot 1 and the inner LinearLayout from slot 2. Both casts must
        // match what the layout places under those ids.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[2]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        // The flag starts at -1 and becomes 1 here. Either way it is nonzero, so a binding is
        // pending until executeBindings runs.
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view_collection, 1);
        // Each entry maps a view id to the slot the constructor reads; changing a number means
        // changing the matching cast.
        sViewsWithIds.put(R.id.webview_btn_share, 2);

    }
}
