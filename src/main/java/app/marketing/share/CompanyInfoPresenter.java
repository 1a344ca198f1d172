/*
 * Loads company lists and single-company details for the logged-in user and sends the results to a
 * CompanyInfoView. Each loader passes the stored login id and token to MarketingPlatformApi
 * through its default-argument helpers. It then hands the returned Deferred to
 * DeferredKt.responses, which sends the response data to a show method or calls onError on
 * failure. If the API or the Deferred is null, the call returns with no view callback at all.
 * loadCompaniesDefaults is a static entry point that can clear the keyword through a mask before
 * it delegates to loadCompanies.
 */
package app.marketing.share;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.CompanyDto;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;
import com.evdevex.zhuike.net.data.model.bean.ListBean;

import app.api.MarketingPlatformApi;
import app.core.BasePresenter;
import app.help.MvpView;
import kotlinx.coroutines.Deferred;
import app.net.extension.DeferredKt;

import java.util.List;

import kotlin.Unit;

public final class CompanyInfoPresenter extends BasePresenter<CompanyInfoPresenter.CompanyInfoView> {
    private final LoginInfo loginInfo;
    private final MarketingPlatformApi companyApi;

    /**
     * companyApi may be null, and then both loaders do nothing. When companyApi is set, every load
     * reads loginInfo, so loginInfo must not be null.
     */
    public CompanyInfoPresenter(LoginInfo loginInfo, MarketingPlatformApi companyApi) {
        this.loginInfo = loginInfo;
        this.companyApi = companyApi;
    }

    public final void loadCompanies(int page, String keyword) {
        if (companyApi == null) {
            return;
        }
        // An empty keyword is sent as null, so "" and null produce the same request.
        Deferred<BaseBean<ListBean<CompanyDto>>> call = MarketingPlatformApi.DefaultArgs.getCompany$default(companyApi, loginInfo.id, loginInfo.token, page, 0, keyword == null || keyword.length() == 0 ? null : keyword, 8, null);
        if (call == null) {
            return;
        }
        // getView is read inside the callbacks, that is, when the response arrives, not when the
        // request is made.
        DeferredKt.responses(call, response -> {
            getView().showCompanies(response.data.getList());
            return Unit.INSTANCE;
        }, it -> {
            getView().onError();
            return Unit.INSTANCE;
        });
    }

    /**
     * Bit 2 of mask replaces keyword with null, so a mask of 2 loads the page with no keyword.
     * unused is ignored.
     */
    public static void loadCompaniesDefaults(
        final CompanyInfoPresenter receiver,
        int page,
        String keyword,
        int mask,
        Object unused) {
        if ((mask & 2) != 0) {
            keyword = null;
        }
        receiver.loadCompanies(page, keyword);
    }

    public final void loadCompanyDetail(long id) {
        if (companyApi == null) {
            return;
        }
        // Uses the same credentials as loadCompanies; only id selects which company is fetched.
        Deferred<BaseBean<CompanyDto>> call = MarketingPlatformApi.DefaultArgs.getCompanyDetail$default(companyApi, loginInfo.id, loginInfo.token, id, 0, 8, null);
        if (call == null) {
            return;
        }
        DeferredKt.responses(call, response -> {
            getView().showCompanyDetail(response.data);
            return Unit.INSTANCE;
        }, it -> {
            getView().onError();
            return Unit.INSTANCE;
        });
    }

    public interface CompanyInfoView extends MvpView {
        void showCompanies(List<CompanyDto> companies);

        void showCompanyDetail(CompanyDto companyDto);

        void onError();

        /**
         * Static no-op helpers that take the view as their first argument.
         */
        final class CompanyInfoViewDefaults {
            public static void showCompanies(CompanyInfoView view, List<CompanyDto> companies) {
            }

            public static void showCompanyDetail(CompanyInfoView view, CompanyDto companyDto) {
            }

            public static void showError(CompanyInfoView view) { }
        }
    }
}
