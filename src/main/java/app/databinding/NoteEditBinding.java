/*
 * Keeps a note string and an edit text in step both ways. setNote marks bit 0x1 dirty and
 * schedules a pass that copies the note into the edit text. A text watcher added on a full refresh
 * calls setNote back with whatever is typed. Bit 0x2 comes only from invalidateAll, which the
 * constructor calls so the first pass both sets the text and attaches the watcher.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.altador.zhuike.marketing.R;

public class NoteEditBinding extends TrainingDetailEditNoteBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Writes text edited in the view back into the bound note
    private InverseBindingListener mNoteListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String presenterConfirmPassword = TextViewBindingAdapter.getTextString(NoteEditBinding.this.editNote);
            NoteEditBinding binding = NoteEditBinding.this;

            java.lang.String presenterNote = binding.mNote;

            if (binding != null) {
                binding.setNote(((java.lang.String)(presenterConfirmPassword)));
            }
        }
    };
    private long mDirtyFlags = -1;
    private final LinearLayout mRoot;

    static {
        sViewsWithIds.put(R.id.note_save, 2);
    }

    public NoteEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void setNote(java.lang.String Note) {
        this.mNote = Note;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter called during this pass
            // marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String note = mNote;

        // Mask 0x3 matches a note change or a full refresh. After setNote alone the flags are 0x1,
        // so 0x1 & 0x3 sets the text while 0x1 & 0x2 is zero and the watcher is not added again.
        // TextViewBindingAdapter.setText skips unchanged text, so the watcher's round trip does
        // not loop.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.editNote, note);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editNote, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mNoteListener);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private NoteEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.editNote.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
