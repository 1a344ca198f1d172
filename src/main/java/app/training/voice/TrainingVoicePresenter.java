/*
 * Loads pages of training voice recordings for the logged-in user and passes each page to the list
 * view. searchVoices and loadVoices both call getVoiceList with the stored login id and token.
 * loadVoices sends null for the keyword and both dates, while searchVoices forwards the caller's
 * filters. Each request is subscribed through subscribeWithDefaults with this presenter. Its
 * success callback unwraps the response and calls showList with the requested page.
 */
package app.training.voice;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingVoice;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingWrapper;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import app.api.TrainingApi;
import app.api.TrainingVoiceApi;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import app.help.MvpView;
import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Presenter for training voice recordings
 * Handles voice recording list operations
 */
public final class TrainingVoicePresenter extends BasePresenter<TrainingVoicePresenter.TrainingVoiceView> {
    
    private final LoginInfo loginInfo;
    private final TrainingVoiceApi voiceRepository;
    private final TrainingApi localRepository;

    public TrainingVoicePresenter(LoginInfo loginInfo,
                                  TrainingVoiceApi voiceRepository,
                                  TrainingApi trainRepository) {
        // The arguments are stored as given, with no null checks; a null voiceRepository makes
        // both load methods return without requesting anything.
        this.loginInfo = loginInfo;
        this.voiceRepository = voiceRepository;
        this.localRepository = trainRepository;
    }

    /**
     * Search for voice recordings
     * @param page Page number
     * @param keyword Search keyword
     * @param startDate Start date
     * @param endDate End date
     */
    public void searchVoices(final int page, String keyword, String startDate, String endDate) {
        TrainingVoiceApi repository = this.voiceRepository;
        if (repository != null) {
            // Login id and token are read at call time, so a changed LoginInfo object is picked up
            // by the next request.
            Observable<BaseBean<TrainingWrapper<TrainingVoice>>> call = repository.getVoiceList(
                    loginInfo.id, 
                    loginInfo.token, 
                    page, 
                    keyword, 
                    startDate, 
                    endDate
            );
            
            // A null Observable is skipped as well, and the view then gets no callback for that
            // page.
            if (call != null) {
                // Both methods pass the same trailing arguments, so they behave alike apart from
                // the filter values.
                RequestExtensionsKt.subscribeWithDefaults(
                    call,
                    this,
                    new Function1<BaseBean<TrainingWrapper<TrainingVoice>>, Unit>() {
                        @Override
                        public Unit invoke(BaseBean<TrainingWrapper<TrainingVoice>> response) {
                            // response.data and its list are read without a null check, so a
                            // response without data throws here instead of reaching the view.
                            TrainingWrapper<TrainingVoice> wrapper = response.data;
                            // page is captured from the call, so the view is told which page these
                            // rows belong to even when responses arrive out of order.
                            getView().showList(page, wrapper.list);
                            return Unit.INSTANCE;
                        }
                    },
                    null,
                    null,
                    12,
                    null
                );
            }
        }
    }

    /**
     * Load all voice recordings
     * @param page Page number
     */
    public void loadVoices(final int page) {
        TrainingVoiceApi repository = this.voiceRepository;
        if (repository != null) {
            // The same endpoint with all filters null lists every recording for the page.
            Observable<BaseBean<TrainingWrapper<TrainingVoice>>> call = repository.getVoiceList(
                    loginInfo.id, 
                    loginInfo.token, 
                    page, 
                    null, 
                    null, 
                    null
            );
            
            if (call != null) {
                RequestExtensionsKt.subscribeWithDefaults(
                    call,
                    this,
                    new Function1<BaseBean<TrainingWrapper<TrainingVoice>>, Unit>() {
                        @Override
                        public Unit invoke(BaseBean<TrainingWrapper<TrainingVoice>> response) {
                            TrainingWrapper<TrainingVoice> wrapper = response.data;
                            getView().showList(page, wrapper.list);
                            return Unit.INSTANCE;
                        }
                    },
                    null,
                    null,
                    12,
                    null
                );
            }
        }
    }
    
    /**
     * Training voice view interface
     */
    public interface TrainingVoiceView extends MvpView.ListMvpView<TrainingVoice> {
    }
}
