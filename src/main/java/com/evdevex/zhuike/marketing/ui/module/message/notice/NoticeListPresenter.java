/*
 * Loads notice lists page by page and deletes notices for an attached view. Each call shows
 * loading when a view is attached. Then, if an api exists, it calls the api with the stored login
 * id and token and subscribes through subscribeWithDefaults. Success goes to showList or
 * onDeleteSuccess.
 */
package com.evdevex.zhuike.marketing.ui.module.message.notice;

import app.api.MemoNoticeApi;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import app.help.MvpView;
import io.reactivex.Observable;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.NoticeBean;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NoticeListPresenter extends BasePresenter<NoticeListPresenter.NoticeListView> {
    private final MemoNoticeApi api;
    private final LoginInfo loginInfo;

    public interface NoticeListView extends MvpView {
        void showList(NoticeBean data);

        void onDeleteSuccess();
    }

    /**
     * api may be null, and then neither method sends a request; loginInfo must be non-null.
     */
    public NoticeListPresenter(MemoNoticeApi memoNoticeApi, LoginInfo loginInfo) {
        Intrinsics.checkNotNullParameter(loginInfo, "loginInfo");
        this.api = memoNoticeApi;
        this.loginInfo = loginInfo;
    }

    /**
     * type must be non-null; page is passed straight to getNoticesByType, followed by a fixed 15
     * and the type.
     */
    public final void loadList(int page, String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        if (isViewAttached()) {
            getView().showLoading();
        }
        MemoNoticeApi memoNoticeApi = this.api;
        if (memoNoticeApi != null) {
            LoginInfo loginInfo = this.loginInfo;
            Observable<BaseBean<NoticeBean>> noticesByType = memoNoticeApi.getNoticesByType(loginInfo.id, loginInfo.token, page, 15, type);
            if (noticesByType != null) {
                RequestExtensionsKt.subscribeWithDefaults(noticesByType, this, new Function1<BaseBean<NoticeBean>, Unit>() {
                    @Override
                    public Unit invoke(BaseBean<NoticeBean> baseBean) {
                        onSuccess(baseBean);
                        return Unit.INSTANCE;
                    }

                    public final void onSuccess(BaseBean<NoticeBean> baseBean) {
                        // The whole NoticeBean goes to showList, not only its list, unlike
                        // NoticeSearchPresenter, which passes data.list with the page.
                        NoticeListPresenter.this.getView().showList(baseBean.data);
                    }
                }, null, null, 12, null);
            }
        }
    }

    /**
     * Deletes by id; the view learns of success only through onDeleteSuccess, and this presenter
     * does not reload the list afterwards.
     */
    public final void deleteNotice(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        if (isViewAttached()) {
            // Loading is shown before the request, and the request is still sent when no view is
            // attached.
            getView().showLoading();
        }
        MemoNoticeApi memoNoticeApi = this.api;
        if (memoNoticeApi != null) {
            LoginInfo loginInfo = this.loginInfo;
            Observable<BaseBean> deleteNotice = memoNoticeApi.deleteNotice(loginInfo.id, loginInfo.token, id);
            if (deleteNotice != null) {
                RequestExtensionsKt.subscribeWithDefaults(deleteNotice, this, new Function1<BaseBean, Unit>() {
                    @Override
                    public Unit invoke(BaseBean baseBean) {
                        onSuccess(baseBean);
                        return Unit.INSTANCE;
                    }

                    public final void onSuccess(BaseBean baseBean) {
                        NoticeListPresenter.this.getView().onDeleteSuccess();
                    }
                }, null, null, 12, null);
            }
        }
    }
}
