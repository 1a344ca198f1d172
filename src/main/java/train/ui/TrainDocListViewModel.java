/*
 * Supplies a paged document list for one theme. loadPage asks the ThemeRepository for that theme's
 * documents, using the id set through setId, and passes along the caller's success callback and
 * the inherited error handler. Results are shown through a TrainDocDataSource, which is returned
 * as the adapter. setId must run before the first page load, or getId throws.
 */
package train.ui;

import app.adapter.ListRecyclerAdapter;
import app.download.DownloadModel;
import app.download.ThemeRepository;
import app.presenter2.PagedListPresenter;

import com.evdevex.zhuike.net.data.model.bean.BaseBean;
import com.evdevex.zhuike.net.data.model.bean.ListBean;
import com.evdevex.zhuike.train.data.model.bean.TrainDocListBean;

import doc.TrainDocDataSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TrainDocListViewModel extends PagedListPresenter<TrainDocListBean> {

    private final ThemeRepository trainModel;

    private final DownloadModel downloadModel;

    /**
     * Created once per view model, so getAdapter always returns the same instance.
     */
    private final TrainDocDataSource dataSource = new TrainDocDataSource();

    public TrainDocListViewModel(ThemeRepository trainModel, DownloadModel downloadModel) {
        Intrinsics.checkNotNullParameter(trainModel, "trainModel");
        Intrinsics.checkNotNullParameter(downloadModel, "downloadModel");
        this.trainModel = trainModel;
        this.downloadModel = downloadModel;
    }

    @Override
    protected void loadPage(int page, Function1<? super BaseBean<ListBean<TrainDocListBean>>, Unit> onSuccess) {
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        // onSuccess goes straight to the repository, so the repository's result reaches the
        // presenter unchanged and nothing is converted here.
        trainModel.getThemeDocs(getId(), onSuccess, getErrorHandler());
    }

    public String id;

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final String getId() {
        String value = this.id;
        if (value != null) {
            return value;
        } else {
            // Throws when setId has not been called, so the return below is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("id");
            return null;
        }
    }

    @Override
    public ListRecyclerAdapter<?, TrainDocListBean> getAdapter() {
        return this.dataSource;
    }
}
