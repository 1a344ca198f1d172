/*
 * Concrete binding for the company row. mapBindings collects the root LinearLayout and the three
 * id-mapped views into a four-slot array, and the constructor hands the line, space and text views
 * to the superclass in the order it expects. No variables are declared, so one dirty bit records
 * whether a rebind is pending, and executeBindings only clears it.
 */
package account.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdevex.zhuike.account.R;

public class LoginCompanyBindingImpl extends LoginCompanyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slot 1 (line), 2 (text) and 3 (space); the private constructor reads slot 1,
        // then 3, then 2 to match the superclass parameter order.
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.text, 2);
        sViewsWithIds.put(R.id.space,3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public LoginCompanyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LoginCompanyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // Unlike the other files' roots, this one gets a fixed tag string rather than null;
        // setRootTag then ties this binding to the root view.
        this.mRootLayout.setTag("layout/item_list_text_0");
        setRootTag(root);
        // Overwrites the initial -1 flags with the invalidate bit so the first pass is requested.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind leads to executeBindings, which here performs no view updates.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is zero, so no observable change is handled here.
        return false;
    }

}
