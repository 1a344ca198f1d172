/*
 * Shows a list of choices in a dialog pinned to the bottom of the screen and reports the one
 * picked. The constructor stores the choices and title, and onCreate builds the view and a
 * CompanyChoiceAdapter over those choices. Row clicks flow through onChoiceSelected to the
 * listener set with setChoiceListener, and the dialog then closes.
 */
package account.viewmodel;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.evdevex.library.widget.preference.SingleChoicePreference;
import com.evdevex.zhuike.account.R;

import account.binding.DialogLoginCompanyBinding;

import app.adapter.ListRecyclerAdapter;

import java.util.List;

/**
 * 单项选择对话框
 */
public class CompanySelectDialog extends Dialog {
    private DialogLoginCompanyBinding binding;
    private List<? extends SingleChoicePreference.Choice> choices;
    private ListRecyclerAdapter.ChildClickListener<SingleChoicePreference.Choice> choiceListener;
    private String title;

    public CompanySelectDialog(Context context, List<? extends SingleChoicePreference.Choice> choices, String title) {
        this(context, R.style.dialog, choices, title);
    }

    public CompanySelectDialog(Context context, int themeResId, List<? extends SingleChoicePreference.Choice> choices, String title) {
        super(context, themeResId);
        this.choices = choices;
        this.title = title;
    }

    /**
     * Header rows cannot be selected: a click on one returns early and the dialog stays open.
     * Other rows go to the listener, if one is set, and then always dismiss the dialog.
     */
    private void onChoiceSelected(int position, SingleChoicePreference.Choice choice) {
        if (choice instanceof SingleChoicePreference.HeaderChoice) {
            return;
        }

        if (choiceListener != null) {
            choiceListener.dispatchChildClick(position, choice);
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_login_company, null, false);
        setContentView(binding.getRoot());

        // Clicking the card view closes the dialog without choosing anything.
        binding.cardView.setOnClickListener(this::onCloseClick);

        ListRecyclerAdapter adapter = new CompanyChoiceAdapter();
        binding.recyclerView.setAdapter(adapter);
        // The list is handed to the adapter here, so the choices held when the dialog is first
        // created are the ones shown.
        adapter.setItems(choices);
        adapter.setChildClickListener((ListRecyclerAdapter.ChildClickListener<SingleChoicePreference.Choice>) this::onChoiceSelected);

        binding.tvTitle.setText(title);
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    @Override
    public void show() {
        super.show();

        // The bottom gravity is applied after super.show() on each show, and the window is checked
        // because getWindow may return null.
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.BOTTOM;
            window.setAttributes(attributes);
        }
    }

    public CompanySelectDialog setChoiceListener(ListRecyclerAdapter.ChildClickListener<SingleChoicePreference.Choice> choiceListener) {
        this.choiceListener = choiceListener;
        return this;
    }

}
