/*
 * Fetches the detail of one goods record for the logged-in user and hands it to the attached view.
 * requestGoodsDetail builds a deferred request from the stored login id and token. It registers a
 * success callback that calls showGoodsDetail with the response data, and failures go to the
 * onFail handler inherited from BasePresenter.
 */
package app.gallery;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.GoodsDto;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import app.api.MarketingPlatformApi;
import app.core.BasePresenter;
import app.help.MvpView;
import app.net.extension.DeferredKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Deferred;

public final class GoodsDetailPresenter extends BasePresenter<GoodsDetailPresenter.GoodsDetailView> {

    private final LoginInfo loginInfo;
    private final MarketingPlatformApi goodsRepository;

    /**
     * loginInfo is checked and must be non-null; goodsRepository may be null, in which case every
     * request is skipped without any callback.
     */
    public GoodsDetailPresenter(LoginInfo loginInfo, MarketingPlatformApi goodsRepository) {
        Intrinsics.checkNotNullParameter(loginInfo, "loginInfo");
        this.loginInfo = loginInfo;
        this.goodsRepository = goodsRepository;
    }

    public final void requestGoodsDetail(long goodsId) {
        MarketingPlatformApi repository = this.goodsRepository;
        if (repository != null) {
            long id = loginInfo.id;
            String token = loginInfo.token;
            // Throws at once if the stored token is null, before any request is built.
            Intrinsics.checkNotNullExpressionValue(token, "loginInfo.token");
            Deferred<BaseBean<GoodsDto>> call = repository.getGoodsDetail(id, token, goodsId);
            if (call != null) {
                DeferredKt.responses(call, new Function1<BaseBean<GoodsDto>, Unit>() {
                    @Override
                    public Unit invoke(BaseBean<GoodsDto> response) {
                        // response.data is passed on without a null check, so the view must accept
                        // a null goods value.
                        getView().showGoodsDetail(response.data);
                        return Unit.INSTANCE;
                    }
                }, this.onFail);
            }
        }
    }

    public interface GoodsDetailView extends MvpView {
        void showGoodsDetail(GoodsDto goods);
    }

}
