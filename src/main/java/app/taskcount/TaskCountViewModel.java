/*
 * Exposes two counts for the UI. One is the unread download count, passed through unchanged from
 * DownloadModel. The other is a total that a MediatorLiveData recomputes whenever any of two
 * task-type channels from ChannelLiveDataHolder emits.
 */
package app.taskcount;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import app.download.DownloadModel;
import app.viewmodel.BaseViewModel;

import cache.ChannelLiveDataHolder;

import kotlin.collections.SetsKt;

import java.util.Iterator;
import java.util.Set;

/**
 * 代办数量LiveData
 */
public final class TaskCountViewModel extends BaseViewModel {
    private final LiveData<Integer> downloadCountData;
    private final MediatorLiveData<Integer> totalCount;
    /**
     * These are the two fixed channel keys; both the constructor's subscriptions and updateTotal's
     * sum iterate over this same set.
     */
    private final Set<String> taskTypes;
    private final Observer<Integer> countObserver;

    public TaskCountViewModel(DownloadModel downloadModel) {
        super();
        this.downloadCountData = downloadModel.observeUnreadCount();
        taskTypes = SetsKt.setOf("traintask", "managetraintask");
        // One observer is shared by every channel source, and each emission triggers a full
        // re-sum.
        countObserver = channelCount -> updateTotal(this, channelCount);
        totalCount = new MediatorLiveData<>();

        // MediatorLiveData observes these sources only while totalCount itself has active
        // observers.
        for (String taskType : taskTypes) {
            totalCount.addSource(ChannelLiveDataHolder.INSTANCE.getLiveData(taskType), countObserver);
        }
    }

    private static final void updateTotal(TaskCountViewModel viewModel, Integer channelCount) {
        int count = 0;
        Iterator<String> iterator = viewModel.taskTypes.iterator();
        while (iterator.hasNext()) {
            String taskType = iterator.next();
            Integer value = ChannelLiveDataHolder.INSTANCE.getLiveData(taskType).getValue();
            // A channel with no value yet counts as 0, so traintask=3 and managetraintask=null
            // yields 3.
            count += value != null ? value : 0;
        }
        // postValue may be called from any thread, and observers receive the value on the main
        // thread.
        viewModel.totalCount.postValue(count);
    }

    public LiveData<Integer> getDownloadCount() {
        return downloadCountData;
    }

    public LiveData<Integer> getTotalCount() {
        return totalCount;
    }
}
