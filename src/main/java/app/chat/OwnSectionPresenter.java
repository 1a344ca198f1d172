/*
 * Loads the organization section tree for the id and token in loginInfo and passes it whole to
 * OwnSectionView. SectionDetailPresenter reuses the same view contract.
 */
package app.chat;

import app.api.ContactApi;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import app.help.MvpView;
import io.reactivex.Observable;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.OrganizationSectionBean;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import kotlin.Unit;

public final class OwnSectionPresenter extends BasePresenter<OwnSectionPresenter.OwnSectionView> {
    private final LoginInfo loginInfo;
    private final ContactApi organizationApi;

    public OwnSectionPresenter(LoginInfo loginInfo, ContactApi contactApi) {
        this.loginInfo = loginInfo;
        this.organizationApi = contactApi;
    }

    /**
     * Requests getOrganizations when organizationApi and the call are both non-null. The success
     * lambda then forwards bean.data unchanged.
     */
    public final void loadOwnSection() {
        ContactApi contactApi = this.organizationApi;
        if (contactApi != null) {
            Observable<BaseBean<OrganizationSectionBean>> call = contactApi.getOrganizations(this.loginInfo.id, this.loginInfo.token);
            if (call != null) {
                RequestExtensionsKt.request(call, this, (BaseBean<OrganizationSectionBean> bean) -> {
                    OwnSectionView view = getView();
                    view.showSection(bean.data);
                    return Unit.INSTANCE;
                }, null, null, 12, null);
            }
        }
    }

    /**
     * showSection is also the callback that SectionDetailPresenter uses.
     */
    public interface OwnSectionView extends MvpView {
        void showSection(OrganizationSectionBean section);
    }
}
