/*
 * Loads one page of a month's memorandum list for the logged-in user, sending the date, the page
 * index and a fixed 15 with the user's id and token. On success the view first gets the whole
 * response through showListDetail and then the list through showList, tagged with the same index
 * that was requested. Only the success callback is supplied to subscribeWithDefaults.
 */
package app.memo;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.MemorandumListDetailBean;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import app.help.MvpView;
import app.api.MemoNoticeApi;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import kotlin.Unit;
import io.reactivex.Observable;

public final class MemorandumListPresenter extends BasePresenter<MemorandumListPresenter.MonthListView> {

    private final MemoNoticeApi api;

    private final LoginInfo loginInfo;

    public void loadMonthList(int index, String date) {

        if (isViewAttached()) getView().showLoading();

        if (api != null) {

            Observable<BaseBean<MemorandumListDetailBean>> apiCall = api.getMemoListDetail(loginInfo.id,loginInfo.token , date , index , 15);

            if (apiCall != null) {

                // 12 marks the arguments that take their default values
                RequestExtensionsKt.subscribeWithDefaults(apiCall,this, data -> {

                    // This runs before showList, so the view already holds the detail data by the
                    // time the list rows arrive.
                    getView().showListDetail(data.data);

                    getView().showList(index ,data.data.list);

                    return Unit.INSTANCE;

                } , null , null , 12 , null);
            }
        }

    }

    public interface MonthListView extends MvpView.ListMvpView<MemorandumListDetailBean.ListBean> {

        void showListDetail(MemorandumListDetailBean data);

    }

    public MemorandumListPresenter(MemoNoticeApi api, LoginInfo loginInfo) {
        this.api = api;
        this.loginInfo = loginInfo;
    }
}
