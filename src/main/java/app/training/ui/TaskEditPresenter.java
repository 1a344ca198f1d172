/*
 * Drives the training task edit screen: it loads an existing task's detail, loads task categories
 * for a picker, and submits the edited task. Each step reads the login id and token, builds an
 * observable from the task API and runs it through the shared request helper, whose success
 * callback updates the view. A successful save can start a second request that pushes messages,
 * using the parameters the save response returned. That second request's result is discarded
 * through EmptyCallback.
 */
package app.training.ui;

import com.google.gson.Gson;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.IdNameBean;
import com.evdevex.zhuike.marketing.data.model.entity.ListBean;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingTaskDetail;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingVideoInfo;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import app.api.MemoNoticeApi;
import app.api.TrainingTaskApi;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import io.reactivex.Observable;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class TaskEditPresenter extends BasePresenter<TaskEditPresenter.TaskEditView> {
    private final TrainingTaskApi taskService
;
    private final MemoNoticeApi themeService
;
    private final com.evdevex.zhuike.account.data.model.bean.LoginInfo loginInfo
;
    
    public TaskEditPresenter(@org.jetbrains.annotations.NotNull
    com.evdevex.zhuike.account.data.model.bean.LoginInfo loginInfo, @org.jetbrains.annotations.Nullable
    TrainingTaskApi taskService, @org.jetbrains.annotations.Nullable
    MemoNoticeApi themeService) {
        super();
        this.loginInfo = loginInfo;
        this.taskService = taskService;
        this.themeService = themeService;
    }
    
    /**
     * 加载任务详情
     */
    public final void loadTaskDetail(long taskId, boolean isManagerEdit) {
        // Loading is shown only while a view is attached, but the request below is sent either
        // way.
        if (isViewAttached()) {
            getView().showLoading();
        }
        TrainingTaskApi taskService = this.taskService;
        if (taskService != null) {
            LoginInfo loginInfo = this.loginInfo;
            // isManagerEdit chooses "manage" instead of null for the last argument; the other
            // values are fixed.
            Observable<BaseBean<TrainingTaskDetail>> call = taskService.getTrainingTaskDetail(loginInfo.id, loginInfo.token, taskId, 1, null, isManagerEdit ? "manage" : null);
            if (call != null) {
                RequestExtensionsKt.request(call, this, bean -> {
                    getView().showTaskDetail(bean.data);
                    return Unit.INSTANCE;
                }, null, null, 12, null);
            }
        }
    }
    
    /**
     * 加载任务分类
     */
    public final void loadCategories() {
        TrainingTaskApi taskService = this.taskService;
        if (taskService != null) {
            Observable<BaseBean<ListBean<IdNameBean>>> call = taskService.getTaskCategories(loginInfo.id, loginInfo.token);
            if (call != null) {
                RequestExtensionsKt.request(call, this, bean -> {
                    // Inserts an entry with id 0 at index 0, changing the response list in place,
                    // so the picker's first choice is that fixed label. Id 0 is also the value
                    // TaskListPresenter.loadTasks turns into no category filter.
                    bean.data.list.add(0, new IdNameBean(0L, "\u5168\u90e8\u5206\u7c7b"));
                    getView().showCategories(bean.data.list);
                    return Unit.INSTANCE;
                }, null, null, 12, null);
            }
        }
    }
    
    /**
     * 提交任务
     */
    public final void submitTask(@org.jetbrains.annotations.NotNull
    TrainingTaskDetail editOrSubmitData, @org.jetbrains.annotations.NotNull
    java.util.List<? extends TrainingVideoInfo> videos, @org.jetbrains.annotations.NotNull
    java.lang.String selctMateIds, @org.jetbrains.annotations.NotNull
    java.lang.String task_type, @org.jetbrains.annotations.Nullable
    java.lang.String publishTime, @org.jetbrains.annotations.Nullable
    TrainingTaskDetail.AuditCycle auditCycle, @org.jetbrains.annotations.NotNull
    IdNameBean cate, @org.jetbrains.annotations.Nullable
    java.lang.String showTime, @org.jetbrains.annotations.NotNull
    java.lang.String passscore, @org.jetbrains.annotations.NotNull
    java.lang.String execnums, int newStaff) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        // Only the ids of the chosen videos are sent. For example, videos with ids "7" and "9"
        // become the JSON text ["7","9"] through Gson below.
        List<String> videoIds = new ArrayList<>();
        for (TrainingVideoInfo info : videos) {
            videoIds.add(info.id);
        }
        TrainingTaskApi taskService = this.taskService;
        if (taskService != null) {
            // An id of 0 selects "update" and sends a null task id. Any other id selects "modify"
            // and sends that id, so id 42 gives "modify" with 42.
            String action = editOrSubmitData.id == 0L ? "update" : "modify";
            long taskId = editOrSubmitData.id;
            // A null auditCycle sends null for both its num and its id. publishTime and showTime
            // pass through as given, null included.
            Observable<BaseBean> call = taskService.postTrainAdminAction(action, loginInfo.id, loginInfo.token, "1",
                    taskId == 0L ? null : Long.valueOf(taskId), task_type, publishTime,
                    editOrSubmitData.content, new Gson().toJson(videoIds), selctMateIds,
                    editOrSubmitData.execution_time_stamp, auditCycle != null ? auditCycle.num : null,
                    auditCycle != null ? auditCycle.id : null, cate.id, showTime, passscore, execnums,
                    newStaff);
            if (call != null) {
                RequestExtensionsKt.request(call, this, bean -> {
                    // The view hears about the save before any push starts, whether or not a push
                    // follows.
                    getView().onTaskSaved(bean);
                    // 有需要推送的参数时再发起推送
                    if (bean.param.length() > 0 && !"[]".equals(bean.param)) {
                        // Uses the captured local service, which was already checked for null
                        // before the save was sent.
                        Observable<BaseBean> pushCall = taskService.pushMessage(loginInfo.id, loginInfo.token, bean.param);
                        // This presenter owns the push request just as it owns the save, and
                        // EmptyCallback discards the push response.
                        RequestExtensionsKt.request(pushCall, TaskEditPresenter.this, EmptyCallback.INSTANCE, null, null, 12, null);
                    }
                    return Unit.INSTANCE;
                }, null, null, 12, null);
            }
        }
    }
    
    /**
     * Implemented by the edit screen. showLoading is inherited, and the methods below receive each
     * result.
     */
    public static abstract interface TaskEditView extends app.help.MvpView {
        
        public abstract void showTaskDetail(@org.jetbrains.annotations.NotNull
        com.evdevex.zhuike.marketing.data.model.entity.TrainingTaskDetail detail);
        
        /**
         * Receives the category list with the id-0 entry already at its head.
         */
        public abstract void showCategories(@org.jetbrains.annotations.NotNull
        java.util.List<? extends com.evdevex.zhuike.marketing.data.model.entity.IdNameBean> list);
        
        /**
         * 任务保存成功
         */
        public abstract void onTaskSaved(com.evdevex.zhuike.net.data.model.bean.BaseBean<?> it);
    }
}
