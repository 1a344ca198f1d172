/*
 * Paged audio list filtered by the base class's status and date range, plus a selected category
 * held in selectedIdName. Each loadPage call reads all three filters at that moment and passes
 * them to the repository. A changed filter therefore affects only pages loaded afterwards.
 */
package app.train;

import androidx.lifecycle.MutableLiveData;

import app.download.AudioRepository;
import app.presenter2.DateFilterViewModel;
import app.train.adapter.AudioListAdapter;

import com.evdevex.zhuike.net.data.model.bean.BaseBean;
import com.evdevex.zhuike.net.data.model.bean.ListBean;
import com.evdevex.zhuike.train.data.model.bean.AudioRepoAtList;
import com.evdevex.zhuike.train.data.model.bean.IdName;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChapterListViewModel extends DateFilterViewModel<AudioRepoAtList> {

    private final AudioRepository audioRepo;
    private final AudioListAdapter adapter;
    private final MutableLiveData<IdName> selectedIdName;

    @Override
    public AudioListAdapter getAdapter() {
        return this.adapter;
    }

    public final MutableLiveData<IdName> getSelectedIdName() {
        return this.selectedIdName;
    }

    @Override
    protected void loadPage(int page, Function1<? super BaseBean<ListBean<AudioRepoAtList>>, Unit> onSuccess) {
        // Works out the category filter. No selection, or a selection with id 0, gives null; any
        // other selection gives its own id, so id 7 sends 7.
        Long selectedId;
        if (this.selectedIdName.getValue() != null) {
            IdName selected = this.selectedIdName.getValue();
            IdName current;
            // An entry with id 0 means no filter
            if (!(selected != null && selected.getId() == 0L)
                    && (current = this.selectedIdName.getValue()) != null) {
                selectedId = current.getId();
            } else {
                selectedId = null;
            }
        } else {
            selectedId = null;
        }

        // A missing date pair sends null for both start and end, which leaves the range open.
        // Status is passed as it stands, null included.
        Pair<Long, Long> datePair = this.getDatePairLiveData().getValue();
        this.audioRepo.getAudioList(page, this.getStatusLiveData().getValue(),
                        selectedId, datePair != null ? datePair.getFirst() : null, datePair != null ? datePair.getSecond() : null, onSuccess, this
                                .getErrorHandler());
    }

    public ChapterListViewModel(AudioRepository audioRepoModel) {
        this.audioRepo = audioRepoModel;
        this.adapter = new AudioListAdapter(false);
        this.selectedIdName = new MutableLiveData<>();
    }
}
