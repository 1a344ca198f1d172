/*
 * Drives the play history screen. loadPage forwards each page request to the train requester's
 * play record call, and the one TrainPlayRecordAdapter from getAdapter shows the rows.
 * clearRecords asks the server to clear the history and calls refresh only on success; failures go
 * to the error handler. The offline count comes straight from the download model's LiveData.
 */
package record;

import app.download.DownloadModel;
import app.download.TrainRequester;
import app.presenter2.PagedListPresenter;

import com.evdevex.zhuike.net.data.model.bean.BaseBean;
import com.evdevex.zhuike.net.data.model.bean.ListBean;
import com.evdevex.zhuike.train.data.model.bean.TrainPlayRecordWrapper;
import com.evdevex.zhuike.train.ui.play.record.TrainPlayRecordAdapter;

import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 播放记录: the paged play history, its clearing, and the count of unread offline downloads.
 */
public final class TrainPlayViewModel extends PagedListPresenter<TrainPlayRecordWrapper> {

    private final TrainRequester trainModel;
    private final DownloadModel downloadModel;
    private final TrainPlayRecordAdapter adapter = new TrainPlayRecordAdapter();

    public TrainPlayViewModel(TrainRequester trainModel, DownloadModel downloadModel) {
        this.trainModel = trainModel;
        this.downloadModel = downloadModel;
    }

    @Override
    public TrainPlayRecordAdapter getAdapter() {
        return this.adapter;
    }

    @Override
    protected void loadPage(int page, Function1<? super BaseBean<ListBean<TrainPlayRecordWrapper>>, Unit> onSuccess) {
        // The page number and success callback go straight to the requester; errors go to the base
        // class's handler.
        this.trainModel.getPlayRecords(page, onSuccess, this.getErrorHandler());
    }

    /**
     * Clears the history on the server, then reloads the (now empty) list.
     */
    public final void clearRecords() {
        this.trainModel.clearPlayRecords(it -> {
            // Runs only in the success callback, so the list is not reloaded when clearing fails.
            refresh();
            // The Kotlin function type needs a Unit return.
            return Unit.INSTANCE;
        }, this.getErrorHandler());
    }

    public final LiveData<Integer> getOfflineCacheCount() {
        // Returns the download model's LiveData as it is, so observers see its updates directly.
        return this.downloadModel.observeUnreadCount();
    }
}
