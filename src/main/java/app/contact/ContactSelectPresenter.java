/*
 * Loads contact-search results and organization lookups for the current login and hands them to a
 * ContactSelectView. Each load method takes the injected ContactApi and builds a request with the
 * login's id and token. It subscribes through subscribeWithDefaults with this presenter as owner.
 * The success callback shapes the response and pushes it to the view obtained from getView().
 * Contact results are flattened into one mixed list of header objects and StaffsBean rows before
 * display.
 */
package app.contact;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.ContactListBean;
import com.evdevex.zhuike.marketing.data.model.entity.OrganizationSectionBean;
import com.evdevex.zhuike.marketing.data.model.entity.StaffsBean;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import app.api.ContactApi;
import app.chat.ContactListPresenter;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import app.help.MvpView;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ContactSelectPresenter extends BasePresenter<ContactSelectPresenter.ContactSelectView> {
    private final LoginInfo loginInfo;
    private final ContactApi model;

    public ContactSelectPresenter(LoginInfo loginInfo, ContactApi model) {
        this.loginInfo = loginInfo;
        this.model = model;
    }
    /**
     * The contact list passed here mixes header objects and StaffsBean rows, while organization
     * data arrives exactly as the response carried it.
     */
    public interface ContactSelectView extends MvpView {
        void showContacts(List<Object> mAdapterItems);
        void showOrganization(OrganizationSectionBean data);
    }
    public final void loadContacts(final String type) {
        ContactApi contactApi = this.model;
        // With no API or no request object the method returns quietly and the view is never
        // updated.
        if (contactApi == null) {
            return;
        }
        Observable<BaseBean<ContactListBean>> call = contactApi.searchStaff(loginInfo.id, loginInfo.token, type);
        if (call == null) {
            return;
        }
        // Starred contacts come first under their own header, followed by the grouped full list
        RequestExtensionsKt.subscribeWithDefaults(call, this, new Function1<BaseBean<ContactListBean>, Unit>() {
            @Override
            public Unit invoke(final BaseBean<ContactListBean> bean) {
                List<Object> list = new ArrayList<>();
                final List<StaffsBean> commonuselist = bean.data.getCommonuselist();
                if (commonuselist != null) {
                    if (!commonuselist.isEmpty()) {
                        list.add(new ContactListPresenter.StaffHeader("☆ 星标朋友"));
                        for (StaffsBean staffsBean : commonuselist) {
                            // The star symbol overwrites first_name on the response objects
                            // themselves. For example, two starred contacts yield one header
                            // followed by both contacts, each showing the star.
                            staffsBean.first_name = "☆";
                        }
                        list.addAll(commonuselist);
                    }
                }
                if (bean.data.list != null) {
                    ContactListPresenter.ContactGrouper contactGrouper = ContactListPresenter.grouper;
                    List<StaffsBean> staffs = bean.data.list;
                    // The remaining list is ordered by groupByInitial on the shared grouper from
                    // ContactListPresenter and appended after the starred block. A null list
                    // leaves only the starred part, or an empty list.
                    list.addAll((Collection<?>) contactGrouper.groupByInitial(staffs));
                }
               ContactSelectView view = getView();
                view.showContacts(list);
                return Unit.INSTANCE;
            }
        }, null, null, 12, null);
    }

    public final void loadOrganization(String name) {
        ContactApi contactApi = this.model;
        if (contactApi == null) {
            return;
        }
        // Follows the same flow as loadContacts, but the organization payload reaches the view
        // unchanged.
        Observable<BaseBean<OrganizationSectionBean>> call = contactApi.searchOrganization(loginInfo.id, loginInfo.token, name);
        if (call == null) {
            return;
        }
        RequestExtensionsKt.subscribeWithDefaults(call, this, new Function1<BaseBean<OrganizationSectionBean>, Unit>() {
            @Override
            public Unit invoke(final BaseBean<OrganizationSectionBean> it) {
                ContactSelectView view = getView();
                OrganizationSectionBean organizationSectionBean = it.data;
                view.showOrganization(organizationSectionBean);
                return Unit.INSTANCE;
            }
        }, null, null, 12, null);
    }

}
