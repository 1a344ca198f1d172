/*
 * Lets the user pick a start date and an end date and hands both back to the calling screen.
 * onCreate seeds the state from the "startTime" and "endTime" extras, which are epoch seconds as
 * Launcher.createIntent writes them. When startTime is absent it uses today and tomorrow instead.
 * Clicks on the two rows open date pickers, and their callbacks check the new date against the
 * other label before updating the year/month/day fields, the seconds value and the label. Confirm
 * returns both labels and both second values in the result intent; cancel returns no data.
 */
package com.evdevex.zhuike.marketing.ui.module.contact;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.ui.base.BaseActivity;

import app.databinding.ActivityTimeSelectBinding;
import app.core.BasePresenter;
import app.help.MvpView;
import app.injection.ActivityInjector;
import app.util.DateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.jetbrains.anko.internals.AnkoInternals;

@Route(path = "/app/searchSetTime")
public final class TimeSelectActivity extends BaseActivity<BasePresenter<MvpView>, MvpView> implements
        View.OnClickListener {
    /**
     * Callers build the launch intent through Companion.createIntent, since Launcher's constructor
     * is private.
     */
    public static final Launcher Companion = new Launcher();
    private ActivityTimeSelectBinding binding;
    // Selected start and end as epoch seconds; -1 when none was passed in
    private long startMillis = -1L;
    private long endMillis = -1L;
    /**
     * The start picker defaults to the current date. Calendar fields 1, 2 and 5 are YEAR, MONTH
     * (zero-based) and DAY_OF_MONTH.
     */
    private int startYear = Calendar.getInstance().get(1);
    private int startMonth = Calendar.getInstance().get(2);
    private int startDay = Calendar.getInstance().get(5);
    // -1 until an end date is known
    private int endYear = -1;
    private int endMonth = -1;
    private int endDay = -1;

    @Override
    protected void injectComponent(ActivityInjector component) {
    }

    /**
     * Callback for the end picker: it shifts the month to one-based for the text, then rejects the
     * pick with a toast when the start label (tvEndTime) is after it. Otherwise it stores the
     * date, its seconds and the label. On rejection nothing changes, so the next picker reopens on
     * the previous end date.
     */
    private static final void onEndDateSet(TimeSelectActivity activity,
                                           DatePicker view,
                                           int year,
                                           int monthOfYear,
                                           int dayOfMonth) {
        Locale locale = Locale.CHINA;
        String pattern = "";
        // DatePicker reports months from 0, so picking 5 March gives args {year, 3, 5}.
        Object[] args = new Object[]{year, monthOfYear + 1, dayOfMonth};
        String selected = String.format(locale, pattern, Arrays.copyOf(args, args.length));

        String old = activity.binding.tvEndTime.getText().toString();
        if (DateUtil.isDateAfter(old, selected, false)) {
            activity.showToastById(R.string.please_select_right_time);
        } else {
            activity.endYear = year;
            activity.endMonth = monthOfYear;
            activity.endDay = dayOfMonth;
            // Kept in seconds to match the "endTime" extra and the "e" result extra.
            activity.endMillis = DateUtil.parseToSeconds(selected + "", "yyyy-MM-dd HH:mm:ss");
            activity.binding.tvEndDate.setText(selected);
        }

    }

    /**
     * Opens a dialog seeded from the start fields, with a zero-based month as DatePickerDialog
     * expects, and routes the pick to onStartDateSet. A ParseException while setting the minimum
     * date is only logged, so the dialog still opens.
     */
    private void showStartDatePicker() {
        DatePickerDialog dpd = new DatePickerDialog(this,
                3,
                (DatePickerDialog.OnDateSetListener) (view, year, monthOfYear, dayOfMonth)
                        -> onStartDateSet(TimeSelectActivity.this,
                        view,
                        year,
                        monthOfYear,
                        dayOfMonth),
                this.startYear,
                this.startMonth,
                this.startDay);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        try {
            DatePicker picker = dpd.getDatePicker();
            Date date = simpleDateFormat.parse("");
            long minDate = date.getTime();
            picker.setMinDate(minDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        dpd.show();
    }

    /**
     * Mirror of onEndDateSet for the start: the pick is rejected when it falls after the end label
     * (tvEndDate). Otherwise the start fields, startMillis and the tvEndTime label, which holds
     * the start date, are updated.
     */
    private static final void onStartDateSet(TimeSelectActivity activity,
                                             DatePicker view,
                                             int year,
                                             int monthOfYear,
                                             int dayOfMonth) {
        Locale locale = Locale.CHINA;
        String pattern = "";
        Object[] args = new Object[]{year, monthOfYear + 1, dayOfMonth};
        String selected = String.format(locale, pattern, Arrays.copyOf(args, args.length));

        String old = activity.binding.tvEndDate.getText().toString();
        if (DateUtil.isDateAfter(selected, old, false)) {
            activity.showToastById(R.string.please_select_right_time);
        } else {
            activity.startYear = year;
            activity.startMonth = monthOfYear;
            activity.startDay = dayOfMonth;
            activity.startMillis = DateUtil.parseToSeconds(selected + "", "yyyy-MM-dd HH:mm:ss");
            activity.binding.tvEndTime.setText(selected);
        }

    }

    /**
     * Same dialog setup as showStartDatePicker, but seeded from the end fields and routed to
     * onEndDateSet.
     */
    private void showEndDatePicker() {
        // Without an end date, default to tomorrow
        if (this.endDay == -1) {
            Calendar today = Calendar.getInstance();
            // Adding 1 to DAY_OF_MONTH rolls over the month and year, so 31 December becomes 1
            // January of the next year.
            today.add(5, 1);
            this.endYear = today.get(1);
            this.endMonth = today.get(2);
            this.endDay = today.get(5);
        }

        DatePickerDialog dpd = new DatePickerDialog(this,
                3,
                (DatePickerDialog.OnDateSetListener) (view, year, monthOfYear, dayOfMonth)
                        -> onEndDateSet(TimeSelectActivity.this,
                        view,
                        year,
                        monthOfYear,
                        dayOfMonth),
                this.endYear,
                this.endMonth,
                this.endDay);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        try {
            DatePicker picker = dpd.getDatePicker();
            Date date = simpleDateFormat.parse("");
            long minDate = date.getTime();
            picker.setMinDate(minDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        dpd.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_time_end:
                this.showEndDatePicker();
                break;
            case R.id.ll_time_start:
                this.showStartDatePicker();
                break;
            case R.id.tv_chage_cancle:
                // Cancel finishes with result code 55 and no data intent, so the caller gets none
                // of the confirm extras.
                this.setResult(55);
                this.finish();
                break;
            case R.id.tv_chage_ok:
                // Confirm returns the shown labels as "start"/"end" strings and the seconds values
                // as "s"/"e" longs.
                Intent mIntent = new Intent();
                mIntent.putExtra("start", this.binding.tvEndTime.getText().toString());
                mIntent.putExtra("end", this.binding.tvEndDate.getText().toString());
                mIntent.putExtra("s", this.startMillis);
                mIntent.putExtra("e", this.endMillis);
                this.setResult(Activity.RESULT_OK, mIntent);
                this.finish();
                break;
            default:
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_time_select);
        this.binding.setClickListener(this);
        // Both extras default to -1, and the branch below is chosen on startTime alone; the else
        // branch uses endTime as given.
        this.startMillis = this.getIntent().getLongExtra("startTime", -1L);
        this.endMillis = this.getIntent().getLongExtra("endTime", -1L);
        if (this.startMillis == -1L) {
            // No range passed in: default to today through tomorrow
            String today = DateUtil.formatNow("yyyy-MM-dd");
            this.binding.tvEndTime.setText(today);
            this.startMillis = DateUtil.parseToSeconds(today + "", "yyyy-MM-dd HH:mm:ss");
            // 86400000 ms is 24 hours, so the end label is the date one day after now.
            String tomorrow = DateUtil.formatTimestampWithPattern(DateUtil.currentTimeMillis() + 86400000L,
                    "yyyy-MM-dd");
            this.binding.tvEndDate.setText(tomorrow);
            this.endMillis = DateUtil.parseToSeconds(tomorrow + "", "yyyy-MM-dd HH:mm:ss");
        } else {
            // Extras are seconds; multiplying by 1000 gives the milliseconds that Date and the
            // formatter take, e.g. 1700000000 becomes 1700000000000.
            long millisPerSecond = 1000;
            String startStr = DateUtil.formatTimestampWithPattern(this.startMillis * millisPerSecond, "yyyy-MM-dd");
            String endStr = DateUtil.formatTimestampWithPattern(this.endMillis * millisPerSecond, "yyyy-MM-dd");
            // The pickers need year/month/day, so the same instants are split into Calendar fields
            // to seed them.
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.setTime(new Date(this.startMillis * millisPerSecond));
            this.startYear = startCalendar.get(1);
            this.startMonth = startCalendar.get(2);
            this.startDay = startCalendar.get(5);
            Calendar endCalendar = Calendar.getInstance();
            endCalendar.setTime(new Date(this.endMillis * millisPerSecond));
            this.endYear = endCalendar.get(1);
            this.endMonth = endCalendar.get(2);
            this.endDay = endCalendar.get(5);
            this.binding.tvEndTime.setText(startStr);
            this.binding.tvEndDate.setText(endStr);
        }

    }

    public static final class Launcher {
        /**
         * Puts startTime and endTime (seconds) as long extras, which onCreate reads back. Returns
         * null when context is null.
         */
        public final Intent createIntent(Context context, long startTime, long endTime) {
            return context != null ? AnkoInternals.createIntent(context,
                    TimeSelectActivity.class,
                    new Pair[]{TuplesKt.to("startTime", startTime), TuplesKt.to("endTime", endTime)}) : null;
        }

        private Launcher() {
        }

    }
}
