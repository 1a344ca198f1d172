/*
 * Loads one memorandum's detail and deletes memorandums for the logged-in user, reporting the
 * results to the attached DetailView. Both methods show loading when a view is attached, build
 * their request from the user's id and token, and subscribe through subscribeWithDefaults with
 * this presenter, supplying only a success callback. loadDetail sends the fixed values 1 and 15
 * with the id and hands the response data to showDetail. deleteMemorandum calls onDeleteSuccess
 * without reading the reply.
 */
package app.memo;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.MemorandumDetailBean;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import app.help.MvpView;
import app.api.MemoNoticeApi;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import kotlin.Unit;
import io.reactivex.Observable;

public final class MemorandumDetailPresenter extends BasePresenter<MemorandumDetailPresenter.DetailView> {

    private final MemoNoticeApi api;

    private final LoginInfo loginInfo;

    public MemorandumDetailPresenter(MemoNoticeApi api,LoginInfo loginInfo) {
        this.api = api;
        this.loginInfo = loginInfo;
    }

    public void loadDetail(String id) {

        if (isViewAttached()) getView().showLoading();

        // With no api injected, no request is made and neither view callback runs.
        if (api != null) {

           Observable<BaseBean<MemorandumDetailBean>> apiCall = api.getMemoDetail(loginInfo.id,loginInfo.token ,1 , 15 , id);

           if (apiCall != null) {

               // 12 marks the arguments that take their default values
               RequestExtensionsKt.subscribeWithDefaults(apiCall,this , data -> {

                   getView().showDetail(data.data);

                   return Unit.INSTANCE;
               } , null , null , 12 , null);
           }
        }
    }

    public void deleteMemorandum(String id) {

        if (isViewAttached()) getView().showLoading();

        if (api != null) {

            Observable<BaseBean> apiCall = api.deleteBacklog(loginInfo.id,loginInfo.token , id);

            if (apiCall != null) {

                RequestExtensionsKt.subscribeWithDefaults(apiCall,this , data -> {

                    // The reply body is not inspected; reaching this callback alone counts as a
                    // successful deletion.
                    getView().onDeleteSuccess();

                    return Unit.INSTANCE;

                } ,null , null , 12 , null);
            }
        }
    }

    public interface DetailView extends MvpView {

        void showDetail(MemorandumDetailBean data);

        void onDeleteSuccess();
    }
}
