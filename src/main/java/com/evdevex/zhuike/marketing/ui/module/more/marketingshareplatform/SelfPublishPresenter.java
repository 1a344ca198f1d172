package com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.SelfPublishLocalBean;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.api.MarketingSharePlatformApi;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import app.cyvario.PrivacyFile;
import app.help.MvpView;
import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Publishes a new self task to the share platform: the title, the text blocks as a JSON array in
 * "texts" and each picture as a file part named by its placeholder ("add_image_0", ...).
 */
public final class SelfPublishPresenter extends BasePresenter<SelfPublishPresenter.SelfPublishView> {
   private final LoginInfo loginInfo;
   private final MarketingSharePlatformApi shareTaskService;

   public SelfPublishPresenter(LoginInfo loginInfo, MarketingSharePlatformApi shareTaskService) {
      super();
      this.loginInfo = loginInfo;
      this.shareTaskService = shareTaskService;
   }

   /**
    * Text items go into texts with their style; image items whose local file exists are uploaded.
    * Other items are not sent. The result reaches the view unchanged.
    */
   public final void submit(String title, List<? extends SelfPublishLocalBean> items) {
      if (this.isViewAttached()) {
         this.getView().showLoading();
      }

      JsonArray texts = new JsonArray();
      List<MultipartBody.Part> files = new ArrayList<>();
      int index = 0;
      for (SelfPublishLocalBean bean : items) {
         if (bean.type() == 0) {
            JsonObject text = new JsonObject();
            text.addProperty("content", bean.getContentString());
            text.addProperty("style", bean.style);
            texts.add(text);
         } else if (bean.type() == 1) {
            File file = new PrivacyFile(bean.imageLocalPath);
            if (file.exists()) {
               files.add(MultipartBody.Part.createFormData(bean.getContentString(), "icon" + index + ".jpg", RequestBody.create(MultipartBody.FORM, file)));
            }
            index++;
         }
      }

      MarketingSharePlatformApi api = this.shareTaskService;
      if (api != null) {
         Observable<BaseBean> call = api.updateSelfTask(this.loginInfo.id, this.loginInfo.token, "submit", null, title, texts.toString(), files);
         if (call != null) {
            RequestExtensionsKt.subscribeWithDefaults(call, this, new Function1<BaseBean, Unit>() {
               @Override
               public Unit invoke(BaseBean it) {
                  SelfPublishPresenter.this.getView().showSubmitResult(it);
                  return Unit.INSTANCE;
               }
            }, null, null, 12, null);
         }
      }

   }

   public interface SelfPublishView extends MvpView {
      void showSubmitResult(BaseBean<?> result);
   }
}
