/*
 * Loads pages of the user's own tasks filtered by keyword and shows them as a list, while a
 * RedDotPresenter shares the same view. attachView and detachView forward to the red-dot presenter
 * after the base call. A successful page 1 triggers its loadRedDot, so loading the first page also
 * refreshes the dot. Requests are skipped when the API field or the returned Observable is null,
 * and loading is shown only if a view is attached.
 */
package com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.ListBean;
import com.evdevex.zhuike.marketing.data.model.entity.MSPTaskSelfBean;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import app.marketing.adapter3.ArticleAdapter;
import app.api.MarketingSharePlatformTaskApi;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import app.help.MvpView;
import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TaskSelfListPresenter extends BasePresenter<TaskSelfListPresenter.TaskSelfListView> {
   private final LoginInfo loginInfo;
   private final MarketingSharePlatformTaskApi taskApi;
   /**
    * Attached and detached together with this presenter; one view serves both because
    * TaskSelfListView extends RedDotView.
    */
   private final RedDotPresenter platformPresenter;

   public TaskSelfListPresenter(LoginInfo loginInfo, MarketingSharePlatformTaskApi taskApi, RedDotPresenter platformPresenter) {
      super();
      this.loginInfo = loginInfo;
      this.taskApi = taskApi;
      this.platformPresenter = platformPresenter;
   }

   @Override
   public void detachView() {
      super.detachView();
      this.platformPresenter.detachView();
   }

   @Override
   public void attachView(TaskSelfListView view) {
      super.attachView(view);
      this.platformPresenter.attachView(view);
   }

   /**
    * page is final so the callback can pass the requested page to showList, and keyword goes to
    * the API unchanged. For page 2 the list is shown and the red dot is left alone.
    */
   public final void loadTaskList(final int page, String keyword) {
      if (this.isViewAttached()) {
         this.getView().showLoading();
      }

      MarketingSharePlatformTaskApi api = this.taskApi;
      if (api != null) {
         Observable<BaseBean<ListBean<MSPTaskSelfBean>>> call = api.getSelfTaskListByKeyword(this.loginInfo.id, this.loginInfo.token, page, keyword);
         if (call != null) {
            RequestExtensionsKt.subscribeWithDefaults(call, this, new Function1<BaseBean<ListBean<MSPTaskSelfBean>>, Unit>() {
               @Override
               public Unit invoke(BaseBean<ListBean<MSPTaskSelfBean>> it) {
                  TaskSelfListPresenter.this.getView().showList(page, it.data.list);
                  // Refresh the red dot once the first page has been loaded
                  if (page == 1) {
                     TaskSelfListPresenter.this.platformPresenter.loadRedDot();
                  }
                  return Unit.INSTANCE;
               }
            }, null, null, 12, null);
         }
      }

   }

   /**
    * Declares no methods of its own: it combines list display of Article2 rows with the red-dot
    * callbacks.
    */
   public interface TaskSelfListView extends MvpView.ListMvpView<ArticleAdapter.Article2>, RedDotPresenter.RedDotView {
   }
}
