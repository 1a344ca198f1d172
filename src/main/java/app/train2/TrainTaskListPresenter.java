/*
 * Paged, date-filterable list of training tasks split into status tabs. Each page load reads the
 * current tab, selected category, keyword value and date range at call time and passes them to the
 * repository. A changed filter therefore only takes effect on the next load. switchTab changes the
 * tab and refreshes, while setTabSilently only changes it. Clicking a task marks it read, redraws
 * its row and opens its detail page.
 */
package app.train2;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;
import com.evdevex.zhuike.net.data.model.bean.ListBean;
import com.evdevex.zhuike.train.data.model.bean.IdName;
import com.evdevex.zhuike.train.data.model.bean.TrainTask;

import app.adapter.ListRecyclerAdapter;
import app.download.TrainTaskRepository;
import app.presenter2.DateFilterViewModel;
import app.train.api.TrainApi;
import app.train.ui.TrainTaskAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.Pair;
public final class TrainTaskListPresenter extends DateFilterViewModel<TrainTask> {
    private final TrainTaskRepository taskModel;
    /**
     * Tab index order is 0 doing, 1 to be assessed, 2 to be scored, 3 over and 4 failed. switchTab
     * and setTabSilently index into this array, so values outside 0..4 throw.
     */
    private final TrainApi.TrainStatus[] tabTypes = new TrainApi.TrainStatus[] {
        TrainApi.TrainStatus.DoingStatus.INSTANCE,
        TrainApi.TrainStatus.ToBeAssessStatus.INSTANCE,
        TrainApi.TrainStatus.ToBeScoredStatus.INSTANCE,
        TrainApi.TrainStatus.OverStatus.INSTANCE,
        TrainApi.TrainStatus.FailStatus.INSTANCE
    };
    private TrainApi.TrainStatus currentTabType = TrainApi.TrainStatus.DoingStatus.INSTANCE;
    private final TrainTaskAdapter adapter = new TrainTaskAdapter();
    private final MutableLiveData<IdName> selectedCategory = new MutableLiveData<>();

    public TrainTaskListPresenter(TrainTaskRepository taskModel) {
        this.taskModel = taskModel;
        // Opening a task marks it as read and shows its detail page
        adapter.setChildClickListener((pos, task) -> {
            task.setIsread(true);
            // Redraws the clicked row so the new read state shows before navigation.
            adapter.notifyItemChanged(pos);
            ARouter router = ARouter.getInstance();
            Postcard postcard = router.build("/app/trainDetail");
            postcard.withString("ID", task.getId());
            postcard.navigation();
        });
    }

    @Override
    protected void loadPage(final int page, final Function1<? super BaseBean<ListBean<TrainTask>>, Unit> callback) {
        final Pair<Long, Long> currentPair = this.getDatePairLiveData().getValue();
        final TrainTaskRepository trainTaskRepository = this.taskModel;
        final TrainApi.TrainStatus trainTabType = this.currentTabType;
        final IdName idName = this.selectedCategory.getValue();
        // Example: a selected category with id 7 is sent as "7". With nothing selected, the
        // category is null.
        final String categoryId = (idName != null) ? Long.valueOf(idName.getId()).toString() : null;
        final String keyword = this.getStatusLiveData().getValue();
        final Long start = (currentPair != null) ? currentPair.getFirst() : null;
        // Without a date pair, both bounds are passed as null.
        final Long end = (currentPair != null) ? currentPair.getSecond() : null;
        trainTaskRepository.getTaskList(page, trainTabType, categoryId, keyword, start, end, callback, this.getErrorHandler());
    }

    @Override
    public ListRecyclerAdapter<?, TrainTask> getAdapter() {
        return adapter;
    }

    public final void switchTab(final int i) {
        this.currentTabType = this.tabTypes[i];
        this.refresh();
    }

    public final MutableLiveData<IdName> getCategoryLiveData() {
        return this.selectedCategory;
    }

    public final void setTabSilently(final int i) {
        this.currentTabType = this.tabTypes[i];
    }

}
