/*
 * Bottom-anchored dialog for editing one note. The starting text is bound into the layout in
 * onCreate. show pins the window to the bottom at full width and a fixed height of 300 pixels,
 * then focuses the input and opens the soft keyboard after a short delay. The confirm button shows
 * a toast and stays open when the text is empty; otherwise it dismisses the dialog and passes the
 * text to the NoteSaveListener.
 */
package app.training.note;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import com.evdevex.zhuike.train.R;

import app.common2.ToastUtils;
import app.train.databinding.DialogTrainDetailEditNoteBinding;

/**
 * 底部弹出的编辑笔记的弹框
 */
public class NoteEditDialog extends Dialog {
    private DialogTrainDetailEditNoteBinding mBinding;
    private String note; //当前笔记的文字，初始化创建dialog的时候获得
    private NoteSaveListener mListener;

    public NoteEditDialog(Context context, String note, NoteSaveListener listener) {
        super(context, R.style.dialog);
        this.note = note;
        this.mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mBinding is assigned only here, so show and focusInput depend on onCreate having run
        // first.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_train_detail_edit_note, null, false);
        setContentView(mBinding.getRoot());

        mBinding.setNote(note);
        mBinding.tvConfirm.setOnClickListener(this::onSaveClicked);
    }

    private void onSaveClicked(View view) {
        // Reads the bound note variable, not etNote directly; null and empty text both keep the
        // dialog open.
        if (TextUtils.isEmpty(mBinding.getNote())) {
            ToastUtils.showShortToast("请输入笔记");
            return;
        }
        // Dismisses before notifying, so the listener runs while the dialog is already closing.
        dismiss();
        mListener.onNoteSaved(mBinding.getNote());
    }

    @Override
    public void show() {
        // super.show runs first so that onCreate has built mBinding and the window exists before
        // either is touched.
        super.show();

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.height = 300;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }

        //延迟50毫秒后显示软键盘
        mBinding.etNote.postDelayed(this::focusInput, 50);
    }

    private void focusInput() {
        //让光标移动到输入框最后
        mBinding.etNote.setSelection(mBinding.etNote.length());
        mBinding.etNote.requestFocus();
        //开始弹出软键盘
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // If the system returns no input method service, the keyboard is simply not shown.
        if (imm != null) {
            imm.showSoftInput(mBinding.etNote, 0);
        }
    }

    public interface NoteSaveListener {
        void onNoteSaved(String newNote);
    }
}
