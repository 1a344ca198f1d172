/*
 * A concrete binding that links a search EditText to the inherited title string in both
 * directions. setSearchText stores the text and queues a rebind, executeBindings writes title into
 * the field, and an inverse listener feeds typed text back through setSearchText. A long of dirty
 * bits, guarded by the object's lock, records what changed: bit 0x1 means new text, and bit 0x2
 * means a full refresh that also attaches the watcher. The recycler view is only looked up by id
 * and handed to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taobao.weex.R;

public class SearchEditBinding extends FeedbackActivityBinding {

    public SearchEditBinding(androidx.databinding.DataBindingComponent component, View view) {
        // mapBindings fills three slots: the tagged root at 0, the tagged edit field at 1, and the
        // recycler view at 2, found through sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, includes, sViewsWithIds));
    }

    private SearchEditBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (RecyclerView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers the layout put on these views once they
        // have been captured.
        this.rootLayout.setTag(null);
        this.searchEdit = (EditText) bindings[1];
        this.searchEdit.setTag(null);
        setRootTag(view);
        // Sets bit 0x2, so the first pass both fills the text and installs the watcher.
        invalidateAll();
    }

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    // views
    private final LinearLayout rootLayout;
    private final EditText searchEdit;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces that value with
     * 0x2.
     */
    private long dirtyFlags = -1;

    public void setSearchText(String _title) {
        this.title = _title;
        synchronized (this) {
            // Marks only the text bit, so the next pass rewrites the field without touching the
            // watcher.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock. Changes that arrive during this pass
        // then stay recorded for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = this.title;
        // Mask 0x3 covers both reasons to write the text. For example, flags 0x1 write the text
        // only, while flags 0x2 write the text and also attach the watcher below.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, title);
        }

        // The watcher is attached only on a full refresh, so ordinary text updates do not register
        // it again.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(
                    searchEdit, null
                    , null, null, textWatcher);
        }


    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Pushes text typed into the edit field back into the bound variable
    private androidx.databinding.InverseBindingListener textWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text and routes it through setSearchText. Typing therefore
            // updates title and sets bit 0x1, just like a call from code.
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEdit);
            SearchEditBinding binding = SearchEditBinding.this;
            String current = binding.title;
            if (binding != null) {
                binding.setSearchText(text);
            }
        }
    };

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // This binding observes no fields, so every change id is reported as unhandled.
        switch (localFieldId) {

            default:
                return false;
        }
    }
}
