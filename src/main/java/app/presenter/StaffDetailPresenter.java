/*
 * Drives a staff detail screen that fetches a staff member's details, fetches share content for a
 * URL, and marks the staff member as a common-use contact, all with the logged-in user's id and
 * token. The first two go through the marketing service and the last through the contacts service.
 * The detail and share loads show the view's loading state only when a view is attached, then hand
 * the response data to the view. The common-use call also reports failure and publishes a
 * timestamp to a shared value.
 */
package app.presenter;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.ShareBean;
import com.evdevex.zhuike.marketing.data.model.entity.StaffDetailBean;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import app.api.ContactApi;
import app.api.SelfMarketingApi;
import app.chat.LongLiveData;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import app.help.MvpView;

import io.reactivex.Observable;

import java.util.Map;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class StaffDetailPresenter extends BasePresenter<StaffDetailPresenter.StaffDetailView> {
    private final SelfMarketingApi service;
    private final LoginInfo loginInfo;
    private final ContactApi contactsService;

    public StaffDetailPresenter(SelfMarketingApi service, LoginInfo loginInfo, ContactApi contactsService) {
        this.service = service;
        this.loginInfo = loginInfo;
        this.contactsService = contactsService;

    }

    /**
     * 加载员工详情
     */
    public final void loadStaffDetail(String id) {
        // A null id throws right away, before loading is shown or any request starts.
        Intrinsics.checkNotNullParameter(id, "id");
        if (isViewAttached()) {
            getView().showLoading();
        }
        Observable<BaseBean<StaffDetailBean>> apiCall = service.getStaffDetail(loginInfo.id, loginInfo.token, id);
        Intrinsics.checkNotNullExpressionValue(apiCall, "service.getStaffDetail(….id, loginInfo.token, id)");
        // On success the response data must be non-null, or the handler throws before the view is
        // called.
        RequestExtensionsKt.subscribeWithDefaults(apiCall, this, new Function1<BaseBean<StaffDetailBean>, Unit>() {
            public final void handle(BaseBean<StaffDetailBean> it) {
                StaffDetailPresenter.StaffDetailView view = StaffDetailPresenter.this.getView();
                StaffDetailBean staffDetailBean = it.data;
                Intrinsics.checkNotNullExpressionValue(staffDetailBean, "it.data");
                view.showStaffDetail(staffDetailBean);
            }

            @Override
            public Unit invoke(BaseBean<StaffDetailBean> it) {
                handle(it);
                return Unit.INSTANCE;
            }
        }, null, null, 12, null);
    }

    public final void loadShareContent(String url, String shareType) {
        Intrinsics.checkNotNullParameter(url, "url");
        if (isViewAttached()) {
            getView().showLoading();
        }
        // Only url is required. shareType is not checked and may be null, as
        // loadShareContentWithDefault can send it.
        Observable<BaseBean<ShareBean>> apiCall = service.getShareContent(loginInfo.id, loginInfo.token, url, shareType);
        Intrinsics.checkNotNullExpressionValue(apiCall, "service.getShareContent(…fo.token, url, shareType)");
        RequestExtensionsKt.subscribeWithDefaults(apiCall, this, new Function1<BaseBean<ShareBean>, Unit>() {
            public final void handle(BaseBean<ShareBean> it) {
                StaffDetailPresenter.StaffDetailView view = StaffDetailPresenter.this.getView();
                ShareBean shareBean = it.data;
                Intrinsics.checkNotNullExpressionValue(shareBean, "it.data");
                view.showShareContent(shareBean);
            }

            @Override
            public Unit invoke(BaseBean<ShareBean> it) {
                handle(it);
                return Unit.INSTANCE;
            }
        }, null, null, 12, null);
    }

    /**
     * Bit 2 of mask means shareType was omitted, and it becomes null. For example, mask = 2 sends
     * null, while mask = 0 passes shareType through. unused is not read.
     */
    public static void loadShareContentWithDefault(StaffDetailPresenter presenter, String url, String shareType, int mask, Object unused) {
        if ((mask & 2) != 0) {
            shareType = null;
        }
        presenter.loadShareContent(url, shareType);
    }

    public final void setCommonUse(String staffId) {
        Intrinsics.checkNotNullParameter(staffId, "staffId");
        // The contacts API takes the user id as a String, so it is converted here. staffId must be
        // non-null.
        Observable<BaseBean<Map<String, Boolean>>> apiCall = contactsService.setCommonUseContact(String.valueOf(loginInfo.id), loginInfo.token, staffId);
        Intrinsics.checkNotNullExpressionValue(apiCall, "contactsService.setCommo…loginInfo.token, staffId)");
        RequestExtensionsKt.subscribeWithDefaults(apiCall, this, new Function1<BaseBean<Map<String, Boolean>>, Unit>() {
            public final void handle(BaseBean<Map<String, Boolean>> it) {
                Map<String, Boolean> map = it.data;
                // Publishes the current time before the attach check, so other observers of this
                // shared value hear of the change even when this screen is gone.
                LongLiveData.instance.setValue(System.currentTimeMillis());
                if (isViewAttached()) {
                    StaffDetailPresenter.StaffDetailView view = StaffDetailPresenter.this.getView();
                    Boolean commonUse = map.get("commonuse");

                    // Only a stored true counts: {"commonuse": true} shows true, while a false,
                    // null or missing entry shows false.
                    view.showCommonUse(Intrinsics.areEqual(commonUse, true));
                }
            }

            @Override
            public Unit invoke(BaseBean<Map<String, Boolean>> it) {
                handle(it);
                return Unit.INSTANCE;
            }
        }, new Function1<BaseBean<Map<String, Boolean>>, Unit>() {
            public final void handle(BaseBean<Map<String, Boolean>> it) {
                if (isViewAttached()) {
                    getView().showCommonUseError();
                }
            }

            @Override
            public Unit invoke(BaseBean<Map<String, Boolean>> it) {
                handle(it);
                return Unit.INSTANCE;
            }
        }, null, 8, null);
    }

    /**
     * showCommonUse receives the flag read back from the server response rather than assuming the
     * call set it to true.
     */
    public interface StaffDetailView extends MvpView {
        void showStaffDetail(StaffDetailBean staffDetail);

        void showShareContent(ShareBean shareBean);

        //显示常用联系人
        void showCommonUse(boolean commonUse);

        //常用联系人失败
        void showCommonUseError();
    }


}
