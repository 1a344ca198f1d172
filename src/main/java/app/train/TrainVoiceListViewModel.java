/*
 * Paged list of training voices that feeds a TrainVoiceAdapter, with each page requested from the
 * repository by its number.
 */
package app.train;

import app.adapter.ListRecyclerAdapter;
import app.download.AudioRepository;
import app.presenter2.PagedListPresenter;
import app.train.adapter.TrainVoiceAdapter;

import com.evdevex.zhuike.net.data.model.bean.BaseBean;
import com.evdevex.zhuike.net.data.model.bean.ListBean;
import com.evdevex.zhuike.train.data.model.bean.TrainVoice;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TrainVoiceListViewModel extends PagedListPresenter<TrainVoice> {

    private final AudioRepository voiceRepo;
    private final TrainVoiceAdapter adapter;

    @Override
    public ListRecyclerAdapter<?, TrainVoice> getAdapter() {
        return this.adapter;
    }

    @Override
    protected void loadPage(int page, Function1<? super BaseBean<ListBean<TrainVoice>>, Unit> onSuccess) {
        this.voiceRepo.getVoiceList(page, onSuccess, this.getErrorHandler());
    }

    /**
     * Sends the delete and discards the success response through VoiceResponseHandler. Nothing
     * here removes the item from the adapter or reloads the list, and failures reach the base
     * class's error handler.
     */
    public final void deleteVoice(String id) {
        this.voiceRepo.deleteVoice(id, VoiceResponseHandler.INSTANCE, this.getErrorHandler());
    }

    public TrainVoiceListViewModel(AudioRepository audioRepoModel) {
        this.voiceRepo = audioRepoModel;
        this.adapter = new TrainVoiceAdapter();
    }
}
