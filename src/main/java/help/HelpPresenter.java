/*
 * Presenter for the help screen. loadHelp fetches help content for a given type with the logged-in
 * user's id and token and hands the response data to the view. updateSetting sends the help on/off
 * status. Failures of either call, and the result of the status call, go to singleton callbacks
 * that do nothing.
 */
package help;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.ui.module.more.help.HelpDto;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import app.api.HomeApi;
import app.core.BasePresenter;
import app.net.extension.DeferredKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public class HelpPresenter extends BasePresenter<HelpView> {
    private final HomeApi homesService;
    private final LoginInfo loginInfo;

    public HelpPresenter(HomeApi homesService, LoginInfo loginInfo) {
        this.homesService = homesService;
        this.loginInfo = loginInfo;
    }

    public final void loadHelp(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // responses takes the request, a success callback and an error callback; load errors are
        // dropped by IgnoreLoadError.
        DeferredKt.responses(this.homesService.getSysCourse(loginInfo.id, loginInfo.token, type), new kotlin.jvm.functions.Function1() {
            public final void handleResponse(BaseBean<HelpDto> response) {
                Intrinsics.checkNotNullParameter(response, "$this$responses");
                HelpView view = (HelpView) HelpPresenter.this.getView();
                // The view receives response.data as is.
                view.showItem(response.data);
            }

            @Override
            public Object invoke(Object o) {
                handleResponse((BaseBean) o);
                return Unit.INSTANCE;
            }
        }, IgnoreLoadError.INSTANCE);
    }

    public final void updateSetting(boolean state) {
        // The boolean is sent as 1 for on and 0 for off.
        DeferredKt.responses(this.homesService.setHelpStatus(this.loginInfo.id, this.loginInfo.token, state ? 1 : 0), IgnoreSetSuccess.INSTANCE, IgnoreSetError.INSTANCE);
    }

}
