/*
 * Loads the signed-in user's training voices page by page and deletes a voice by id. Results go to
 * the attached list view. Each call sends the login id and token and is skipped when the API or
 * the returned observable is null. Otherwise it goes through the shared request helper with this
 * presenter as its owner.
 */
package app.training.voice;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.ListBean;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingVoice;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import app.api.TrainingApi;
import app.api.TrainingVoiceApi;
import app.core.BasePresenter;
import app.help.MvpView;
import app.common.RequestExtensionsKt;

import io.reactivex.Observable;
import kotlin.Unit;

public final class VoiceListPresenter extends BasePresenter<VoiceListPresenter.VoiceListView> {

    private final LoginInfo loginInfo;
    private final TrainingApi voiceListService;
    private final TrainingVoiceApi voiceService;

    public VoiceListPresenter(LoginInfo loginInfo, TrainingVoiceApi voiceService,
                              TrainingApi voiceListService) {
        this.loginInfo = loginInfo;
        this.voiceService = voiceService;
        this.voiceListService = voiceListService;
    }

    public interface VoiceListView extends MvpView.ListMvpView<TrainingVoice> {
        void onVoiceDeleted();
    }

    /**
     * The page number is handed back to showList along with the returned list, so the view knows
     * which page the items belong to. keywords is passed through unchanged.
     */
    public void loadVoices(final int page, String keywords) {
        if (voiceService == null) return;
        Observable<BaseBean<ListBean<TrainingVoice>>> call =
                voiceService.getMyVoiceList(loginInfo.id, loginInfo.token, page, keywords);
        if (call == null) return;
        RequestExtensionsKt.subscribe$default(call, this, bean -> {
            ListBean<TrainingVoice> data = bean.data;
            // Only the list inside the response's data is given to the view.
            getView().showList(page, data.list);
            return Unit.INSTANCE;
        }, null, null, 12, null);
    }

    /**
     * Sends the id with the login credentials. Success is reported without any payload.
     */
    public void deleteVoice(String id) {
        if (voiceService == null) return;
        Observable<BaseBean> call =
                voiceService.deleteVoice(loginInfo.id, loginInfo.token, id);
        if (call == null) return;
        RequestExtensionsKt.subscribe$default(call, this, bean -> {
            // The view gets only the signal, not the deleted id.
            getView().onVoiceDeleted();
            return Unit.INSTANCE;
        }, null, null, 12, null);
    }
}
