/*
 * Bottom dialog for editing one note with the soft keyboard opened automatically. The constructor
 * only stores the starting note and the listener. The binding is built in onCreate, which Dialog
 * runs during the first show, so show can use the binding after super.show. Save rejects an empty
 * note with a toast, and otherwise dismisses and passes the note from the binding to the listener.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.evdevex.library.R;

import app.common2.ToastUtils;

import app.databinding.TrainingDetailEditNoteBinding;

public class NoteEditDialog extends Dialog {

    private String noteText;
    private OnNoteSaveListener listener;
    private TrainingDetailEditNoteBinding binding;

    public NoteEditDialog(Context context, String note, OnNoteSaveListener listener) {
        super(context, R.style.dialog);
        noteText = note;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated here and not in the constructor, so binding is null until the
        // dialog is first shown.
        binding = DataBindingUtil.inflate(getLayoutInflater(), com.altador.zhuike.marketing.R.layout.dialog_training_detail_edit_note, null, false);
        setContentView(binding.getRoot());
        binding.setNote(noteText);
        binding.textSave.setOnClickListener(this::onSaveClick);
    }

    private void onSaveClick(View v) {
        String note = binding.getNote();
        if (TextUtils.isEmpty(note)) {
            ToastUtils.showShortToast("请输入笔记");
            return;
        }
        dismiss();
        // listener is called with no null check, so the constructor must receive a non-null
        // listener.
        listener.onSave(note);
    }


    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.BOTTOM;
            // Height is a fixed 300 pixels and does not depend on density.
            attributes.height = 300;
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
        }
        // Waits 50 ms so the view is attached and able to take focus before the keyboard is asked
        // for.
        binding.editNote.postDelayed(this::showKeyboard, 50);
    }

    private void showKeyboard() {
        EditText editNote = binding.editNote;
        // Places the cursor after the existing note text.
        editNote.setSelection(editNote.length());
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(binding.editNote, 0);
        }
    }

    public interface OnNoteSaveListener {
        void onSave(String note);
    }
}
