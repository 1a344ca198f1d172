/*
 * Submits a marketing article through MarketingSharePlatformApi, building the request by article
 * type and handing the BaseBean result to the attached PublishView. A "link" article sends at most
 * one picture as a single multipart part; an "album" article sends each local image as its own
 * part plus a JSON list describing new and existing images by position. Both paths show loading
 * first and subscribe through RequestExtensionsKt with this presenter.
 */
package app.marketing.presenter2;

import androidx.annotation.Nullable;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.ImagePicEntity;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import io.reactivex.Observable;

import app.help.MvpView;

import app.common.RequestExtensionsKt;

import app.util.StringUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.api.MarketingSharePlatformApi;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.core.BasePresenter;

import com.google.gson.Gson;

import app.cyvario.PrivacyFile;

/**
 * 发布文章
 */
public final class PublishPresenter extends BasePresenter<PublishPresenter.PublishView> {
    private final LoginInfo loginInfo;
    private final MarketingSharePlatformApi api;

    public PublishPresenter(LoginInfo loginInfo, MarketingSharePlatformApi api) {
        super();

        this.loginInfo = loginInfo;
        this.api = api;
    }


    /**
     * taskId may be null; type chooses the branch, and any value other than "link" or "album"
     * sends nothing after the loading indicator is shown.
     */
    public final void submit(@Nullable Long taskId, String type, String title, String content, List<String> pidList, @Nullable List<? extends ImagePicEntity> images) {
        if (isViewAttached()) getView().showLoading();

        long uid = loginInfo.id;
        String token = loginInfo.token;
        // Joins the selected ids with "," into the single suid field.
        String suid = StringUtil.join(",", (Iterable) pidList);
        final String submitType = "submit";



        MultipartBody.Part img = null;
        // Only the first image is used, under part name "path" with file name "icon.jpg"; with no
        // images img stays null, and only the link branch sends it.
        if(images!=null && !images.isEmpty()){
            File file = new PrivacyFile(images.get(0).big);

            RequestBody requestBody = RequestBody.create(MultipartBody.FORM, file);
            img = MultipartBody.Part.createFormData("path", "icon.jpg",requestBody);
        }

        if(Intrinsics.areEqual(type, "link")){
            if(api==null) return;
            Observable<BaseBean> call = api.updateMarketingTaskWithFile(uid, token, submitType, taskId, type, title, content, suid,  img);
            if(call==null) return;

            // Adapts the result callback to the Function1 the request helper expects; invoke casts
            // and forwards the BaseBean to the view and returns Unit.
            class SubmitResultHandler extends Lambda implements Function1 {

                SubmitResultHandler() {
                    super(1);
                }

                public final void handleResult(BaseBean it) {
                    PublishPresenter.this.getView().showSubmitResult(it);
                }

                @Override
                public Object invoke(Object result) {
                    handleResult((BaseBean)result);
                    return Unit.INSTANCE;
                }
            }
            RequestExtensionsKt.subscribeWithDefaults(call, this, new SubmitResultHandler(), null, null, 12, null);
        }else if(Intrinsics.areEqual(type, "album")){

            List<MultipartBody.Part> imageList = new ArrayList<>();
            Gson gson = new Gson();

            // one entry per image: type 0 refers to an uploaded part by fileKey, type 1 to an existing image by id
            List<Map<String, Object>> keys = null;
            if (images != null) {
                // Sizes the list to the image count; the fallback of 10 applies only to iterables
                // without a known size.
                keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(images, 10));
                int index = 0;
                for (ImagePicEntity entity : images) {
                    // Part and file names follow position: the third image (index 2) becomes part
                    // "path2" with file "icon2.jpg", and its JSON entry uses the same fileKey.
                    String paramName = "path" + index;
                    String filename = "icon"+index +".jpg";
                    File file = new PrivacyFile(entity.big);
                    // Only files present on disk become parts; the JSON entry below is added
                    // either way, so sort always matches the image's position in the list.
                    if(file.exists()){
                        RequestBody requestBody = RequestBody.create(MultipartBody.FORM, file);
                        MultipartBody.Part imgPart = MultipartBody.Part.createFormData(paramName, filename,requestBody);
                        imageList.add(imgPart);
                    }

                    Map<String, Object> map;
                    // LinkedHashMap keeps insertion order, so each JSON object lists type first
                    // and sort after its reference.
                    if (entity.id==null) {
                        map = new LinkedHashMap<>(4);
                        map.put("type", "0");
                        map.put("fileKey", paramName);
                        map.put("sort", index);
                    } else {
                        map = new LinkedHashMap<>(5);
                        map.put("type", "1");
                        map.put("id", entity.id);
                        map.put("sort", index);
                        map.put("filename", entity.filename);
                        map.put("path", entity.path);
                    }

                    keys.add(map);
                    index++;
                }
            }

            // Gson writes the list as a JSON array of these maps; when images is null, keys stays
            // null and extvalues is the string "null".
            String extvalues = gson.toJson(keys);
            if(api==null) return;

            Observable<BaseBean> call = api.updateMarketingTask(uid, token,submitType, taskId, type, title, content, suid, extvalues, imageList);
            if(call == null) return;

            class SubmitResultHandler extends Lambda implements Function1 {

                SubmitResultHandler() {
                    super(1);
                }

                public final void handleResult(BaseBean it) {
                    PublishPresenter.this.getView().showSubmitResult(it);
                }

                @Override
                public Object invoke(Object result) {
                    handleResult((BaseBean)result);
                    return Unit.INSTANCE;
                }
            }
            RequestExtensionsKt.subscribeWithDefaults(call, this, new SubmitResultHandler(), null, null, 12, null);
        }
    }

    /**
     * showSubmitResult receives the raw BaseBean so the view decides how to report success or
     * failure.
     */
    public interface PublishView extends MvpView {

        void showSubmitResult(BaseBean<?> result);
    }



}
