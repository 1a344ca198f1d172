/*
 * Fetches the business card with the logged-in user's id and token and hands it to the view. It
 * saves edited fields the same way, showing a loading state around the save. Both calls go through
 * BasePresenter.request, and the view methods run only in its success handlers.
 */
package card;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.CardInfoBean;

import app.api.MoreApi;
import app.core.BasePresenter;
import app.help.MvpView;

import java.util.Map;

/**
 * Loads and saves the business card (more/cardInfo, more/modifyCard) for EditCardActivity.
 */
public final class CardPresenter extends BasePresenter<CardPresenter.CardView> {

    private final MoreApi apiService;
    private final LoginInfo loginInfo;

    /**
     * Both collaborators are fixed at construction. Each call reads loginInfo.id and
     * loginInfo.token afresh, so a null loginInfo fails with a NullPointerException there.
     */
    public CardPresenter(MoreApi apiService, LoginInfo loginInfo) {
        this.apiService = apiService;
        this.loginInfo = loginInfo;
    }

    public final void loadCardInfo() {
        request(apiService.getCardInfo(loginInfo.id, loginInfo.token), response -> getView().showCardInfo(response.data));
    }

    public final void saveCard(Map<String, String> params) {
        getView().showLoading();
        // The loading state shown above is cleared in this success handler, before onSuccess2
        // tells the view the save went through.
        request(apiService.modifyCard(loginInfo.id, loginInfo.token, params), response -> {
            getView().hideLoading();
            getView().onSuccess2();
        });
    }

    public interface CardView extends MvpView {
        void showCardInfo(CardInfoBean cardInfoBean);

        void onSuccess2();
    }
}
