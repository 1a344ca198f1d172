/*
 * Binds one click handler to four views of a layout that also holds an input field, a list and a
 * cover view. setClickHandler stores the handler, sets bit 0x1 and schedules a rebind, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the lock; when
 * either is set (mask 0x3), it attaches the handler to the text view, both check boxes and the
 * button. The other views are only looked up by id and handed to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altador.zhuike.marketing.R;

public class ExecuteTaskBinding extends ActivitySetArticleViewerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 5 to 9 hold views found by id alone. Slots 1 to 4 come from the layout's binding
        // tags and are the views that get the handler.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lin_remind, 5);
        sViewsWithIds.put(R.id.lin_directional, 6);
        sViewsWithIds.put(R.id.et_select_people, 7);
        sViewsWithIds.put(R.id.execute_recycler_view, 8);
        sViewsWithIds.put(R.id.enable_cover, 9);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    // variables
    private View.OnClickListener mClickHandler;
    /**
     * The initial -1 is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    public ExecuteTaskBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array, with the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ExecuteTaskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[4]
                , (AppCompatCheckBox) bindings[2]
                , (AppCompatCheckBox) bindings[1]
                , (View) bindings[9]
                , (EditText) bindings[7]
                , (RecyclerView) bindings[8]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[3]
        );

        // This clears the binding tags left on the four handler targets and the root after
        // mapping.
        this.checkBox1.setTag(null);
        this.checkBox2.setTag(null);
        this.button.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener clickHandler) {
        // A null handler is accepted; the next pass then sets null on all four views, leaving them
        // without a click handler.
        mClickHandler = clickHandler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // requestRebind defers the work, so the handler is attached on the next binding pass, not
        // during this call.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            // The flags are copied and reset under the lock, so a setClickHandler call made during
            // this pass sets a new bit for the following pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickHandlerOnClickListener = mClickHandler;
        // Worked example: right after construction the flags are 0x2, and 0x2 & 0x3 = 0x2. So the
        // first pass attaches the handler even if none was set, passing null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.textView.setOnClickListener(clickHandlerOnClickListener);
            this.checkBox1.setOnClickListener(clickHandlerOnClickListener);
            this.checkBox2.setOnClickListener(clickHandlerOnClickListener);
            this.button.setOnClickListener(clickHandlerOnClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction or any setter call until executeBindings clears the
            // flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
