/*
 * Supplies a theme's videos as a paged list of VideoItem. loadPage requests the videos for the id
 * set through setId and wraps the caller's success callback in VideoRepoCallback. The wrapper is
 * needed because the repository delivers VideoRepoAtList responses while this presenter is typed
 * for VideoItem. Items are shown through one VideoCoverAdapter. setId must be called before
 * loading.
 */
package train.ui;

import app.adapter.ListRecyclerAdapter;
import app.download.ThemeRepository;
import app.presenter2.PagedListPresenter;
import app.train.adapter.VideoCoverAdapter;
import app.train.adapter.VideoCoverAdapter.VideoItem;

import com.evdevex.zhuike.net.data.model.bean.BaseBean;
import com.evdevex.zhuike.net.data.model.bean.ListBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class VideoRepoListViewModel extends PagedListPresenter<VideoItem> {

    private final ThemeRepository themeModel;

    private final VideoCoverAdapter dataSource = new VideoCoverAdapter();

    public VideoRepoListViewModel(ThemeRepository themeModel) {
        Intrinsics.checkNotNullParameter(themeModel, "themeModel");
        this.themeModel = themeModel;
    }

    @Override
    protected void loadPage(int page, Function1<? super BaseBean<ListBean<VideoItem>>, Unit> onSuccess) {
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        // A new wrapper is made for each request, so each load forwards to its own onSuccess.
        themeModel.getThemeVideos(getId(), new VideoRepoCallback(onSuccess), getErrorHandler());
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
            // Throws when no id was set, so the return below never runs.
            Intrinsics.throwUninitializedPropertyAccessException("id");
            return null;
        }
    }

    @Override
    public ListRecyclerAdapter<?, VideoItem> getAdapter() {
        return this.dataSource;
    }
}
