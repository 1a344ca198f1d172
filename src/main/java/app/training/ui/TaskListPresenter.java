/*
 * Loads pages of training tasks with optional filters and, through a nested CategoryPresenter, the
 * category list for the same screen. Attaching or detaching a view is passed on to the nested
 * presenter, so one TaskListView receives both task pages and categories. refresh reloads only the
 * categories. The task list is fetched again only through loadTasks.
 */
package app.training.ui;

import com.evdevex.zhuike.marketing.data.model.entity.ListBean;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingTask;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import app.api.TrainingTaskApi;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import io.reactivex.Observable;
import kotlin.Unit;

public final class TaskListPresenter extends BasePresenter<TaskListPresenter.TaskListView> {
    private final TrainingTaskApi taskService
;
    private final com.evdevex.zhuike.account.data.model.bean.LoginInfo loginInfo
;
    /**
     * Shares this presenter's view, and its attach and detach are driven from the overrides below.
     */
    private final CategoryPresenter trainingTaskCatePresenter
;
    
    public TaskListPresenter(@org.jetbrains.annotations.NotNull
    com.evdevex.zhuike.account.data.model.bean.LoginInfo loginInfo, @org.jetbrains.annotations.Nullable
    TrainingTaskApi taskService, @org.jetbrains.annotations.NotNull
    CategoryPresenter trainingTaskCatePresenter) {
        super();
        this.loginInfo = loginInfo;
        this.taskService = taskService;
        this.trainingTaskCatePresenter = trainingTaskCatePresenter;
    }
    
    /**
     * 加载任务列表
     */
    public final void loadTasks(final int page, @org.jetbrains.annotations.Nullable
    java.lang.String status, @org.jetbrains.annotations.Nullable
    java.lang.String keyword, @org.jetbrains.annotations.Nullable
    java.lang.String startDate, @org.jetbrains.annotations.Nullable
    java.lang.String endDate, @org.jetbrains.annotations.Nullable
    java.lang.String staffIds, long categoryId) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        TrainingTaskApi taskService = this.taskService;
        if (taskService != null) {
            // A categoryId of 0 sends null, meaning no category, while 5 sends 5. The other
            // filters pass through unchanged, nulls included.
            Observable<BaseBean<ListBean<TrainingTask>>> call = taskService.getTrainingTaskList(loginInfo.id, loginInfo.token, page,
                    status, keyword, startDate, endDate, staffIds,
                    categoryId == 0L ? null : Long.valueOf(categoryId));
            if (call != null) {
                RequestExtensionsKt.request(call, this, bean -> {
                    // Sends the page number from the call back with the list, so the view knows
                    // which page it received.
                    getView().showList(page, bean.data.list);
                    return Unit.INSTANCE;
                }, null, null, 12, null);
            }
        }
    }
    
    /**
     * 刷新任务分类
     */
    public void refresh() {
        trainingTaskCatePresenter.loadCategories();
    }
    
    @java.lang.Override()
    public void detachView() {
        super.detachView();
        // Mirrors attachView: this presenter's own view is handled first, then the nested
        // presenter's.
        trainingTaskCatePresenter.detachView();
    }
    
    @java.lang.Override()
    public void attachView(@org.jetbrains.annotations.NotNull
    TaskListView view) {
        super.attachView(view);
        // The same view object goes to the nested presenter, which is why TaskListView must also
        // be a CategoryView.
        trainingTaskCatePresenter.attachView(view);
    }
    
    /**
     * Combines the list view contract with CategoryPresenter's view, so one screen implements both
     * callbacks.
     */
    public static abstract interface TaskListView extends app.help.MvpView.ListMvpView<com.evdevex.zhuike.marketing.data.model.entity.TrainingTask>, app.training.ui.CategoryPresenter.CategoryView {
    }
}
