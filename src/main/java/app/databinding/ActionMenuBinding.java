/*
 * Binds a layout with a LinearLayout root holding four TextViews. The public constructor maps the
 * view tree into a five-slot array, and the private one hands the text views to the superclass and
 * marks the binding dirty. No variables are bound, so executeBindings only clears the dirty flag
 * and onFieldChange never reports a change.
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

import com.altador.zhuike.marketing.R;

public class ActionMenuBinding extends MessageOperatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsById = new SparseIntArray();
    static {
        // Each id gets its own slot in the bindings array; slot 0 is kept for the root, which is
        // why mapBindings is asked for 5 slots.
        viewsById.put(R.id.copy, 1);
        viewsById.put(R.id.transmit, 2);

        viewsById.put(R.id.revert, 3);
        viewsById.put(io.dcloud.base.R.id.delete, 4);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true from construction until
     * executeBindings first runs.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;



    public ActionMenuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,   ViewDataBinding.mapBindings(bindingComponent, root,5 , includes, viewsById));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock keeps a concurrent invalidateAll from being lost
            // between the two steps.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int index, Object object, int version) {
        return false;
    }

    private ActionMenuBinding(@NonNull DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass's parameter order, not slot order: copy (1), delete (4),
        // revert (3), transmit (2).
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag records this binding on the root so it can be
        // found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


}
