/*
 * Issues the share platform's network requests for a goods screen and forwards the results to a
 * ContentView. Each public method reads the login id and token, builds a Deferred call on
 * MarketingPlatformApi and hands it to DeferredKt.responses with a success function and a failure
 * function. Success functions unwrap BaseBean.data and call one view method. Failures go to the
 * inherited onFail handler or to view.onError, depending on the method. updateGoodsFlags sends up
 * to two requests whose callbacks share two BooleanRef flags, so the view is told once, after
 * every request sent has succeeded.
 */
package marketing.shareplatform;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.CompanyDto;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.ContentCompanyDto;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.GoodsDto;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;
import com.evdevex.zhuike.net.data.model.bean.ListBean;

import app.api.MarketingPlatformApi;
import app.core.BasePresenter;
import app.help.MvpView;
import app.net.extension.DeferredKt;

import kotlinx.coroutines.Deferred;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class GoodsPresenter extends BasePresenter<GoodsPresenter.ContentView> {

    /**
     * Every method has an empty default body, so a view overrides only what it needs. loadGoods
     * calls showTopGoods, and the search and list loaders call showGoods. loadCompanies calls
     * showCompanies and updateGoodsFlags calls onFlagsUpdated. The four methods that do not use
     * onFail call onError.
     */
    public interface ContentView extends MvpView {
        default void onError() {}

        default void onFlagsUpdated() { }

        default void showTopGoods(List<GoodsDto> topGoods) { }

        default void showGoods(List<GoodsDto> goods){ }

        default void showCompanies(List<CompanyDto> companies) { }
    }

    /**
     * Each method checks this for null, and when it is null the method returns without a request
     * or any view callback.
     */
    private final MarketingPlatformApi repository;
    /**
     * Supplies the id and token sent with every request; each method throws if the token is null,
     * before any call is built.
     */
    private final LoginInfo loginInfo;

    /**
     * Both arguments are stored as given; a null repository turns every method into a no-op.
     */
    public GoodsPresenter(LoginInfo loginInfo, MarketingPlatformApi repository) {
        this.loginInfo = loginInfo;
        this.repository = repository;
    }

    /**
     * Sends a change request for each of the two flags whose edited value differs from its current
     * one, both through setTopGoods with different opt strings. For example, istop false with
     * editTop true, and staffshow true with editStaffshow true, sends only "istop"; staffDone
     * stays true, so TopFlagCallback notifies the view on success. If neither flag differs,
     * nothing is sent and the view is not notified.
     */
    public final void updateGoodsFlags(GoodsDto goods) {
        Intrinsics.checkNotNullParameter(goods, "goods");
        // A flag counts as done unless its request is pending; the view is notified once both are done.
        Ref.BooleanRef topDone = new Ref.BooleanRef();
        topDone.element = true;
        Ref.BooleanRef staffDone = new Ref.BooleanRef();
        staffDone.element = true;
        if (!Intrinsics.areEqual(goods.getIstop(), goods.getEditTop())) {
            // Cleared before the request is built, so the staff callback cannot report completion
            // while this request is outstanding. If the api or the call is null, or the request
            // fails into onFail, this stays false and onFlagsUpdated is never sent.
            topDone.element = false;
            MarketingPlatformApi api = repository;
            if (api != null) {
                long companyId = loginInfo.id;
                String token = loginInfo.token;
                Intrinsics.checkNotNullExpressionValue(token, "loginInfo.token");
                long relationId = goods.getRelationid();
                // areEqual against true means a null edited value sends "untop".
                String opt = Intrinsics.areEqual(goods.getEditTop(), true) ? "istop" : "untop";
                Deferred<BaseBean<GoodsDto>> call = api.setTopGoods(companyId, token, relationId, opt);
                if (call != null) {
                    Function1<Throwable, Unit> onError = this.onFail;
                    Intrinsics.checkNotNullExpressionValue(onError, "onFail");
                    // The callback marks topDone and then checks staffDone; StaffFlagCallback
                    // takes the same two refs in the opposite roles.
                    DeferredKt.responses(call, new TopFlagCallback(topDone, staffDone, this), onError);
                }
            }
        }
        if (!Intrinsics.areEqual(goods.getStaffshow(), goods.getEditStaffshow())) {
            // When both flags changed, the first response to succeed finds the other flag still
            // false, so only the second one notifies the view.
            staffDone.element = false;
            MarketingPlatformApi api = repository;
            if (api != null) {
                long companyId = loginInfo.id;
                String token = loginInfo.token;
                Intrinsics.checkNotNullExpressionValue(token, "loginInfo.token");
                long relationId = goods.getRelationid();
                // A null edited value is not equal to true and sends "unstaffshow".
                String opt = Intrinsics.areEqual(goods.getEditStaffshow(), true) ? "isstaffshow" : "unstaffshow";
                Deferred<BaseBean<GoodsDto>> call = api.setTopGoods(companyId, token, relationId, opt);
                if (call != null) {
                    Function1<Throwable, Unit> onError = this.onFail;
                    Intrinsics.checkNotNullExpressionValue(onError, "onFail");
                    DeferredKt.responses(call, new StaffFlagCallback(staffDone, topDone, this), onError);
                }
            }
        }
    }

    /**
     * Fetches the home index and passes its company list to showCompanies. Failures go to the
     * inherited onFail handler, not to the view's onError.
     */
    public final void loadCompanies() {
        MarketingPlatformApi api = repository;
        if (api != null) {
            long companyId = loginInfo.id;
            String token = loginInfo.token;
            Intrinsics.checkNotNullExpressionValue(token, "loginInfo.token");
            Deferred<BaseBean<ContentCompanyDto>> call = api.getHomeIndex(companyId, token);
            if (call != null) {
                // A local one-argument function object: invoke casts the result to BaseBean, calls
                // onResponse and returns Unit, matching the success argument given to
                // DeferredKt.responses.
                final class CompanyListCallback extends kotlin.jvm.internal.Lambda implements Function1 {
                    public final void onResponse(BaseBean response) {
                        Intrinsics.checkNotNullParameter(response, "$this$responses");
                        // data is cast and dereferenced without a null check, so a response whose
                        // data is null throws here.
                        getView().showCompanies(((ContentCompanyDto)response.data).getCompanyList());
                    }

                    CompanyListCallback() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object result) {
                        onResponse((BaseBean) result);
                        return Unit.INSTANCE;
                    }
                }
                Function1<Throwable, Unit> onError = this.onFail;
                Intrinsics.checkNotNullExpressionValue(onError, "onFail");
                DeferredKt.responses(call, new CompanyListCallback(), onError);
            }
        }
    }

    /**
     * Requests the top goods and shows them through showTopGoods rather than showGoods; failures
     * go to onFail.
     */
    public final void loadGoods() {
        MarketingPlatformApi api = repository;
        if (api != null) {
            long companyId = loginInfo.id;
            String token = loginInfo.token;
            Intrinsics.checkNotNullExpressionValue(token, "loginInfo.token");
            Deferred<BaseBean<ListBean<GoodsDto>>> call = MarketingPlatformApi.DefaultArgs.getTopGoods$default(api, companyId, token, 0, 4, null);
            if (call != null) {
                final class GoodsListCallback extends kotlin.jvm.internal.Lambda implements Function1 {
                    public final void onResponse(BaseBean response) {
                        Intrinsics.checkNotNullParameter(response, "$this$responses");
                        getView().showTopGoods(((ListBean<GoodsDto>) (response.data)).getList());
                    }

                    GoodsListCallback() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object result) {
                        onResponse((BaseBean) result);
                        return Unit.INSTANCE;
                    }
                }
                Function1<Throwable, Unit> onError = this.onFail;
                Intrinsics.checkNotNullExpressionValue(onError, "onFail");
                DeferredKt.responses(call, new GoodsListCallback(), onError);
            }
        }
    }

    /**
     * Searches one company's goods by id and keywords. The response data is a CompanyDto whose
     * list goes to showGoods, and any failure calls view.onError.
     */
    public final void searchCompanyGoods(long id, String keywords) {
        Intrinsics.checkNotNullParameter(keywords, "keywords");
        MarketingPlatformApi api = repository;
        if (api != null) {
            long companyId = loginInfo.id;
            String token = loginInfo.token;
            Intrinsics.checkNotNullExpressionValue(token, "loginInfo.token");
            Deferred<BaseBean<CompanyDto>> call = MarketingPlatformApi.DefaultArgs.searchCompanyGoodsList$default(api, companyId, token, id, keywords, 0, 16, null);
            if (call != null) {
                final class SearchCompanyGoodsCallback extends kotlin.jvm.internal.Lambda implements Function1 {
                    public final void onResponse(BaseBean response) {
                        Intrinsics.checkNotNullParameter(response, "$this$responses");
                        List<GoodsDto> list = ((CompanyDto)response.data).getList();
                        // A null list produces no view call at all, so the view keeps its previous
                        // content and gets no error either.
                        if (list != null) {
                            getView().showGoods(list);
                        }
                    }

                    SearchCompanyGoodsCallback() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object result) {
                        onResponse((BaseBean) result);
                        return Unit.INSTANCE;
                    }
                }
                // Failure function with the same Function1 shape, used in place of onFail so the
                // view can react to a failed search itself.
                final class SearchCompanyGoodsErrorCallback extends kotlin.jvm.internal.Lambda implements Function1 {
                    public final void onFailure(Throwable exception) {
                        Intrinsics.checkNotNullParameter(exception, "it");
                        getView().onError();
                    }

                    SearchCompanyGoodsErrorCallback() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object error) {
                        onFailure((Throwable) error);
                        return Unit.INSTANCE;
                    }
                }
                DeferredKt.responses(call, new SearchCompanyGoodsCallback(), new SearchCompanyGoodsErrorCallback());
            }
        }
    }

    /**
     * Searches all goods by keywords. Unlike searchCompanyGoods, the list goes to showGoods
     * without a null check, so a null list reaches the view.
     */
    public final void searchGoods(String keywords) {
        Intrinsics.checkNotNullParameter(keywords, "keywords");
        MarketingPlatformApi api = repository;
        if (api != null) {
            long companyId = loginInfo.id;
            String token = loginInfo.token;
            Intrinsics.checkNotNullExpressionValue(token, "loginInfo.token");
            Deferred<BaseBean<ListBean<GoodsDto>>> call = MarketingPlatformApi.DefaultArgs.searchGoods$default(api, companyId, token, keywords, 0, 0, 0, 56, null);
            if (call != null) {
                final class SearchGoodsCallback extends kotlin.jvm.internal.Lambda implements Function1 {
                    public final void onResponse(BaseBean response) {
                        Intrinsics.checkNotNullParameter(response, "$this$responses");
                        getView().showGoods(((ListBean<GoodsDto>)response.data).getList());
                    }

                    SearchGoodsCallback() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object result) {
                        onResponse((BaseBean) result);
                        return Unit.INSTANCE;
                    }
                }
                final class SearchGoodsErrorCallback extends kotlin.jvm.internal.Lambda implements Function1 {
                    public final void onFailure(Throwable exception) {
                        Intrinsics.checkNotNullParameter(exception, "it");
                        getView().onError();
                    }

                    SearchGoodsErrorCallback() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object error) {
                        onFailure((Throwable) error);
                        return Unit.INSTANCE;
                    }
                }
                DeferredKt.responses(call, new SearchGoodsCallback(), new SearchGoodsErrorCallback());
            }
        }
    }

    /**
     * Loads one company's goods for the given relation id and type. As in searchCompanyGoods, the
     * data is a CompanyDto, a null list is skipped and failures call onError.
     */
    public final void loadCompanyGoods(long relationId, int type) {
        MarketingPlatformApi api = repository;
        if (api != null) {
            long companyId = loginInfo.id;
            String token = loginInfo.token;
            Intrinsics.checkNotNullExpressionValue(token, "loginInfo.token");
            Deferred<BaseBean<CompanyDto>> call = MarketingPlatformApi.DefaultArgs.getCompanyGoodsList$default(api, companyId, token, relationId, type, 0, 16, null);
            if (call != null) {
                final class CompanyGoodsCallback extends kotlin.jvm.internal.Lambda implements Function1 {
                    public final void onResponse(BaseBean response) {
                        Intrinsics.checkNotNullParameter(response, "$this$responses");
                        List<GoodsDto> list = ((CompanyDto)response.data).getList();
                        if (list != null) {
                            getView().showGoods(list);
                        }
                    }

                    CompanyGoodsCallback() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object result) {
                        onResponse((BaseBean) result);
                        return Unit.INSTANCE;
                    }
                }
                final class CompanyGoodsErrorCallback extends kotlin.jvm.internal.Lambda implements Function1 {
                    public final void onFailure(Throwable exception) {
                        Intrinsics.checkNotNullParameter(exception, "it");
                        getView().onError();
                    }

                    CompanyGoodsErrorCallback() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object error) {
                        onFailure((Throwable) error);
                        return Unit.INSTANCE;
                    }
                }
                DeferredKt.responses(call, new CompanyGoodsCallback(), new CompanyGoodsErrorCallback());
            }
        }
    }

    /**
     * Loads goods filtered by type into showGoods, passing the list unchecked, and reports
     * failures through onError.
     */
    public final void loadGoodsByType(int type) {
        MarketingPlatformApi api = repository;
        if (api != null) {
            long companyId = loginInfo.id;
            String token = loginInfo.token;
            Intrinsics.checkNotNullExpressionValue(token, "loginInfo.token");
            Deferred<BaseBean<ListBean<GoodsDto>>> call = MarketingPlatformApi.DefaultArgs.getGoods$default(api, companyId, token, type, 0, 0, 24, null);
            if (call != null) {
                final class GoodsByTypeCallback extends kotlin.jvm.internal.Lambda implements Function1 {
                    public final void onResponse(BaseBean response) {
                        Intrinsics.checkNotNullParameter(response, "$this$responses");
                        getView().showGoods(((ListBean<GoodsDto>)response.data).getList());
                    }

                    GoodsByTypeCallback() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object result) {
                        onResponse((BaseBean) result);
                        return Unit.INSTANCE;
                    }
                }
                final class GoodsByTypeErrorCallback extends kotlin.jvm.internal.Lambda implements Function1 {
                    public final void onFailure(Throwable exception) {
                        Intrinsics.checkNotNullParameter(exception, "it");
                        getView().onError();
                    }

                    GoodsByTypeErrorCallback() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object error) {
                        onFailure((Throwable) error);
                        return Unit.INSTANCE;
                    }
                }
                DeferredKt.responses(call, new GoodsByTypeCallback(), new GoodsByTypeErrorCallback());
            }
        }
    }
}
