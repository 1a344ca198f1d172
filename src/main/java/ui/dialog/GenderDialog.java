/*
 * Bottom-sheet dialog for choosing a gender. It inflates its layout through data binding in the
 * constructor and sends three views' clicks to one handler. Each click dismisses the dialog, and
 * the clicked view's id decides which index and name the optional listener receives.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.altador.zhuike.uniapp.R;

import app.databinding.DialogSelectGenderBinding;

public class GenderDialog extends Dialog implements View.OnClickListener {

    /**
     * Index matches the reported index: 0 goes with the male id and 1 with the female id.
     */
    private static final String[] GENDER_NAMES = {"男", "女"};
    private OnGenderSelectListener listener;

    public GenderDialog(Context context, OnGenderSelectListener listener) {
        super(context, R.style.baseDialog);
        this.listener = listener;
        LayoutInflater inflater = LayoutInflater.from(context);
        DialogSelectGenderBinding binding = DataBindingUtil.inflate(inflater, com.altador.zhuike.marketing.R.layout.dialog_select_gender, null, false);
        setContentView(binding.getRoot());
        binding.femaleLayout.setOnClickListener(this);
        binding.maleLayout.setOnClickListener(this);
        // The title also dismisses on tap, but its id matches neither option, so nothing is
        // reported.
        binding.tvTitle.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismisses before checking the id, so every click on any of the three views closes the
        // dialog.
        dismiss();
        int id = v.getId();
        OnGenderSelectListener listener = this.listener;
        // A female id reports (1, GENDER_NAMES[1]), a male id reports (0, GENDER_NAMES[0]), and
        // any other id reports nothing.
        if (id != com.altador.zhuike.marketing.R.id.female) {
            if (id == com.altador.zhuike.marketing.R.id.male && listener != null) {
                listener.onGenderSelected(0, GENDER_NAMES[0]);
            }
        } else if (listener != null) {
            listener.onGenderSelected(1, GENDER_NAMES[1]);
        }
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            // Changes the window after super.show so the dialog spans the full width, wraps its
            // height and sits at the bottom.
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            attributes.gravity = Gravity.BOTTOM;
            window.setAttributes(attributes);
        }
    }

    public interface OnGenderSelectListener {
        void onGenderSelected(int index, String name);
    }
}
