/*
 * Deletes a single task and loads a keyword-filtered page of tasks for the logged-in user. Both
 * methods show loading when a view is attached and skip the request if the API field or the
 * returned Observable is null. Otherwise they pass the result to the TaskActionView through
 * subscribeWithDefaults.
 */
package com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.ListBean;
import com.evdevex.zhuike.marketing.data.model.entity.MarketingSharePlatformTaskBean;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import java.util.List;

import app.marketing.adapter3.ShareItemAdapter;
import app.api.MarketingSharePlatformApi;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import app.help.MvpView;
import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Deletes and lists tasks through MarketingSharePlatformApi rather than MarketingSharePlatformTaskApi. It has
 * no red-dot presenter, so attach and detach are the base ones.
 */
public final class TaskActionPresenter extends BasePresenter<TaskActionPresenter.TaskActionView> {
   private final LoginInfo loginInfo;
   private final MarketingSharePlatformApi taskApi;

   public TaskActionPresenter(LoginInfo loginInfo, MarketingSharePlatformApi taskApi) {
      super();
      this.loginInfo = loginInfo;
      this.taskApi = taskApi;
   }

   /**
    * deleteItem must be non-null because its id() is read before the request is sent. The same
    * item is returned to the view together with the response, so the view receives which row the
    * result is for.
    */
   public final void deleteTask(final ShareItemAdapter.ShareItem deleteItem) {
      if (this.isViewAttached()) {
         this.getView().showLoading();
      }

      MarketingSharePlatformApi api = this.taskApi;
      if (api != null) {
         Observable<BaseBean> call = api.deleteMarketingTask(this.loginInfo.id, this.loginInfo.token, deleteItem.id(), "task");
         if (call != null) {
            RequestExtensionsKt.subscribeWithDefaults(call, this, new Function1<BaseBean, Unit>() {
               @Override
               public Unit invoke(BaseBean it) {
                  TaskActionView view = TaskActionPresenter.this.getView();
                  // The raw BaseBean response fits the BaseBean<?> parameter of showDeleteResult.
                  view.showDeleteResult(it, deleteItem);
                  return Unit.INSTANCE;
               }
            }, null, null, 12, null);
         }
      }

   }

   /**
    * page is final so the callback reports the same page number that was requested; keywords is
    * forwarded unchanged.
    */
   public final void loadTasks(final int page, String keywords) {
      if (this.isViewAttached()) {
         this.getView().showLoading();
      }

      MarketingSharePlatformApi api = this.taskApi;
      if (api != null) {
         Observable<BaseBean<ListBean<MarketingSharePlatformTaskBean>>> call = api.getMarketingTasks(this.loginInfo.id, this.loginInfo.token, page, keywords);
         if (call != null) {
            RequestExtensionsKt.subscribeWithDefaults(call, this, new Function1<BaseBean<ListBean<MarketingSharePlatformTaskBean>>, Unit>() {
               @Override
               public Unit invoke(BaseBean<ListBean<MarketingSharePlatformTaskBean>> it) {
                  TaskActionPresenter.TaskActionView view = TaskActionPresenter.this.getView();
                  int currentPage = page;
                  // Only data.list reaches the view, paired with the requested page, so page 2
                  // yields showTasks(2, list).
                  List<MarketingSharePlatformTaskBean> tasks = it.data.list;
                  view.showTasks(currentPage, tasks);
                  return Unit.INSTANCE;
               }
            }, null, null, 12, null);
         }
      }

   }

   /**
    * Plain MvpView rather than a list view: task pages arrive through showTasks with their page
    * number instead of showList.
    */
   public interface TaskActionView extends MvpView {
      void showDeleteResult(BaseBean<?> result, ShareItemAdapter.ShareItem item);

      void showTasks(int page, List<? extends MarketingSharePlatformTaskBean> tasks);
   }
}
