/*
 * Sends a memorandum's fields to the updateBacklog endpoint for the logged-in user and tells the
 * EditView when the save completes. saveMemorandum shows loading if a view is attached and passes
 * its arguments unchanged, in order, after the user's id and token. It subscribes through
 * subscribeWithDefaults with this presenter, and its only callback is on success, where it calls
 * onSaveSuccess without reading the reply.
 */
package app.memo;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import app.help.MvpView;
import app.api.MemoNoticeApi;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import kotlin.Unit;
import io.reactivex.Observable;

public final class MemorandumEditPresenter extends BasePresenter<MemorandumEditPresenter.EditView> {

    private final MemoNoticeApi api;

    private final LoginInfo loginInfo;

    public MemorandumEditPresenter(MemoNoticeApi api, LoginInfo loginInfo) {
        this.api = api;
        this.loginInfo = loginInfo;
    }

    public void saveMemorandum(String id,
                               String content,
                               String is_remind,
                               String uids,
                               String timestr,
                               long time,
                               int cycle,
                               String linkUrl) {

        if (isViewAttached()) getView().showLoading();

        // With no api injected the request is skipped, so onSaveSuccess is never called.
        if (api != null) {

            Observable<BaseBean> apiCall = api.updateBacklog(loginInfo.id,loginInfo.token,id,content,is_remind,uids,timestr,time,cycle,linkUrl);

            if (apiCall != null) {

                // 12 marks the arguments that take their default values
                RequestExtensionsKt.subscribeWithDefaults(apiCall,this , data -> {

                    getView().onSaveSuccess();

                    return Unit.INSTANCE;

                } , null , null , 12 , null);
            }
        }

    }

    public interface EditView extends MvpView {

        void onSaveSuccess();

    }
}
