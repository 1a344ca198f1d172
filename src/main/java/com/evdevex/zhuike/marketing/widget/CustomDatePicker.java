/*
 * Puts five wheels in a row, each editing its matching Calendar field of selectedTime. show parses
 * the given time into selectedTime and refills every wheel. A change of year or month also refills
 * the day wheel. The OK button clamps selectedTime to the range parsed from startDate and endDate,
 * formats it and passes it to the handler. Calendar keeps months 0-based, but the wheels show them
 * 1-based, so the month field alone is offset by one both ways.
 */
package com.evdevex.zhuike.marketing.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Date (and optionally time) picker dialog built on DatePickerView wheels: year, month, day, hour,
 * minute. The chosen time, kept between startDate and endDate, goes to the handler as
 * "yyyy-MM-dd HH:mm".
 */
public class CustomDatePicker {

    public interface ResultHandler {
        void handle(String time);
    }

    /**
     * One pattern both parses the input strings and formats the result.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    private final Dialog dialog;
    private final ResultHandler handler;
    private final Calendar startTime = Calendar.getInstance();
    private final Calendar endTime = Calendar.getInstance();
    private final Calendar selectedTime = Calendar.getInstance();
    private final DatePickerView[] wheels = new DatePickerView[5];
    /**
     * FIELDS[i] is the field of wheels[i]. fillWheel(2) and setTimeEnabled depend on this order:
     * index 2 is the day, and 3 and 4 are the hour and minute.
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};

    public CustomDatePicker(Context context, ResultHandler handler, String startDate, String endDate) {
        this.handler = handler;
        startTime.setTime(parse(startDate));
        endTime.setTime(parse(endDate));
        dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout wheelRow = new LinearLayout(context);
        for (int i = 0; i < wheels.length; i++) {
            final int field = FIELDS[i];
            wheels[i] = new DatePickerView(context, null);
            wheels[i].setOnSelectListener(selected -> {
                // The old day is saved and the day is set to 1 before a year or month change, so
                // Calendar cannot roll into the next month. For example, from 2023-01-31, picking
                // month 02 would otherwise land on March 3. With this step it becomes Feb 1, and
                // updateDayWheel(31) then gives Feb 28.
                int day = selectedTime.get(Calendar.DAY_OF_MONTH);
                if (field == Calendar.YEAR || field == Calendar.MONTH) {
                    selectedTime.set(Calendar.DAY_OF_MONTH, 1);
                }
                selectedTime.set(field,
                        Integer.parseInt(selected) - (field == Calendar.MONTH ? 1 : 0));
                if (field == Calendar.YEAR || field == Calendar.MONTH) {
                    updateDayWheel(day);
                }
            });
            wheelRow.addView(wheels[i], new LinearLayout.LayoutParams(0, 400, 1));
        }
        root.addView(wheelRow);
        Button select = new Button(context);
        select.setText(android.R.string.ok);
        select.setOnClickListener(v -> {
            // Out-of-range picks return startTime or endTime itself. For example, a start of
            // 2024-01-01 00:00 and a pick of 2023-12-31 give "2024-01-01 00:00". Only the year
            // wheel is limited to the range, so this check catches months and days outside it.
            Calendar result = selectedTime.before(startTime) ? startTime
                    : selectedTime.after(endTime) ? endTime : selectedTime;
            handler.handle(format.format(result.getTime()));
            dialog.dismiss();
        });
        root.addView(select);
        dialog.setContentView(root);
    }

    private Date parse(String time) {
        try {
            return format.parse(time);
        } catch (ParseException | NullPointerException e) {
            // A null or unparsable string falls back to the current time, so a bad startDate,
            // endDate or shown time means now.
            return new Date();
        }
    }

    /** Keeps the day within the picked month and gives the day wheel that month's days. */
    private void updateDayWheel(int day) {
        // Runs after the new year or month is set, so getActualMaximum gives the new month's
        // length.
        selectedTime.set(Calendar.DAY_OF_MONTH, Math.min(day, selectedTime.getActualMaximum(Calendar.DAY_OF_MONTH)));
        fillWheel(2);
    }

    /** Shows the hour and minute wheels (otherwise the date only is picked). */
    public void setTimeEnabled(boolean enabled) {
        wheels[3].setVisibility(enabled ? View.VISIBLE : View.GONE);
        wheels[4].setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public void setLoopEnabled(boolean loop) {
        for (DatePickerView wheel : wheels) {
            wheel.setIsLoop(loop);
        }
    }

    /** Opens the dialog with the wheels on the given "yyyy-MM-dd HH:mm" time. */
    public void show(String time) {
        // Every wheel is filled after the parse, so the day wheel already fits the parsed month.
        selectedTime.setTime(parse(time));
        for (int i = 0; i < wheels.length; i++) {
            fillWheel(i);
        }
        dialog.show();
    }

    /** Gives wheel i the values its field can take and selects the field's current value. */
    private void fillWheel(int i) {
        int field = FIELDS[i];
        int offset = field == Calendar.MONTH ? 1 : 0;
        // The year wheel spans startTime's year to endTime's year. Other fields take
        // selectedTime's actual limits; for example, the days of February 2024 run 01 to 29, and
        // months show 01 to 12 after the offset.
        int min = field == Calendar.YEAR ? startTime.get(Calendar.YEAR) : selectedTime.getActualMinimum(field) + offset;
        int max = field == Calendar.YEAR ? endTime.get(Calendar.YEAR) : selectedTime.getActualMaximum(field) + offset;
        List<String> values = new ArrayList<>();
        for (int value = min; value <= max; value++) {
            // Zero padding makes the list entries match the text that setSelected looks for below.
            values.add(String.format(Locale.CHINA, "%02d", value));
        }
        wheels[i].setData(values);
        wheels[i].setSelected(String.format(Locale.CHINA, "%02d", selectedTime.get(field) + offset));
    }
}
