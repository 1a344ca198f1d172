/*
 * Binds a layout holding only a root linear layout and one clearable edit text found by id, with
 * no bound variables. The constructor maps two slots, hands the edit text to the superclass and
 * schedules one pass. executeBindings only clears the dirty bit, because no view takes data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.widget.CleanableEditText;

public class DepartNameEditBinding extends ActivityAddDepartmentInputBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is matched by this id; the root at slot 0 comes from the layout tag.
        sViewsWithIds.put(R.id.edit_depart_name, 1);
    }

    @NonNull
    private final LinearLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public DepartNameEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DepartNameEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields exist, so onFieldChange always returns false.
        super(bindingComponent, root, 0,
                (CleanableEditText) bindings[1]);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 0x1 only makes hasPendingBindings report true until the next pass
            // clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
