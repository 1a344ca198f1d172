/*
 * Presenter that reads and writes the user's push-notification rules through ChatApi, sending the
 * logged-in user's id and token with each request. loadPushSettings passes the returned settings
 * to showPushSettings, and updatePushSetting calls showUpdateSuccess once a response arrives. Both
 * requests go through subscribeWithDefaults with this presenter and a success callback. If the
 * service or the returned Observable is null, nothing is sent and the view is never called.
 */
package push;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.PushSettingBean;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import app.api.ChatApi;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import app.help.MvpView;

import io.reactivex.Observable;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public class PushSettingsPresenter extends BasePresenter<PushSettingsPresenter.PushSettingsView> {

    private final ChatApi pushService;
    private final LoginInfo loginInfo;

    public PushSettingsPresenter(ChatApi pushService, LoginInfo loginInfo) {
        super();
        this.pushService = pushService;
        this.loginInfo = loginInfo;
    }

    /**
     * Callbacks the screen implements, one for loaded settings and one for a finished update.
     */
    public interface PushSettingsView extends MvpView {
        void showPushSettings(PushSettingBean pushSettings);
        void showUpdateSuccess();
    }

    public final void updatePushSetting(String sub, String status) {
        Intrinsics.checkNotNullParameter(sub, "sub");
        Intrinsics.checkNotNullParameter(status, "status");
        if (pushService != null) {
            // sub and status are passed to the server unchanged.
            Observable<BaseBean> call = pushService.setPushRule(loginInfo.id, loginInfo.token, sub, status);
            if (call != null) {
                // Only a success callback is given; the other arguments are left null.
                RequestExtensionsKt.subscribeWithDefaults(call, PushSettingsPresenter.this, new kotlin.jvm.functions.Function1() {
                    public final void handleResponse(BaseBean bean) {
                        // The response body is ignored; any delivered response counts as success.
                        PushSettingsPresenter.this.getView().showUpdateSuccess();
                    }

                    @Override
                    public Object invoke(Object o) {
                        handleResponse((BaseBean) o);
                        return Unit.INSTANCE;
                    }
                }, null, null, 12, null);
            }
        }
    }


    public final void loadPushSettings() {
        if (pushService != null) {
            Observable<BaseBean<PushSettingBean>> call = pushService.getPushRule(loginInfo.id, loginInfo.token);
            if (call != null) {
                RequestExtensionsKt.subscribeWithDefaults(call, PushSettingsPresenter.this, new kotlin.jvm.functions.Function1() {
                    public final void handleResponse(BaseBean<PushSettingBean> it) {
                        PushSettingsPresenter.PushSettingsView view = (PushSettingsPresenter.PushSettingsView) PushSettingsPresenter.this.getView();
                        // data must be non-null: checkNotNullExpressionValue throws if it is
                        // missing, and then showPushSettings is not called.
                        PushSettingBean pushSetting = (PushSettingBean) it.data;
                        Intrinsics.checkNotNullExpressionValue(pushSetting, "it.data");
                        view.showPushSettings(pushSetting);
                    }

                    @Override
                    public Object invoke(Object o) {
                        handleResponse((BaseBean) o);
                        return Unit.INSTANCE;
                    }
                }, null, null, 12, null);
            }
        }
    }
}
