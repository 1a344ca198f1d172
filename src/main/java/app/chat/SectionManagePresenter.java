/*
 * Loads the section tree along with the list of sections under administration, marks each node in
 * the tree, and passes the marked root to the view. The OrganizationSectionManageBean is used both
 * as the source of admin_section and as the root node itself. Marking therefore has to finish
 * before showItem is called.
 */
package app.chat;

import app.api.ContactApi;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import app.help.MvpView;
import io.reactivex.Observable;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.OrganizationSectionBean;
import com.evdevex.zhuike.marketing.data.model.entity.OrganizationSectionManageBean;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import java.util.List;

import kotlin.Unit;

public final class SectionManagePresenter extends BasePresenter<SectionManagePresenter.SectionManageView> {
    private final LoginInfo loginInfo;
    private final ContactApi organizationApi;

    public SectionManagePresenter(LoginInfo loginInfo, ContactApi contactApi) {
        this.loginInfo = loginInfo;
        this.organizationApi = contactApi;
    }

    /**
     * Sets manage on this section and every descendant, depth first. It is true exactly when the
     * id's decimal string appears in managedIds, e.g. id 12 matches "12". Any earlier value is
     * overwritten, and each level's getSectionlist must be non-null.
     */
    private final void markManagedRecursive(List<String> managedIds, OrganizationSectionBean section) {
        // The match is made on strings, so ids in managedIds must use the same decimal form,
        // without padding or spaces.
        section.manage = managedIds.contains(String.valueOf(section.id));
        List<OrganizationSectionBean> children = section.getSectionlist();
        for (OrganizationSectionBean child : children) {
            markManagedRecursive(managedIds, child);
        }
    }

    public final void loadManageSections() {
        // Shown before the api check, so it appears even if no request is made.
        getView().showLoading();
        ContactApi contactApi = this.organizationApi;
        if (contactApi != null) {
            Observable<BaseBean<OrganizationSectionManageBean>> call = contactApi.getSectionsManage(this.loginInfo.id, this.loginInfo.token);
            if (call != null) {
                RequestExtensionsKt.request(call, this, (BaseBean<OrganizationSectionManageBean> bean) -> {
                    List<String> adminSection = bean.data.admin_section;
                    // The root itself is marked too, since bean.data is both the id source and the
                    // top of the tree.
                    markManagedRecursive(adminSection, bean.data);
                    getView().showItem(bean.data);
                    return Unit.INSTANCE;
                }, null, null, 12, null);
            }
        }
    }

    public interface SectionManageView extends MvpView.ItemMvpView<OrganizationSectionBean> {
    }
}
