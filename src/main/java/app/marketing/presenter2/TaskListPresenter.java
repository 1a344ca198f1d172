/*
 * Loads the user's own marketing tasks of one type, optionally filtered by title, and deletes a
 * task, reporting each outcome to a TaskListView. Both calls show loading, build an Observable
 * from MarketingSharePlatformApi with the logged-in id and token, and subscribe a local handler
 * that forwards the response.
 */
package app.marketing.presenter2;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.ListBean;
import com.evdevex.zhuike.marketing.data.model.entity.MSPTaskSelfBean;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import io.reactivex.Observable;

import app.help.MvpView;

import app.common.RequestExtensionsKt;

import java.util.List;

import app.api.MarketingSharePlatformApi;

import app.marketing.adapter3.ArticleAdapter;

import app.core.BasePresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 营销分享平台 我的推广 列表
 */
public final class TaskListPresenter extends BasePresenter<TaskListPresenter.TaskListView> {
    private final LoginInfo loginInfo;
    private final MarketingSharePlatformApi api;


    public TaskListPresenter(LoginInfo loginInfo, MarketingSharePlatformApi api) {
        super();

        this.loginInfo = loginInfo;
        this.api = api;
    }


    /**
     * type is sent to getSelfTasks and handed back to showTasks with the list, so the view can
     * tell which type the list answers.
     */
    public final void loadTasks(int type, String title) {

        if(isViewAttached())getView().showLoading();
        if(api==null) return ;
        Observable<BaseBean<ListBean<MSPTaskSelfBean>>> call = api.getSelfTasks(loginInfo.id, loginInfo.token, type, title);
        if(call==null) return;

        class LoadTasksResultHandler extends Lambda implements Function1 {

            LoadTasksResultHandler() {
                super(1);
            }

            public final void handleResult(BaseBean<ListBean<MSPTaskSelfBean>> it) {
                TaskListPresenter.this.getView().showTasks(type, it.data.list);
            }

            @Override
            public Object invoke(Object result) {
                handleResult((BaseBean<ListBean<MSPTaskSelfBean>>)result);
                return Unit.INSTANCE;
            }
        }
        RequestExtensionsKt.subscribeWithDefaults(call, this, new LoadTasksResultHandler(), null, null, 12, null);
    }

    /**
     * Calls loadTasks with title defaulted: bit 1 of mask (value 2) marks title as omitted, so
     * mask 2 sends a null title, while mask 0 keeps the given one; marker is not read.
     */
    public static void loadTasksWithDefaults(TaskListPresenter presenter, int type, String title, int mask, Object marker) {
        if ((mask & 2) != 0) {
            title = null;
        }

        presenter.loadTasks(type, title);
    }

    public final void deleteItem(ArticleAdapter.Article2 deleteItem) {
        if(isViewAttached())getView().showLoading();

        if(api==null) return;
        // Deletes by the adapter item's id, with the literal "self" as the fourth argument.
        Observable<BaseBean> call = api.deleteMarketingTask(loginInfo.id, loginInfo.token, deleteItem.id(), "self");
        if(call==null) return;

        class DeleteResultHandler extends Lambda implements Function1 {

            DeleteResultHandler() {
                super(1);
            }

            public final void handleResult(BaseBean it) {
                // Passes the deleted item back with the result so the view can remove that row
                // once the server replies.
                TaskListPresenter.this.getView().onItemDeleted(it, deleteItem);
            }

            @Override
            public Object invoke(Object result) {
                handleResult((BaseBean)result);
                return Unit.INSTANCE;
            }
        }
        RequestExtensionsKt.subscribeWithDefaults(call, this, new DeleteResultHandler(), null, null, 12, null);
    }

    /**
     * Callbacks for the two requests; each receives the context it needs, the task type or the
     * deleted item, to update the right part of the screen.
     */
    public interface TaskListView extends MvpView {
        void showTasks(int currentTaskType, List<? extends MSPTaskSelfBean> tasks);

        void onItemDeleted(BaseBean<?> result, ArticleAdapter.Article2 deleteItem);

    }
}
