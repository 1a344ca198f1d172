/*
 * View model for the download screen that exposes the cached media list and forwards per-item
 * actions to DownloadModel. It also holds the adapter that is injected after construction.
 */
package download;

import androidx.lifecycle.LiveData;

import com.evdevex.zhuike.train.data.model.entity.CachedMedia;

import java.util.List;

import app.download.DownloadModel;
import app.viewmodel.BaseViewModel;

public final class DownloadViewModel extends BaseViewModel {
    private final DownloadModel downloadModel;
    private final LiveData<List<CachedMedia>> mediaLiveData;

    public DownloadViewModel(DownloadModel downloadModel) {
        this.downloadModel = downloadModel;
        // The LiveData is fetched once here, and getMediaList returns that same instance.
        this.mediaLiveData = downloadModel.listCached();
    }

    /**
     * Null until AdapterInjector sets it; DownloadViewModelFactory does this right after
     * construction.
     */
    public DownloadAdapter adapter;

    /**
     * Only asks the model to delete this item's record.
     */
    public final void startDownload(CachedMedia cachedMedia) {
        downloadModel.deleteRecord(cachedMedia);
    }

    /**
     * Only marks the item as read through the model.
     */
    public final void cancelDownload(CachedMedia cachedMedia) {
        downloadModel.updateRead(cachedMedia);
    }

    public final DownloadAdapter getAdapter() {
        return adapter;
    }

    public final LiveData<List<CachedMedia>> getMediaList() {
        return mediaLiveData;
    }

}
