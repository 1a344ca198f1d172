/*
 * Turns the chosen content type into a request code, sends a filtered task-list query with the
 * stored credentials, and passes the returned page and counts to the attached view. The login info
 * and API service come from the constructor. searchTasks sends nothing when the service is null.
 */
package app.marketing;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.IdNameBean;
import com.evdevex.zhuike.marketing.data.model.entity.MarketingTaskWrapper;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import app.api.MarketingTaskApi;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import app.help.MvpView;

import io.reactivex.Observable;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MarketingSearchPresenter extends BasePresenter<MarketingSearchPresenter.MarketingSearchView> {
    private final LoginInfo loginInfo;
    /**
     * May be null; searchTasks then returns without sending a request.
     */
    private final MarketingTaskApi service;

    public MarketingSearchPresenter(LoginInfo loginInfo, MarketingTaskApi service) {
        super();
        Intrinsics.checkNotNullParameter(loginInfo, "loginInfo");
        this.loginInfo = loginInfo;
        this.service = service;
    }

    public final void searchTasks(int page, String status, String keywords, String startDate, String endDate, List<String> cuids, long cateId, IdNameBean type) {
        Intrinsics.checkNotNullParameter(keywords, "keywords");
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        Intrinsics.checkNotNullParameter(cuids, "cuids");

        // Stays null when no type is given or its name contains none of the three labels; the
        // checks run in order, so the first label found decides the code.
        String resType = null;
        if (null != type) {
            if (StringsKt.contains(type.name, "链接", false)) {
                resType = "link";
            } else if (StringsKt.contains(type.name, "相册", false)) {
                resType = "album";
            } else if (StringsKt.contains(type.name, "视频", false)) {
                resType = "video";
            }
        }

        if (null == service) return;
        // cuids is sent as the list's toString text (for example "[a, b]" for a standard Java
        // list), and a cateId of 0 is sent as null.
        Observable<BaseBean<MarketingTaskWrapper>> marketingTask = service.listTasks(loginInfo.id, loginInfo.token, page, status, keywords, startDate, endDate, cuids.toString(), cateId == 0 ? null : cateId, resType);
        if (marketingTask != null) {
            RequestExtensionsKt.request(marketingTask, this, response -> {
                MarketingTaskWrapper bean = response.data;
                // The requested page number is handed back with the list, and both view calls read
                // from the same response.
                getView().showList(page, bean.list);
                getView().showTaskCounts(bean.notRead, bean.marketTaskManageMark);
                return Unit.INSTANCE;
            }, null, null, 12, null);
        }
    }

    public interface MarketingSearchView extends MvpView.ListMvpView<MarketingTaskWrapper.MarketingTaskEntity> {
        /**
         * Receives the unread count and the manage mark from the task response.
         */
        void showTaskCounts(int notReadCount, int manageCount);
    }
}
