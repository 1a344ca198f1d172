/*
 * Bottom-anchored dialog that lists single-choice entries and reports the one tapped. The
 * constructors only store the list and title. onCreate builds the view, hands the list to a
 * SingleChoiceBinder and routes its clicks to onChoiceClick. That method forwards a selectable
 * choice to the listener set by setOnItemSelectedListener and then closes the dialog. show moves
 * the window to the bottom edge after the base dialog has shown it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.adapter.ListRecyclerAdapter;
import ui.binding.DialogBottomChoiceBinding;
import app.preference.adapter.SingleChoiceBinder;

import com.evdevex.library.widget.preference.SingleChoicePreference;
import com.evdevex.zhuike.base.R;

import java.util.List;

public class BottomChoiceDialog extends Dialog {
    private DialogBottomChoiceBinding binding;
    /**
     * Read only in onCreate, so it must come through a constructor before the dialog is first
     * shown.
     */
    private List<? extends SingleChoicePreference.Choice> choices;
    /**
     * Read when a choice is tapped rather than in onCreate, so it may be set before or after
     * showing; while it is null, a tap only closes the dialog.
     */
    private ListRecyclerAdapter.ChildClickListener<SingleChoicePreference.Choice> listener;
    private String title;

    public BottomChoiceDialog(Context context, List<? extends SingleChoicePreference.Choice> list) {
        this(context, R.style.dialog, list);
    }

    public BottomChoiceDialog(Context context, List<? extends SingleChoicePreference.Choice> list, String title) {
        this(context, R.style.dialog, list, title);
    }

    public BottomChoiceDialog(Context context, int themeResId, List<? extends SingleChoicePreference.Choice> list) {
        // Without an explicit title, the fixed default title string is used.
        this(context, themeResId, list, "请选择");
    }

    public BottomChoiceDialog(Context context, int themeResId, List<? extends SingleChoicePreference.Choice> list, String title) {
        super(context, themeResId);
        this.choices = list;
        this.title = title;
    }

    @Override // android.app.Dialog
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent because setContentView just below attaches the root to the
        // dialog's window.
        this.binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_bottom_choice, null, false);
        final BottomChoiceDialog dialog = this;
        setContentView(this.binding.getRoot());
        this.binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                dialog.onCloseClick(view);
            }
        });
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        // Replaces the platform's default divider with the app's one-pixel drawable.
        dividerItemDecoration.setDrawable(getContext().getResources().getDrawable(R.drawable.divider_height_1px));
        this.binding.recyclerView.addItemDecoration(dividerItemDecoration);
        SingleChoiceBinder singleChoiceBinder = new SingleChoiceBinder();
        this.binding.recyclerView.setAdapter(singleChoiceBinder);
        singleChoiceBinder.setItems(this.choices);
        // The listener has a raw type, so the cast in dispatchChildClick relies on every item
        // being a Choice; that holds because the items come from the Choice list.
        singleChoiceBinder.setChildClickListener(new ListRecyclerAdapter.ChildClickListener() {
            @Override // app.adapter.ListRecyclerAdapter.ChildClickListener
            public final void dispatchChildClick(int position, Object choice) {
                dialog.onChoiceClick(position, (SingleChoicePreference.Choice) choice);
            }
        });
        this.binding.tvTitle.setText(this.title);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onChoiceClick(int position, SingleChoicePreference.Choice choiceValue) {
        // entries of this kind are not selectable, so the dialog stays open
        if (choiceValue instanceof SingleChoicePreference.UnselectableChoice) {
            return;
        }
        // Copied to a local so the null check and the call both see the same listener.
        ListRecyclerAdapter.ChildClickListener<SingleChoicePreference.Choice> childClickListener = this.listener;
        if (childClickListener != null) {
            childClickListener.dispatchChildClick(position, choiceValue);
        }
        // Dismissal comes after the callback, so the listener runs while the dialog is still
        // showing.
        dismiss();
    }

    @Override // android.app.Dialog
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Only the gravity changes; the width and height keep the values the theme set.
            attributes.gravity = Gravity.BOTTOM;
            window.setAttributes(attributes);
        }
    }

    /**
     * Returns this so it can be chained, e.g. new BottomChoiceDialog(context,
     * list).setOnItemSelectedListener(listener).show().
     */
    public BottomChoiceDialog setOnItemSelectedListener(ListRecyclerAdapter.ChildClickListener<SingleChoicePreference.Choice> childClickListener) {
        this.listener = childClickListener;
        return this;
    }
}
