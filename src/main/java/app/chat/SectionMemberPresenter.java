/*
 * Moves a set of staff into a section and reports the server's reply to SectionMemberView. The
 * request uses the id and token from loginInfo.
 */
package app.chat;

import app.api.ColleagueApi;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import app.help.MvpView;
import io.reactivex.Observable;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import kotlin.Unit;

public final class SectionMemberPresenter extends BasePresenter<SectionMemberPresenter.SectionMemberView> {
    private final LoginInfo loginInfo;
    private final ColleagueApi contactApi;

    public SectionMemberPresenter(LoginInfo loginInfo, ColleagueApi colleagueApi) {
        this.loginInfo = loginInfo;
        this.contactApi = colleagueApi;
    }

    /**
     * uids and sectionId are passed to moveStaff unchanged, so the format of uids is whatever that
     * endpoint accepts. A loading indicator is shown before anything else.
     */
    public final void assignUidsToSection(String uids, String sectionId) {
        getView().showLoading();
        ColleagueApi colleagueApi = this.contactApi;
        if (colleagueApi != null) {
            Observable<BaseBean> call = colleagueApi.moveStaff(this.loginInfo.id, this.loginInfo.token, uids, sectionId);
            if (call != null) {
                RequestExtensionsKt.request(call, this, (BaseBean bean) -> {
                    // Only a view that is still attached receives the reply. The raw BaseBean is
                    // passed through, so the view decides between success and failure.
                    if (isViewAttached()) {
                        SectionMemberView view = getView();
                        view.onAssignResult(bean);
                    }
                    return Unit.INSTANCE;
                }, null, null, 12, null);
            }
        }
    }

    public interface SectionMemberView extends MvpView {
        void onAssignResult(BaseBean<?> baseBean);
    }
}
