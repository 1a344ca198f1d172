/*
 * Sends self-published marketing content built from an adapter's items. publish, update and
 * saveDraft each serialize the items into a JSON array plus multipart image parts. Each then calls
 * its own API endpoint with the logged-in user's id and token. Responses go through
 * subscribeWithCallbacks, which handles failures and hides loading on completion, so each success
 * lambda only forwards the result to the view. loadLinkContent fetches content for a link in the
 * same way.
 */
package app.marketing2;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.SelfPublishLocalBean;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import app.api.SelfMarketingApi;
import app.core.BasePresenter;
import app.help.MvpView;
import app.marketing.adapter3.SelfPublishAdapter;
import app.cyvario.PrivacyFile;

import io.reactivex.Observable;

import kotlin.Pair;
import kotlin.Unit;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import static app.common.RequestExtensionsKt.subscribeWithCallbacks;

public final class SelfPublishPresenter extends BasePresenter<SelfPublishPresenter.SelfPublishView> {

    /**
     * May be null. Each request method then builds nothing into a call and sends no request.
     */
    private final SelfMarketingApi apiService;
    /**
     * Supplies the id and token sent with each request.
     */
    private final LoginInfo loginInfo;

    public SelfPublishPresenter(LoginInfo loginInfo, SelfMarketingApi apiService) {
        this.loginInfo = loginInfo;
        this.apiService = apiService;
    }

    /**
     * Shows loading first, since each caller sends a request right after. It makes one JSON object
     * per item, in adapter order. The index counts every item, not only images, so part names
     * follow item positions. For example, an image at position 2 becomes add_image_2 even when it
     * is the only upload.
     */
    private Pair<JsonArray, List<MultipartBody.Part>> buildPublishBody(SelfPublishAdapter adapter) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        List<MultipartBody.Part> parts = new ArrayList<>();
        JsonArray jsonArray = new JsonArray();
        int index = 0;
        for (SelfPublishLocalBean bean : adapter.getItems()) {
            JsonObject jsonElement = new JsonObject();
            jsonElement.addProperty("type", bean.type);
            Object content = bean.content;
            // Content that can render itself as JSON is nested as an object; anything else is
            // stored as its string form.
            if (content instanceof SelfPublishLocalBean.IContentIsJsonObject) {
                jsonElement.add("content", ((SelfPublishLocalBean.IContentIsJsonObject) content).toJsonObject());
            } else {
                jsonElement.addProperty("content", bean.getContentString());
            }
            switch (bean.type()) {
                case 0:
                    jsonElement.addProperty("style", bean.style);
                    break;
                case 1:
                    // Local images that still exist are uploaded as new multipart parts
                    final File iconFile = new PrivacyFile(bean.imageLocalPath);
                    // For an existing file, content is overwritten with the part name, so the
                    // server can pair this JSON entry with its upload; isnew 1 marks that pairing.
                    if (iconFile.exists()) {
                        jsonElement.addProperty("isnew", 1);
                        jsonElement.addProperty("content", "add_image_" + index);
                        // The image goes out with the form media type under a generated file name
                        // such as icon2.jpg.
                        MultipartBody.Part part = MultipartBody.Part.createFormData("add_image_" + index, "icon" + index + ".jpg", RequestBody.create(MultipartBody.FORM, iconFile));
                        parts.add(part);
                    } else {
                        // A missing local file keeps the content set above and sends no part.
                        jsonElement.addProperty("isnew", 0);
                    }
                    break;
            }
            jsonArray.add(jsonElement);
            index++;
        }
        return new Pair<>(jsonArray, parts);
    }

    public final void publish(String title, SelfPublishAdapter adapter, String types, String staff_ids) {
        Pair<JsonArray, List<MultipartBody.Part>> pair = buildPublishBody(adapter);
        if (apiService != null) {
            // The JSON array travels as a string, next to the image parts.
            Observable<BaseBean> call = apiService.retryPublish(loginInfo.id, loginInfo.token, title, pair.getFirst().toString(), pair.getSecond(), types, staff_ids);
            if (call != null) {
                // With no onFailure or onError, failed responses show their info text on the view.
                subscribeWithCallbacks(call, this, it -> {
                    getView().onPublishSuccess(it);
                    return Unit.INSTANCE;
                }, null, null);
            }
        }
    }

    public final void update(long id, String title, SelfPublishAdapter adapter, String types, String staff_ids) {
        Pair<JsonArray, List<MultipartBody.Part>> pair = buildPublishBody(adapter);
        if (apiService != null) {
            // Same body as publish, plus the id of the entry being modified.
            Observable<BaseBean> call = apiService.modifySelfMarketing(loginInfo.id, loginInfo.token, id, title, pair.getFirst().toString(), pair.getSecond(), types, staff_ids);
            if (call != null) {
                subscribeWithCallbacks(call, this, it -> {
                    getView().onSaveSuccess(it);
                    return Unit.INSTANCE;
                }, null, null);
            }
        }
    }

    public final void loadLinkContent(String link) {
        // Loading is shown here directly, because this request builds no publish body.
        if (isViewAttached()) {
            getView().showLoading();
        }
        if (apiService != null) {
            Observable<BaseBean<SelfPublishLocalBean.LinkContentBySelfMarketing>> call = apiService.getHtmlContent(loginInfo.id, loginInfo.token, link, "market");
            if (call != null) {
                subscribeWithCallbacks(call, this, it -> {
                    getView().showLinkContent(it.data);
                    return Unit.INSTANCE;
                }, null, null);
            }
        }
    }

    public final void saveDraft(String title, SelfPublishAdapter adapter, String types, String staff_ids) {
        Pair<JsonArray, List<MultipartBody.Part>> pair = buildPublishBody(adapter);
        if (apiService != null) {
            // Drafts use a different endpoint from update, but success is reported through the
            // same onSaveSuccess.
            Observable<BaseBean> call = apiService.updateSelfMarketing(loginInfo.id, loginInfo.token, title, pair.getFirst().toString(), pair.getSecond(), types, staff_ids);
            if (call != null) {
                subscribeWithCallbacks(call, this, it -> {
                    getView().onSaveSuccess(it);
                    return Unit.INSTANCE;
                }, null, null);
            }
        }
    }

    /**
     * Success callbacks for this presenter. Loading and error display come through MvpView methods
     * that subscribeWithCallbacks calls.
     */
    public interface SelfPublishView extends MvpView {
        void showLinkContent(SelfPublishLocalBean.LinkContentBySelfMarketing bean);

        void onPublishSuccess(BaseBean<?> bean);

        void onSaveSuccess(BaseBean<?> bean);
    }
}
