/*
 * Binds a log-entry layout with a LinearLayout root. Eight views found by id are mapped into a
 * nine-slot array, passed to the superclass, and the binding is then marked dirty. No variables or
 * observed fields are bound, so executeBindings just clears the dirty state and onFieldChange
 * always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LogItemBinding extends MemorandumDayDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsById = new SparseIntArray();
    static {
        // Slots run 1 to 8 so slot 0 stays free for the root, giving the 9 passed to mapBindings;
        // adding a view needs a new slot and a larger count.
        viewsById.put(R.id.tv_log_item_time, 1);
        viewsById.put(R.id.publisher_icon, 2);
        viewsById.put(R.id.publisher_name, 3);
        viewsById.put(R.id.tv_log_line_top, 4);
        viewsById.put(R.id.tv_log_line, 5);
        viewsById.put(R.id.tv_log_item_type, 6);
        viewsById.put(R.id.red_dot, 7);
        viewsById.put(R.id.tv_log_item_content, 8);
    }


    /**
     * -1 sets every bit, so the binding counts as pending from construction until the first
     * executeBindings.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    public LogItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,9, includes, viewsById));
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
            // Any nonzero value makes hasPendingBindings true; requestRebind schedules
            // executeBindings, which sets it back to 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int index, Object object, int version) {
        return false;
    }

    private LogItemBinding(@NonNull DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, so slots appear out of sequence. Each
        // cast must match the view's class in the layout; for example, publisher_icon in slot 2
        // must be a CircleImageView, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0,(CircleImageView) bindings[2],

                (TextView) bindings[3],
                (ImageView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[1],
                (TextView) bindings[6],

                (View) bindings[5],
                (View) bindings[4]);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
