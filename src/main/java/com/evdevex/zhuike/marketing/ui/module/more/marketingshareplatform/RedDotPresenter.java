package com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.MSPRedDotBean;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import app.api.MarketingSharePlatformTaskApi;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import app.help.MvpView;
import app.reddot.RedDotSharedViewModel;
import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 营销分享平台红点: 加载后放入进程共享的 MSPRedDotHolder, 各页面从中读取
 */
public final class RedDotPresenter extends BasePresenter<RedDotPresenter.RedDotView> {
   private final LoginInfo loginInfo;
   private final MarketingSharePlatformTaskApi taskApi;

   public RedDotPresenter(LoginInfo loginInfo, MarketingSharePlatformTaskApi taskApi) {
      super();
      this.loginInfo = loginInfo;
      this.taskApi = taskApi;
   }

   public final void loadRedDot() {
      Observable<BaseBean<MSPRedDotBean>> call = taskApi.getRedDots(loginInfo.id, loginInfo.token);
      RequestExtensionsKt.subscribeWithDefaults(call, this, new Function1<BaseBean<MSPRedDotBean>, Unit>() {
         @Override
         public Unit invoke(BaseBean<MSPRedDotBean> it) {
            RedDotSharedViewModel.getInstance().repository.redDot.postValue(it.data);
            return Unit.INSTANCE;
         }
      }, null, null, 12, null);
   }

   public interface RedDotView extends MvpView {
   }
}
