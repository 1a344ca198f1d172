/*
 * Backs a staff screen with three independent requests: saving a staff record, sending a notice
 * and loading one staff member's details. updateStaff and sendNotice go through ColleagueApi and
 * report BaseBean.info to the view, while loadStaffDetail uses ContactApi.getStaffInfo and shows
 * the returned StaffsBean. All three send the stored login id and token first, and each skips the
 * call when its API or Observable is null. Each method builds its own callback, and nothing here
 * prevents overlapping calls, so replies are handled in the order they arrive.
 */
package app.chat;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.StaffsBean;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import app.api.ColleagueApi;
import app.api.ContactApi;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import app.help.MvpView;
import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StaffPresenter extends BasePresenter<StaffPresenter.StaffView> {

    /**
     * ColleagueApi serves the update and notice requests, and ContactApi serves only the detail
     * lookup; either may be null, which disables the methods that use it.
     */
    private final ColleagueApi api;
    private final ContactApi staffApi;
    private final LoginInfo loginInfo;

    public interface StaffView extends MvpView {
        void onStaffUpdated(String msg);
        void onNoticeSent(String msg);
        void showStaffDetail(StaffsBean staff);
    }

    public StaffPresenter(LoginInfo loginInfo, ColleagueApi api, ContactApi staffApi) {
        this.loginInfo = loginInfo;
        this.api = api;
        this.staffApi = staffApi;
    }

    /**
     * The nine values are forwarded to createStaff in exactly this order after the credentials.
     * Empty or null values are not filtered here, so the server decides how to treat them.
     */
    public final void updateStaff(String id, String applyId, String name, String mobile, String jobId, String jobName, String sectionId, String sex, String expiredate) {
        ColleagueApi api = this.api;
        if (api != null) {
            Observable<BaseBean> request = api.createStaff(
                    this.loginInfo.id,
                    this.loginInfo.token,
                    id,
                    applyId,
                    name,
                    mobile,
                    jobId,
                    jobName,
                    sectionId,
                    sex,
                    expiredate);
            if (request != null) {
                // Each local callback adapts its onSuccess into a one-argument Kotlin function.
                // super(1) sets that arity, and invoke returns Unit.INSTANCE.
                final class StaffUpdateCallback extends Lambda implements Function1 {
                    StaffUpdateCallback() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object o) {
                        this.onSuccess((BaseBean) o);
                        return Unit.INSTANCE;
                    }

                    public final void onSuccess(BaseBean it) {
                        // The attachment check keeps a late reply from reaching a view that has
                        // gone.
                        if (StaffPresenter.this.isViewAttached()) {
                            StaffPresenter.this.getView().onStaffUpdated(it.info);
                        }

                    }
                }
                RequestExtensionsKt.subscribeWithDefaults(request, this, new StaffUpdateCallback(), null, null, 12, null);
            }
        }

    }

    public final void sendNotice(String content) {
        ColleagueApi api = this.api;
        if (api != null) {
            // The content is wrapped in square brackets before sending, so "hello" goes out as
            // "[hello]". String.format turns a null content into "[null]".
            Observable<BaseBean> request = api.deleteStaff(
                    this.loginInfo.id,
                    this.loginInfo.token,
                    String.format("[%s]", content));
            if (request != null) {
                final class NoticeCallback extends Lambda implements Function1 {
                    NoticeCallback() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object o) {
                        this.onSuccess((BaseBean) o);
                        return Unit.INSTANCE;
                    }

                    public final void onSuccess(BaseBean it) {
                        if (StaffPresenter.this.isViewAttached()) {
                            StaffPresenter.this.getView().onNoticeSent(it.info);
                        }

                    }
                }
                RequestExtensionsKt.subscribeWithDefaults(request, this, new NoticeCallback(), null, null, 12, null);
            }
        }

    }

    public final void loadStaffDetail(String id) {
        // The loading state is shown before the request, and this presenter never calls
        // hideLoading on the detail path.
        this.getView().showLoading();
        ContactApi staffApi = this.staffApi;
        if (staffApi != null) {
            Observable<BaseBean<StaffsBean>> request = staffApi.getStaffInfo(
                    this.loginInfo.id,
                    this.loginInfo.token,
                    id);
            if (request != null) {
                final class StaffDetailCallback extends Lambda implements Function1 {
                    StaffDetailCallback() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object o) {
                        this.onSuccess((BaseBean) o);
                        return Unit.INSTANCE;
                    }

                    public final void onSuccess(BaseBean<StaffsBean> it) {
                        StaffView view = StaffPresenter.this.getView();
                        // The response's data is handed to showStaffDetail unchanged, without an
                        // attachment check.
                        view.showStaffDetail(it.data);
                    }
                }
                RequestExtensionsKt.subscribeWithDefaults(request, this, new StaffDetailCallback(), null, null, 12, null);
            }

        }
    }
}
