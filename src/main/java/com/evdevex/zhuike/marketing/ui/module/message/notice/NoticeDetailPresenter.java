/*
 * Loads one notice's detail and hands it to the attached view. loadDetail shows loading, calls
 * getNoticeDetail with the stored login id and token plus the notice id, and subscribes through
 * subscribeWithDefaults with this presenter. On success the response's data goes to showDetail.
 */
package com.evdevex.zhuike.marketing.ui.module.message.notice;

import app.api.MemoNoticeApi;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import app.help.MvpView;
import io.reactivex.Observable;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.NoticeDetailBean;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NoticeDetailPresenter extends BasePresenter<NoticeDetailPresenter.NoticeDetailView> {
    private final MemoNoticeApi api;
    private final LoginInfo loginInfo;

    public interface NoticeDetailView extends MvpView {
        void showDetail(NoticeDetailBean data);
    }

    /**
     * loginInfo must be non-null, but the api may be null, and then loadDetail sends nothing.
     */
    public NoticeDetailPresenter(MemoNoticeApi memoNoticeApi, LoginInfo loginInfo) {
        Intrinsics.checkNotNullParameter(loginInfo, "loginInfo");
        this.api = memoNoticeApi;
        this.loginInfo = loginInfo;
    }

    public final void loadDetail(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Loading is shown only when a view is attached, yet the request is still sent without
        // one.
        if (isViewAttached()) {
            getView().showLoading();
        }
        MemoNoticeApi memoNoticeApi = this.api;
        if (memoNoticeApi != null) {
            LoginInfo loginInfo = this.loginInfo;
            Observable<BaseBean<NoticeDetailBean>> noticeDetail = memoNoticeApi.getNoticeDetail(loginInfo.id, loginInfo.token, id);
            if (noticeDetail != null) {
                RequestExtensionsKt.subscribeWithDefaults(noticeDetail, this, new Function1<BaseBean<NoticeDetailBean>, Unit>() {
                    @Override
                    public Unit invoke(BaseBean<NoticeDetailBean> baseBean) {
                        onSuccess(baseBean);
                        return Unit.INSTANCE;
                    }

                    public final void onSuccess(BaseBean<NoticeDetailBean> baseBean) {
                        // data is passed on as received, so a null data reaches showDetail
                        // unchanged.
                        NoticeDetailPresenter.this.getView().showDetail(baseBean.data);
                    }
                }, null, null, 12, null);
            }
        }
    }
}
