/*
 * Picks between two backend queries each time the parent asks for a page. A goods id set through
 * setGoodsId wins and fetches that item's videos, ignoring every filter. Otherwise the search is
 * sent with the inherited status and date range plus the category held in LiveData. Results and
 * errors return through the callbacks the parent supplies.
 */
package videorepo;

import androidx.lifecycle.MutableLiveData;

import app.download.VoiceRequester;
import app.presenter2.DateFilterViewModel;
import app.train.adapter.VideoCoverAdapter;

import com.evdevex.zhuike.net.data.model.bean.BaseBean;
import com.evdevex.zhuike.net.data.model.bean.ListBean;
import com.evdevex.zhuike.train.data.model.bean.IdName;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Paged video library: the videos of one goods item when a goods id is set, otherwise the whole
 * library filtered by keyword, category and date range.
 */
public final class VideoListViewModel extends DateFilterViewModel<VideoCoverAdapter.VideoItem> {

    private final VoiceRequester videoRepoModel;
    private final VideoCoverAdapter adapter = new VideoCoverAdapter();
    private final MutableLiveData<IdName> category = new MutableLiveData<>();
    /**
     * Null means no goods item is selected. Once set, it stays in force until setGoodsId(null) is
     * called.
     */
    private Long goodsId;

    public VideoListViewModel(VoiceRequester videoRepoModel) {
        this.videoRepoModel = videoRepoModel;
    }

    public final void setGoodsId(Long goodsId) {
        this.goodsId = goodsId;
    }

    public final MutableLiveData<IdName> getCategory() {
        return this.category;
    }

    @Override
    public VideoCoverAdapter getAdapter() {
        return this.adapter;
    }

    @Override
    protected void loadPage(int page, Function1<? super BaseBean<ListBean<VideoCoverAdapter.VideoItem>>, Unit> onSuccess) {
        Function1 callback = onSuccess;
        if (this.goodsId != null) {
            this.videoRepoModel.getVideoRepoList(this.goodsId, page, callback, this.getErrorHandler());
            return;
        }
        // A category with id 0 stands for all categories and sends no filter.
        IdName selected = this.category.getValue();
        // For example, no selection or a selection with id 0 sends null, while a selection with id
        // 7 sends 7.
        Long categoryId = selected == null || selected.getId() == 0L ? null : selected.getId();
        // Start and end are passed as separate arguments, each null when no date range is set.
        Pair<Long, Long> datePair = this.getDatePairLiveData().getValue();
        this.videoRepoModel.searchVideoRepo(page, this.getStatusLiveData().getValue(), categoryId,
                datePair != null ? datePair.getFirst() : null, datePair != null ? datePair.getSecond() : null,
                callback, this.getErrorHandler());
    }
}
