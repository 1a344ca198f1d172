/*
 * Paged audio list that the paging base class drives through loadPage. It fetches either the
 * unfiltered list or one category's audio, depending on categoryId, and the pages feed its own
 * adapter.
 */
package app.train;

import app.download.AudioRepository;
import app.presenter2.PagedListPresenter;
import app.train.adapter.AudioListAdapter;

import com.evdevex.zhuike.net.data.model.bean.BaseBean;
import com.evdevex.zhuike.net.data.model.bean.ListBean;
import com.evdevex.zhuike.train.data.model.bean.AudioRepoAtList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AudioListViewModel extends PagedListPresenter<AudioRepoAtList> {

    private final AudioRepository audioRepo;
    private final AudioListAdapter adapter;
    private Long categoryId;

    @Override
    public AudioListAdapter getAdapter() {
        return this.adapter;
    }

    @Override
    protected void loadPage(int page, Function1<? super BaseBean<ListBean<AudioRepoAtList>>, Unit> onSuccess) {
        // A null categoryId selects the repository's default-argument listing. Any other value,
        // zero included, is sent as the category filter. Both paths share the base class's error
        // handler.
        Long currentId = this.categoryId;
        if (currentId == null) {
            AudioRepository.getAudioListDefault(this.audioRepo, page, null, null, null, null, onSuccess, this.getErrorHandler(), 30, null);
        } else {
            long id = currentId;
            this.audioRepo.getAudioListByCategory(id, page, onSuccess, this.getErrorHandler());
        }

    }

    /**
     * Takes effect on the next page load; nothing here clears pages already loaded.
     */
    public final void setCategoryId(Long id) {
        categoryId = id;
    }

    public AudioListViewModel(AudioRepository audioRepoModel) {
        this.audioRepo = audioRepoModel;
        this.adapter = new AudioListAdapter(false, 1, null);
    }
}
