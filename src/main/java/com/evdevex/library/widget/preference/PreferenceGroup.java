/*
 * A PreferenceGroup row that picks one Choice from a list with a bottom-sheet dialog holding a 3D
 * wheel. setChoices supplies the list. The first click builds the dialog and wheel, and each click
 * moves the wheel to the current choice before showing it. Confirm stores the choice at the
 * wheel's index, rebinds the summary and reports that index to the change listener. Cancel only
 * closes the dialog.
 */
package com.evdevex.library.widget.preference;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.evdevex.library.R;
import com.evdevex.library.widget.wheelview.Wheel3DView;
import com.evdevex.library.widget.wheelview.WheelAdapter;

import java.util.ArrayList;
import java.util.List;

public class PreferenceGroup extends android.preference.PreferenceGroup implements View.OnClickListener {

    private TextView summaryView;

    private Dialog dialog;

    /**
     * Null means nothing has been confirmed, and the row then shows the summary.
     */
    protected SingleChoicePreference.Choice selectedChoice;

    private List<SingleChoicePreference.Choice> choices = new ArrayList<>();
    private Wheel3DView wheelView;

    public PreferenceGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreferenceGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PreferenceGroup(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setLayoutResource(R.layout.preference_single_choice);
    }

    /**
     * The choices the wheel offers. Set them before the dialog first opens; it reads them once.
     */
    public void setChoices(List<? extends SingleChoicePreference.Choice> choices) {
        // The list is copied, so later changes to the caller's list do not reach the wheel.
        this.choices = new ArrayList<>(choices);
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        // Depends on onCreateView having set summaryView first.
        summaryView.setText(selectedChoice == null ? getSummary() : selectedChoice.text());
    }

    @Override
    protected void onClick() {
        super.onClick();
        // The dialog, its buttons and the wheel are built only on the first click. Later clicks
        // reuse them.
        if (dialog == null) {
            dialog = new Dialog(getContext(), R.style.baseDialog);
            dialog.setContentView(R.layout.dialog_wheel_single_choice);
            ((TextView) dialog.findViewById(R.id.dialog_title)).setText(getTitle());
            dialog.findViewById(R.id.cancel).setOnClickListener(this);
            dialog.findViewById(R.id.confirm).setOnClickListener(this);
            wheelView = (Wheel3DView) dialog.findViewById(R.id.wheel_view);
            wheelView.setAdapter(new WheelAdapter() {
                @Override
                public int getItemsCount() {
                    return choices.size();
                }

                @Override
                public int getMaximumLength() {
                    // Returns 0 for any number of choices.
                    return 0;
                }

                @Override
                public String getItem(int index) {
                    return choices.get(index).text();
                }
            });
        }
        // indexOf compares with equals. A selected choice that is not in the current list gives
        // -1.
        wheelView.setCurrentIndex(selectedChoice == null ? 0 : choices.indexOf(selectedChoice));
        dialog.show();
        // The window attributes are set after show(), making the dialog full width and anchored to
        // the bottom.
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
    }

    @Override
    protected View onCreateView(ViewGroup parent) {
        View view = super.onCreateView(parent);
        summaryView = (TextView) view.findViewById(R.id.text);
        return view;
    }

    @Override
    public void onClick(View view) {
        // Cancel only dismisses; confirm falls through to the notifications below and reports
        // the wheel's current index.
        if (view.getId() == R.id.cancel) {
            dialog.dismiss();
            return;
        } else if (view.getId() == R.id.confirm) {
            dialog.dismiss();
            selectedChoice = choices.get(wheelView.getCurrentIndex());
        }
        // Dependents are told to disable or enable based on shouldDisableDependents.
        notifyDependencyChange(shouldDisableDependents());
        notifyChanged();
        // The listener gets the wheel index as an Integer, not the Choice object.
        callChangeListener(wheelView.getCurrentIndex());
    }
}
