/*
 * Presenter that loads a task's share log through MarketingTaskApi with the user's id and token.
 * It shows loading first, then passes the returned list to the view with 1 as showList's first
 * argument.
 */
package app.marketing;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.ListBean;
import com.evdevex.zhuike.marketing.data.model.entity.MarketingTaskShareRecordEntity;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import app.api.MarketingTaskApi;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import app.help.MvpView;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShareRecordPresenter extends BasePresenter<ShareRecordPresenter.ShareRecordView> {
   private final LoginInfo loginInfo;
   private final MarketingTaskApi api;

   public ShareRecordPresenter(@NotNull LoginInfo loginInfo, @Nullable MarketingTaskApi api) {
      super();
      Intrinsics.checkNotNullParameter(loginInfo, "loginInfo");
      this.loginInfo = loginInfo;
      this.api = api;
   }

   public final void loadShareRecords(long tid) {
      if (this.isViewAttached()) {
         this.getView().showLoading();
      }

      // With a null api no request is made.
      if (this.api != null) {
         Observable<BaseBean<ListBean<MarketingTaskShareRecordEntity>>> call = this.api.getShareLog(this.loginInfo.id, this.loginInfo.token, tid);
         if (call != null) {
            // Success goes to onShareRecordsLoaded.
            RequestExtensionsKt.subscribeWithDefaults(call, this, this::onShareRecordsLoaded, null, null, 12, null);
         }

      }
   }

   private Unit onShareRecordsLoaded(BaseBean<ListBean<MarketingTaskShareRecordEntity>> it) {
      // it.data must be non-null here; only its list reaches the view, passed on as received.
      this.getView().showList(1, it.data.list);
      return Unit.INSTANCE;
   }

   /**
    * The view is the generic list view specialised to share record entities.
    */
   public interface ShareRecordView extends MvpView.ListMvpView<MarketingTaskShareRecordEntity> {
   }
}
