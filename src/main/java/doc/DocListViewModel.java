/*
 * Feeds the paged training document list. loadPage passes each page number to the train
 * requester's document list call, together with the base class's success callback and error
 * handler. getAdapter returns the one TrainDocDataSource that shows the rows.
 */
package doc;

import app.download.DownloadModel;
import app.download.TrainRequester;
import app.presenter2.PagedListPresenter;

import com.evdevex.zhuike.net.data.model.bean.BaseBean;
import com.evdevex.zhuike.net.data.model.bean.ListBean;
import com.evdevex.zhuike.train.data.model.bean.TrainDocListBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Paged list of all training documents (the documents tab of the train home).
 */
public final class DocListViewModel extends PagedListPresenter<TrainDocListBean> {

    private final TrainRequester trainModel;
    private final DownloadModel downloadModel;
    /**
     * Created with the presenter and returned by every getAdapter call, so each caller gets the
     * same instance.
     */
    private final TrainDocDataSource adapter = new TrainDocDataSource();

    public DocListViewModel(TrainRequester trainModel, DownloadModel downloadModel) {
        this.trainModel = trainModel;
        this.downloadModel = downloadModel;
    }

    @Override
    protected void loadPage(int page, Function1<? super BaseBean<ListBean<TrainDocListBean>>, Unit> onSuccess) {
        // Failures go to the base class's error handler, not to onSuccess.
        this.trainModel.getTrainDocList(page, onSuccess, this.getErrorHandler());
    }

    @Override
    public TrainDocDataSource getAdapter() {
        return this.adapter;
    }
}
