/*
 * Loads one section's detail by id and shows it through the view contract shared with
 * OwnSectionPresenter. A screen that implements OwnSectionView can therefore show both kinds of
 * result.
 */
package app.chat;

import app.api.ContactApi;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import io.reactivex.Observable;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.OrganizationSectionBean;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import kotlin.Unit;

public final class SectionDetailPresenter extends BasePresenter<SectionDetailPresenter.SectionDetailView> {
    private final LoginInfo loginInfo;
    private final ContactApi organizationApi;

    public SectionDetailPresenter(LoginInfo loginInfo, ContactApi contactApi) {
        this.loginInfo = loginInfo;
        this.organizationApi = contactApi;
    }

    /**
     * sectionId goes to getOrganizationSectionDetail as it is, including null. Nothing happens
     * when organizationApi or the call is null.
     */
    public final void loadSection(Long sectionId) {
        ContactApi contactApi = this.organizationApi;
        if (contactApi != null) {
            Observable<BaseBean<OrganizationSectionBean>> call = contactApi.getOrganizationSectionDetail(this.loginInfo.id, this.loginInfo.token, sectionId);
            if (call != null) {
                RequestExtensionsKt.request(call, this, (BaseBean<OrganizationSectionBean> bean) -> {
                    // Assigning the view to OwnSectionView compiles because SectionDetailView
                    // extends it.
                    OwnSectionPresenter.OwnSectionView view = getView();
                    view.showSection(bean.data);
                    return Unit.INSTANCE;
                }, null, null, 12, null);
            }
        }
    }

    /**
     * Adds no methods of its own. It exists so that this presenter has a distinct view type.
     */
    public interface SectionDetailView extends OwnSectionPresenter.OwnSectionView {
    }
}
