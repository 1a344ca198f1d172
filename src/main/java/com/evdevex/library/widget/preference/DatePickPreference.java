/*
 * A Preference row that shows a chosen date and picks it with a platform DatePickerDialog.
 * onCreateView finds the TextView, and onBindView then fills it with the formatted date or, if no
 * date is chosen yet, the summary. A click reuses one dialog and starts it at the chosen date or
 * today. onDateSet stores the pick as epoch millis and asks for a rebind.
 */
package com.evdevex.library.widget.preference;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.preference.Preference;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.evdevex.library.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DatePickPreference extends Preference implements DatePickerDialog.OnDateSetListener {

    /**
     * A dateFormat attribute can replace it, but only in the constructor, before the formatter is
     * built from it.
     */
    private String dateFormatPattern = "yyyy-MM-dd";
    private String hint;
    private TextView textView;
    private DateFormat dateFormatter;
    private DatePickerDialog datePickerDialog;
    /**
     * Zero means no date has been picked yet, which shows the summary text instead.
     */
    private long selectedMillis;

    public DatePickPreference(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DatePickPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DatePickPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DatePickPreference, defStyleAttr, defStyleRes);
        String dateFormat = a.getString(R.styleable.DatePickPreference_dateFormat);
        if (!TextUtils.isEmpty(dateFormat)) dateFormatPattern = dateFormat;
        hint = a.getString(R.styleable.DatePickPreference_android_hint);
        a.recycle();
        setLayoutResource(R.layout.preference_single_choice);
        // The formatter uses Locale.CHINA for any localised parts of the pattern, whatever the
        // device locale is.
        dateFormatter = new SimpleDateFormat(dateFormatPattern, Locale.CHINA);
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        // Depends on onCreateView having run first to set textView. For example, with millis for 5
        // March 2024 and the default pattern, this shows "2024-03-05".
        textView.setText(selectedMillis == 0 ? getSummary() : dateFormatter.format(new Date(selectedMillis)));
        textView.setHint(getHint());
    }

    public String getHint() {
        return hint;
    }

    @Override
    protected void onClick() {
        super.onClick();
        Calendar calendar = Calendar.getInstance();
        // The dialog is built only once. Every click, including the first, then moves it to the
        // chosen date or to today.
        if (datePickerDialog == null) {
            datePickerDialog = new DatePickerDialog(getContext(), this,
                    calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        }
        if (selectedMillis != 0) {
            calendar.setTime(new Date(selectedMillis));
        }
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        datePickerDialog.updateDate(year, month, day);
        datePickerDialog.show();
    }

    @Override
    protected View onCreateView(ViewGroup parent) {
        View view = super.onCreateView(parent);
        textView = (TextView) view.findViewById(R.id.text);
        return view;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // set() only changes year, month and day, so the stored millis keep the current time of
        // day. A pattern without time fields hides it.
        calendar.set(year, month, dayOfMonth);
        selectedMillis = calendar.getTimeInMillis();
        // Passing true tells dependent preferences to disable themselves once a date is set.
        notifyDependencyChange(true);
        notifyChanged();
    }
}
