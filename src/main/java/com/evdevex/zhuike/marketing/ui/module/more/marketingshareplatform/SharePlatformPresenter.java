/*
 * Drives the share-platform screen: it loads the task list by page, searches tasks and partners,
 * and fetches the user's QR code, each through one of two APIs with the logged-in user's id and
 * token. Every request first shows the loading state if a view is attached. It is skipped silently
 * when its API field or the returned Observable is null. Otherwise it is subscribed through
 * subscribeWithDefaults with this presenter, and the success callback hands the response to the
 * view. A RedDotPresenter shares the same view: attachView and detachView forward to it, and
 * loading page 1 of the task list asks it to reload the red dot.
 */
package com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.ListBean;
import com.evdevex.zhuike.marketing.data.model.entity.MSPMyQrCodeBean;
import com.evdevex.zhuike.marketing.data.model.entity.MSPPartnerBean;
import com.evdevex.zhuike.marketing.data.model.entity.MarketingSharePlatformTaskBean;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import java.util.List;

import app.marketing.adapter3.ShareItemAdapter;
import app.api.MarketingSharePlatformTaskApi;
import app.api.PartnerApi;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import app.help.MvpView;
import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SharePlatformPresenter extends BasePresenter<SharePlatformPresenter.SharePlatformView> {
   private final LoginInfo loginInfo;
   private final MarketingSharePlatformTaskApi shareApi;
   private final PartnerApi partnerApi;
   /**
    * Red-dot presenter that follows this presenter's attach and detach; in this class its
    * loadRedDot is called only from loadTasks.
    */
   private final RedDotPresenter sharePresenter;

   public SharePlatformPresenter(LoginInfo loginInfo, MarketingSharePlatformTaskApi shareApi, PartnerApi partnerApi, RedDotPresenter sharePlatformPresenter) {
      super();
      this.loginInfo = loginInfo;
      this.shareApi = shareApi;
      this.partnerApi = partnerApi;
      this.sharePresenter = sharePlatformPresenter;
   }

   @Override
   public void detachView() {
      super.detachView();
      this.sharePresenter.detachView();
   }

   @Override
   public void attachView(SharePlatformView view) {
      super.attachView(view);
      // The same view can be handed to the red-dot presenter because SharePlatformView extends
      // PartnerView, which extends RedDotView.
      this.sharePresenter.attachView(view);
   }

   public final void searchPartners(String keywords) {
      if (this.isViewAttached()) {
         this.getView().showLoading();
      }

      PartnerApi api = this.partnerApi;
      if (api != null) {
         // The literal "view" is sent with the user's id, token and keywords. The callback passes
         // the whole response to the view rather than just its data.
         Observable<BaseBean<ListBean<MSPPartnerBean>>> call = api.searchAddPartner(this.loginInfo.id, this.loginInfo.token, "view", keywords);
         if (call != null) {
            RequestExtensionsKt.subscribeWithDefaults(call, this, new Function1<BaseBean<ListBean<MSPPartnerBean>>, Unit>() {
               @Override
               public Unit invoke(BaseBean<ListBean<MSPPartnerBean>> bean) {
                  // getView() returns a SharePlatformView, and storing it as PartnerView works
                  // because SharePlatformView extends that interface.
                  PartnerView view = SharePlatformPresenter.this.getView();
                  view.showPartners(bean);
                  return Unit.INSTANCE;
               }
            }, null, null, 12, null);
         }
      }

   }

   public final void loadTasks(final int page) {
      MarketingSharePlatformTaskApi api = this.shareApi;
      // Unlike the other methods, the request is built before the loading state is shown. The
      // numeric user id is boxed to Long for this API.
      final Observable<BaseBean<ListBean<MarketingSharePlatformTaskBean>>> call = api != null ? api.getTaskList(Long.valueOf(this.loginInfo.id), this.loginInfo.token, page) : null;
      if (this.isViewAttached()) {
         this.getView().showLoading();
      }

      if (call != null) {
         RequestExtensionsKt.subscribeWithDefaults(call, this, new Function1<BaseBean<ListBean<MarketingSharePlatformTaskBean>>, Unit>() {
            @Override
            public Unit invoke(BaseBean<ListBean<MarketingSharePlatformTaskBean>> it) {
               // The requested page travels with the list, so loadTasks(2) shows page 2's rows and
               // leaves the red dot untouched.
               SharePlatformPresenter.this.getView().showList(page, it.data.list);
               // Refresh the red dot once the first page has been loaded
               if (page == 1) {
                  SharePlatformPresenter.this.sharePresenter.loadRedDot();
               }
               return Unit.INSTANCE;
            }
         }, null, null, 12, null);
      }

   }

   public final void loadQrCode() {
      if (this.isViewAttached()) {
         this.getView().showLoading();
      }

      PartnerApi api = this.partnerApi;
      if (api != null) {
         Observable<BaseBean<MSPMyQrCodeBean>> call = api.getMyQrCode(this.loginInfo.id, this.loginInfo.token);
         if (call != null) {
            RequestExtensionsKt.subscribeWithDefaults(call, this, new Function1<BaseBean<MSPMyQrCodeBean>, Unit>() {
               @Override
               public Unit invoke(BaseBean<MSPMyQrCodeBean> it) {
                  SharePlatformView view = SharePlatformPresenter.this.getView();
                  MSPMyQrCodeBean qrCode = it.data;
                  view.showQrCode(qrCode);
                  return Unit.INSTANCE;
               }
            }, null, null, 12, null);
         }
      }

   }

   /**
    * cuids must be non-null because toString() is called on it, so a standard list of "a" and "b"
    * is sent as "[a, b]". Search always asks for page 1 and shows the result as page 1. It never
    * triggers a red-dot reload.
    */
   public final void searchTasks(String keywords, String startDate, String endDate, List<String> cuids) {
      if (this.isViewAttached()) {
         this.getView().showLoading();
      }

      MarketingSharePlatformTaskApi api = this.shareApi;
      if (api != null) {
         Observable<BaseBean<ListBean<MarketingSharePlatformTaskBean>>> call = api.searchTaskList(this.loginInfo.id, this.loginInfo.token, 1, keywords, startDate, endDate, cuids.toString());
         if (call != null) {
            RequestExtensionsKt.subscribeWithDefaults(call, this, new Function1<BaseBean<ListBean<MarketingSharePlatformTaskBean>>, Unit>() {
               @Override
               public Unit invoke(BaseBean<ListBean<MarketingSharePlatformTaskBean>> it) {
                  SharePlatformPresenter.this.getView().showList(1, it.data.list);
                  return Unit.INSTANCE;
               }
            }, null, null, 12, null);
         }
      }

   }

   /**
    * Full screen view: a list of ShareItem rows, partner results and red-dot updates inherited
    * through PartnerView, plus the QR code.
    */
   public interface SharePlatformView extends SharePlatformPresenter.PartnerView, MvpView.ListMvpView<ShareItemAdapter.ShareItem> {
      void showQrCode(MSPMyQrCodeBean qrCode);
   }

   /**
    * Partner-search view. Extending RedDotView means any implementation can also be attached to a
    * RedDotPresenter.
    */
   public interface PartnerView extends RedDotPresenter.RedDotView {
      void showPartners(BaseBean<ListBean<MSPPartnerBean>> partners);
   }
}
