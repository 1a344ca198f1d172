/*
 * Binds a settings layout with a LinearLayout root, a title TextView and two Material switches,
 * and declares no variables. mapBindings fills four slots from the id table. The private
 * constructor passes the two switches (slots 2 and 3) and the title (slot 1) to the superclass,
 * keeps the root at slot 0, clears its mapping tag and calls invalidateAll. executeBindings only
 * resets the dirty flag, so switch states are not touched by binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.uniapp.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public class SwitchSettingsBinding extends GoodsEditDialogBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = (ViewDataBinding.IncludedLayouts)null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    public SwitchSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the title and two switches at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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

    private SwitchSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the switches first and the title last. A slot holding a different
        // view type throws ClassCastException.
        super(bindingComponent, root, 0, (SwitchMaterial) bindings[2], (SwitchMaterial) bindings[3], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        // This leaves mDirtyFlags at 1 and requests a rebind, so hasPendingBindings is true until
        // that rebind runs.
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    static {
        sViewsWithIds = new SparseIntArray();
        // The title id comes from the imported R class, and the switch ids from another. Slot
        // numbers must match the casts in the constructor.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.switch_top, 2);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.switch_visible, 3);

    }
}
