package videorepo;

import app.download.VoiceRequester;
import app.presenter2.PagedListPresenter;
import app.train.adapter.VideoCoverAdapter;

import com.evdevex.zhuike.net.data.model.bean.BaseBean;
import com.evdevex.zhuike.net.data.model.bean.ListBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Paged list of the user's favourite videos; a favourite can be cancelled by id.
 */
public final class CollectionVideoListViewModel extends PagedListPresenter<VideoCoverAdapter.VideoItem> {

    private final VoiceRequester videoRepoModel;
    private final VideoCoverAdapter adapter = new VideoCoverAdapter();

    public CollectionVideoListViewModel(VoiceRequester videoRepoModel) {
        this.videoRepoModel = videoRepoModel;
    }

    @Override
    public VideoCoverAdapter getAdapter() {
        return this.adapter;
    }

    @Override
    protected void loadPage(int page, Function1<? super BaseBean<ListBean<VideoCoverAdapter.VideoItem>>, Unit> onSuccess) {
        Function1 callback = onSuccess;
        this.videoRepoModel.getVoiceList(page, callback, this.getErrorHandler());
    }

    /**
     * Toggles the favourite flag of the video on the server; the row is already gone from the list.
     */
    public final void cancelCollection(String id) {
        this.videoRepoModel.getVoice(id, it -> Unit.INSTANCE, this.getErrorHandler());
    }
}
