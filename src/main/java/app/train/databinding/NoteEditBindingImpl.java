/*
 * Two-way binding between the note string and the etNote text field. setNote stores the value,
 * sets bit 0x1 and requests a rebind, and executeBindings then writes the note into etNote. On the
 * full pass, marked by bit 0x2, executeBindings also attaches a text watcher whose inverse
 * listener sends each edit back through setNote. The note_save view is located and handed to the
 * superclass, with no value bound to it.
 */
package app.train.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.evdevex.zhuike.train.BR;
import com.evdevex.zhuike.train.R;

public class NoteEditBindingImpl extends DialogTrainDetailEditNoteBinding {
    /**
     * Bit 0x1 means the note changed and bit 0x2 means a full rebind. The constructor's
     * invalidateAll replaces the -1 start value with 0x2.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final LinearLayout rootLayout;

    // Writes the edited text back into note
    private InverseBindingListener noteInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text as a String. setNote then sets bit 0x1 and schedules
            // a pass that writes this same text back into etNote.
            java.lang.String trim = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNote);
            java.lang.String mNote = NoteEditBindingImpl.this.mNote;

            if (NoteEditBindingImpl.this != null) {
                NoteEditBindingImpl.this.setNote(trim);
            }
        }
    };

    static {
        // Lets mapBindings find note_save by its id and place it in slot 2, which the constructor
        // passes to the superclass as a TextView.
        sViewsWithIds.put(R.id.note_save, 2);
    }

    public NoteEditBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setNote(@Nullable String note) {
        this.mNote = note;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.note);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String note = null;
        note = this.mNote;

        // Mask 0x3: the text is rewritten after setNote or on a full pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // read note
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNote, note);
        }
        // The watcher is attached only when bit 0x2 is set. A pass started by setNote alone (bit
        // 0x1) leaves the existing watcher as it is.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNote
                    , null
                    , null
                    , null
                    , noteInverseListener);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private NoteEditBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 1 is etNote and slot 2 is note_save; slot 0, the root LinearLayout, is kept in a
        // local field.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.etNote.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
