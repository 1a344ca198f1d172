/*
 * Loads the detail of one of the user's own tasks by id and hands the unwrapped data to
 * TaskSelfDetailView. The loading state is shown only when a view is attached. The request is
 * skipped, with no callback, when the API field or the returned Observable is null.
 */
package com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.MSPTaskSelfDetailBean;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import app.api.MarketingSharePlatformTaskApi;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import app.help.MvpView;
import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TaskSelfDetailPresenter extends BasePresenter<TaskSelfDetailPresenter.TaskSelfDetailView> {
   private final LoginInfo loginInfo;
   private final MarketingSharePlatformTaskApi detailApi;

   public TaskSelfDetailPresenter(LoginInfo loginInfo, MarketingSharePlatformTaskApi detailApi) {
      super();
      this.loginInfo = loginInfo;
      this.detailApi = detailApi;
   }

   /**
    * taskId is sent with the user's id and token. Nothing is cached here, so each call issues a
    * new request.
    */
   public final void loadTaskDetail(long taskId) {
      if (this.isViewAttached()) {
         this.getView().showLoading();
      }

      MarketingSharePlatformTaskApi api = this.detailApi;
      if (api != null) {
         Observable<BaseBean<MSPTaskSelfDetailBean>> call = api.getSelfTaskDetail(this.loginInfo.id, this.loginInfo.token, taskId);
         if (call != null) {
            RequestExtensionsKt.subscribeWithDefaults(call, this, new Function1<BaseBean<MSPTaskSelfDetailBean>, Unit>() {
               @Override
               public Unit invoke(BaseBean<MSPTaskSelfDetailBean> it) {
                  TaskSelfDetailPresenter.TaskSelfDetailView view = TaskSelfDetailPresenter.this.getView();
                  // Only it.data is passed on; the BaseBean wrapper does not reach the view.
                  MSPTaskSelfDetailBean task = it.data;
                  view.showTaskDetail(task);
                  return Unit.INSTANCE;
               }
            }, null, null, 12, null);
         }
      }

   }

   /**
    * Detail-screen view with a single callback for the loaded task.
    */
   public interface TaskSelfDetailView extends MvpView {
      void showTaskDetail(MSPTaskSelfDetailBean task);
   }
}
