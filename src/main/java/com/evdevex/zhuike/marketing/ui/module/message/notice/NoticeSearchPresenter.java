/*
 * Runs notice searches and deletions for a list view. searchNotices shows loading and calls
 * getNotices with the login id and token, the page, a fixed 15, the keywords, the date range, the
 * staff ids as one string and the type. On success it passes the page and the result's list to
 * showList. deleteNotice sends the id to the api and reports success through onDeleteSuccess.
 * Nothing is requested when the api is null.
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

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NoticeSearchPresenter extends BasePresenter<NoticeSearchPresenter.NoticeSearchView> {
    private final MemoNoticeApi api;
    private final LoginInfo loginInfo;

    public interface NoticeSearchView extends MvpView.ListMvpView<NoticeBean.ListBean> {
        void onDeleteSuccess();
    }

    /**
     * loginInfo must be non-null; api may be null.
     */
    public NoticeSearchPresenter(MemoNoticeApi memoNoticeApi, LoginInfo loginInfo) {
        Intrinsics.checkNotNullParameter(loginInfo, "loginInfo");
        this.api = memoNoticeApi;
        this.loginInfo = loginInfo;
    }

    /**
     * page is final because the success handler captures it and hands it back with the list, so
     * the view receives the page the data belongs to.
     */
    public final void searchNotices(final int page, String keywords, String startDate, String endDate, List<String> cuids, String type) {
        Intrinsics.checkNotNullParameter(keywords, "keywords");
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        Intrinsics.checkNotNullParameter(cuids, "cuids");
        Intrinsics.checkNotNullParameter(type, "type");
        if (isViewAttached()) {
            getView().showLoading();
        }
        MemoNoticeApi memoNoticeApi = this.api;
        if (memoNoticeApi != null) {
            LoginInfo loginInfo = this.loginInfo;
            // cuids.toString() joins the ids into one string: for the ArrayList the fragment
            // passes, ["3", "7"] becomes "[3, 7]", and an empty list becomes "[]".
            Observable<BaseBean<NoticeBean>> notices = memoNoticeApi.getNotices(loginInfo.id, loginInfo.token, page, 15, keywords, startDate, endDate, cuids.toString(), type);
            if (notices != null) {
                RequestExtensionsKt.subscribeWithDefaults(notices, this, new Function1<BaseBean<NoticeBean>, Unit>() {
                    @Override
                    public Unit invoke(BaseBean<NoticeBean> baseBean) {
                        onSuccess(baseBean);
                        return Unit.INSTANCE;
                    }

                    public final void onSuccess(BaseBean<NoticeBean> baseBean) {
                        // data must be non-null, since reading data.list on a null data throws.
                        NoticeBean data = baseBean.data;
                        NoticeSearchPresenter.this.getView().showList(page, data.list);
                    }
                }, null, null, 12, null);
            }
        }
    }

    /**
     * Sends the same deleteNotice request as NoticeListPresenter; success reaches the view only
     * through onDeleteSuccess.
     */
    public final void deleteNotice(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        if (isViewAttached()) {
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
                        NoticeSearchPresenter.this.getView().onDeleteSuccess();
                    }
                }, null, null, 12, null);
            }
        }
    }
}
