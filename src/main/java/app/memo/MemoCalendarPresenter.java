/*
 * Fetches one month's memos for the logged-in user and hands them to the calendar view.
 * loadCalendar shows loading if a view is attached, formats the Calendar as a year-month string,
 * and sends it with the user's id and token. On success it copies each log's map key into that
 * log's datetime field, then passes the same Calendar and the memo data to showCalendar. Failures
 * are left to the defaults of subscribeWithDefaults, since only the success callback is supplied.
 */
package app.memo;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.MemoEntity;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

import app.help.MvpView;
import app.api.MemoNoticeApi;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import kotlin.Unit;
import io.reactivex.Observable;

public final class MemoCalendarPresenter extends BasePresenter<MemoCalendarPresenter.CalendarView> {

    private final MemoNoticeApi api;

    private final LoginInfo loginInfo;

    /**
     * SimpleDateFormat is not thread-safe, and this private instance is used only inside
     * loadCalendar.
     */
    private final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM", Locale.CHINA);

    public void loadCalendar(Calendar calendar) {

        if (isViewAttached()) getView().showLoading();

        if (api != null) {

            // Only the calendar's year and month reach the request, so any day within a given
            // month yields the same string.
            Observable<BaseBean<MemoEntity>> apiCall = api.getMemos(loginInfo.id,loginInfo.token , formatter.format(calendar.getTime()) , 3);

            if (apiCall != null) {

                // 12 marks the arguments that take their default values
                RequestExtensionsKt.subscribeWithDefaults(apiCall,this, data -> {

                    MemoEntity memo = data.data;

                    for (MemoEntity.ListBean list : memo.list) {

                        for (Map.Entry<String, MemoEntity.ListBean.LogsBean> entry : list.getLogs().entrySet()) {

                            // The map key is the only place the day's date is held, and
                            // MonthAdapter.buildMonthDays lists just the map values, so the date
                            // has to be copied onto each log before that happens.
                            entry.getValue().datetime = entry.getKey();
                        }
                    }
                    getView().showCalendar(calendar ,memo);

                    return Unit.INSTANCE;

                } , null , null , 12 , null);
            }
        }
    }

    public interface CalendarView extends MvpView {

        void showCalendar(Calendar calendar ,MemoEntity data);
    }

    public MemoCalendarPresenter(MemoNoticeApi api, LoginInfo loginInfo) {
        this.api = api;
        this.loginInfo = loginInfo;
    }
}
