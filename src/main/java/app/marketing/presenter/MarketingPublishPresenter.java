/*
 * Presenter for the marketing-task publish screen. It loads task detail, categories and link
 * previews, and sends publish or modify requests, reporting each result to the attached view.
 * Publishing follows one of two chains. In the first, publish and modify build form params,
 * resolve an optional cover image part (a local file, or one downloaded in the background), then
 * call the API. In the second, submitEntity uploads the first video after fetching a signature,
 * then uploads its cover picture, then publishes or modifies using the cover's path. Each step
 * continues by invoking the next callback object, so the order comes from nesting, and the
 * MarketingVideo those steps mutate is the state they share.
 */
package app.marketing.presenter;

import app.api.HomeApi;
import app.api.MarketingTaskApi;
import app.api.MoreApi;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import app.help.MvpView.ItemMvpView;
import app.cyvario.PrivacyFile;
import app.util.StringUtil;
import app.voice.PublishParams;
import voice.VideoUploader;

import com.google.gson.Gson;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.IdNameBean;
import com.evdevex.zhuike.marketing.data.model.entity.ListBean;
import com.evdevex.zhuike.marketing.data.model.entity.ManageMarketingTaskDetailEntity;
import com.evdevex.zhuike.marketing.data.model.entity.ManageMarketingTaskDetailEntity.MarketingVideo;
import com.evdevex.zhuike.marketing.data.model.entity.SelfPublishLocalBean.LinkContentBySelfMarketing;
import com.evdevex.zhuike.marketing.data.model.entity.UploadResultBean;
import com.evdevex.zhuike.marketing.ui.base.ZhuiKe;
import com.evdevex.zhuike.marketing.ui.module.marketing.manage.AbstractMarketingPublishActivity.PublishMode;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import io.reactivex.functions.Function;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import org.jetbrains.anko.AsyncKt;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class MarketingPublishPresenter extends BasePresenter<MarketingPublishPresenter.MarketingPublishView> {
    public interface MarketingPublishView extends ItemMvpView<ManageMarketingTaskDetailEntity> {
        void showCategories(List<? extends IdNameBean> list);

        void showLinkContent(LinkContentBySelfMarketing linkContentBySelfMarketing);

        void showResult(BaseBean<?> baseBean);

        void showUploadError(int code);

        void showUploadProgress(int stage, long uploaded, long total);

        void showUploadStart();
    }

    /**
     * Supplies the id and token sent with every API call made here.
     */
    private final LoginInfo loginInfo;
    private final MarketingTaskApi marketTaskService;
    private final MoreApi moreService;
    private final HomeApi homesService;
    /**
     * Handed to each VideoUploader created for a video upload.
     */
    private final ZhuiKe zhuiKe;

    public MarketingPublishPresenter(LoginInfo loginInfo, MarketingTaskApi marketingTaskApi, MoreApi moreApi, ZhuiKe zhuiKe, HomeApi homeApi) {
        this.loginInfo = loginInfo;
        this.marketTaskService = marketingTaskApi;
        this.moreService = moreApi;
        this.zhuiKe = zhuiKe;
        this.homesService = homeApi;
    }

    // Runs the callback at once when the video was already uploaded or has no local file, otherwise uploads the local file first.
    private final void uploadVideo(MarketingVideo marketingVideo, kotlin.jvm.functions.Function0<Unit> callback) {
        CharSequence fileId = marketingVideo.fileid;
        // A non-empty fileid means the video already went up in an earlier run, so no signature or
        // upload is needed.
        if (!(fileId == null || fileId.length() == 0)) {
            callback.invoke();
        } else if (new PrivacyFile(marketingVideo.video_path).exists()) {
            Observable<BaseBean<Map<String, String>>> sign = this.moreService.getSign(this.loginInfo.id, this.loginInfo.token);
            // SignCallback starts the upload with the returned signature and calls callback only
            // when the upload succeeds.
            RequestExtensionsKt.request(sign, this, new SignCallback(marketingVideo, callback), null, null, 12, null);
        } else {
            // With neither a fileid nor a local file, the chain goes on without a video upload.
            callback.invoke();
        }
    }

    // Hands the cover image of a link task to the callback, downloading it first when it is not a local file.
    private final void resolveCoverPart(PublishMode publishMode, kotlin.jvm.functions.Function1<? super MultipartBody.Part, Unit> callback) {
        String coverPath = publishMode.getCoverPath();
        // Only "link" tasks with a non-empty cover path carry a cover part; every other case
        // continues with a null part.
        if (!"link".equals(publishMode.getType()) || StringUtil.isEmpty(coverPath)) {
            callback.invoke(null);
            return;
        }
        File file = new PrivacyFile(coverPath);
        if (file.exists()) {
            callback.invoke(createImagePart(file));
            return;
        }
        // The cover path is not a local file here, so it is downloaded off the UI thread, and the
        // part reaches callback later on the UI thread.
        AsyncKt.doAsync(this, null, new CoverDownloadTask(publishMode, callback));
    }

    /**
     * Collects the task's form fields into a mutable map so callers can add "id" afterwards.
     * Because "item" is serialized from the videos at call time, it only reflects upload results
     * set on the video before this runs.
     */
    private final Map<String, String> buildParams(PublishMode publishMode, boolean portalUse) {
        IdNameBean category = publishMode.getCategory().get();
        // Empty start and end times are both sent as empty strings. In the end-time test, `^ true`
        // just negates the emptiness check, so both fields follow the same rule.
        Map<String, String> params = MapsKt.mutableMapOf(TuplesKt.to("title", publishMode.getTitle()), TuplesKt.to("note", publishMode.getNote()), TuplesKt.to("url", publishMode.getUrl()), TuplesKt.to("url_descr", publishMode.getUrlDescr()), TuplesKt.to("executors", publishMode.getExecutors()), TuplesKt.to("type", publishMode.getType()), TuplesKt.to("task_type", publishMode.getTaskType()), TuplesKt.to("sort", publishMode.getSort()), TuplesKt.to("piclists", publishMode.getPicLists()), TuplesKt.to("pids", publishMode.getPids()), TuplesKt.to("cateid", String.valueOf(category != null ? Long.valueOf(category.id) : null)), TuplesKt.to("showtime", StringUtil.isEmpty((CharSequence) publishMode.getShowTime().get()) ? "" : publishMode.getShowTime().get()), TuplesKt.to("showendtime", StringUtil.isEmpty((CharSequence) publishMode.getShowEndTime().get()) ^ true ? publishMode.getShowEndTime().get() : ""));
        if ("video".equals(publishMode.getType())) {
            params.put("item", new Gson().toJson(publishMode.getVideos()));
        }
        if (portalUse) {
            // The flag adds this key only when true; otherwise the key is absent, not "0".
            params.put("protaluse", "1");
        }
        return params;
    }

    /**
     * Sends the file under the form field "image" with ".jpg" appended to its name, so "cover"
     * becomes "cover.jpg" and "a.png" becomes "a.png.jpg". It is package-private so
     * CoverDownloadCallback can build the part.
     */
    static MultipartBody.Part createImagePart(File file) {
        return MultipartBody.Part.createFormData("image", file.getName() + ".jpg", RequestBody.create(MultipartBody.FORM, file));
    }

    /**
     * Shows loading, builds params without an id, then publishes through PublishPartCallback once
     * the cover part, or null, is known.
     */
    public final void publish(PublishMode publishMode, boolean portalUse) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        Map buildParams = buildParams(publishMode, portalUse);
        resolveCoverPart(publishMode, new PublishPartCallback(buildParams, publishMode));
    }

    // Uploads the video, then the cover, then publishes or modifies the task.
    public final void submitEntity(PublishMode publishMode, boolean isNew, boolean portalUse) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        // Only the first video in the list is uploaded and submitted with a cover.
        MarketingVideo video = CollectionsKt.firstOrNull(publishMode.getVideos());
        uploadVideo(video, new CoverUploadTask(video, publishMode, portalUse, isNew));
    }

    /**
     * Writes the uploaded cover path onto the video before building params, so the serialized
     * "item" carries it. No image part is sent because the cover travels as that path. For an
     * existing task, "id" is added and modifyTask is used instead of publishTask.
     */
    private ObservableSource<BaseBean> submitWithCover(MarketingVideo video, PublishMode entity, boolean portalUse, boolean isNew, BaseBean uploaded) {
        video.pic = ((UploadResultBean) uploaded.data).path;
        Map params = buildParams(entity, portalUse);
        Observable<BaseBean> call;
        if (!isNew) {
            params.put("id", String.valueOf(entity.getId()));
            call = this.marketTaskService.modifyTask(getLoginInfo().id, getLoginInfo().token, params, entity.getAlbumPart(), null);
        } else {
            call = this.marketTaskService.publishTask(getLoginInfo().id, getLoginInfo().token, params, entity.getAlbumPart(), null);
        }
        return call;
    }

    /**
     * Fetches one task's detail; DetailCallback passes it to the view as its item.
     */
    public final void loadDetail(long id) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        Observable<BaseBean<ManageMarketingTaskDetailEntity>> manageTaskDetail = this.marketTaskService.getManageTaskDetail(this.loginInfo.id, this.loginInfo.token, id, 2);
        RequestExtensionsKt.request(manageTaskDetail, this, new DetailCallback(), null, null, 12, null);
    }

    /**
     * Same as publish but for an existing task: it adds "id", forces portalUse to false and sends
     * through ModifyPartCallback to modifyTask.
     */
    public final void modify(PublishMode publishMode) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        Map buildParams = buildParams(publishMode, false);
        buildParams.put("id", String.valueOf(publishMode.getId()));
        resolveCoverPart(publishMode, new ModifyPartCallback(buildParams, publishMode));
    }

    /**
     * Requests the "market" preview of the given URL; LinkContentCallback shows it. When the
     * service returns no Observable, nothing is sent.
     */
    public final void loadLinkContent(String url) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        Observable<BaseBean<LinkContentBySelfMarketing>> taskHtmlContent = this.marketTaskService.getTaskHtmlContent(this.loginInfo.id, this.loginInfo.token, url, "market");
        if (taskHtmlContent != null) {
            RequestExtensionsKt.request(taskHtmlContent, this, new LinkContentCallback(), null, null, 12, null);
        }
    }

    /**
     * Unlike the other loads, this one does not show the loading indicator.
     */
    public final void loadCategories() {
        Observable<BaseBean<ListBean<IdNameBean>>> taskCategories = this.marketTaskService.getTaskCategories(this.loginInfo.id, this.loginInfo.token);
        RequestExtensionsKt.request(taskCategories, this, new CategoriesCallback(), null, null, 12, null);
    }

    public final LoginInfo getLoginInfo() {
        return this.loginInfo;
    }

    // Starts the video upload once the upload signature has been fetched.
    private final class SignCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        private final MarketingVideo video;
        private final kotlin.jvm.functions.Function0<Unit> callback;

        SignCallback(MarketingVideo video, kotlin.jvm.functions.Function0<Unit> callback) {
            super(1);
            this.video = video;
            this.callback = callback;
        }

        public final void onSign(BaseBean<Map<String, String>> bean) {
            // requireNonNull throws if the response has no "signature" entry, so the upload never
            // starts.
            String signature = Objects.requireNonNull(bean.data.get("signature"));
            VideoUploader uploader = new VideoUploader(zhuiKe);
            PublishParams params = new PublishParams();
            params.signature = signature;
            params.filePath = video.video_path;
            // The upload name is the current time in milliseconds plus ".mp4", for example
            // "12345.mp4". It is stored on the shared video so it is serialized with the task
            // later.
            video.name = System.currentTimeMillis() + ".mp4";
            // UploadCallback reports progress and continues with callback only on success.
            uploader.setListener(new UploadCallback(MarketingPublishPresenter.this, video, callback));
            uploader.publishVideo(params, video.name);
        }

        @Override
        public Object invoke(Object o) {
            onSign((BaseBean) o);
            return Unit.INSTANCE;
        }
    }

    /**
     * Receives the resolved cover part, or null when there is none, and sends publishTask with the
     * params captured in publish. The response goes to PublishCallback.
     */
    private final class PublishPartCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        private final Map params;
        private final PublishMode entity;

        PublishPartCallback(Map params, PublishMode entity) {
            super(1);
            this.params = params;
            this.entity = entity;
        }

        public final void onPart(MultipartBody.Part part) {
            Observable<BaseBean> call = marketTaskService.publishTask(getLoginInfo().id, getLoginInfo().token, params, entity.getAlbumPart(), part);
            MarketingPublishPresenter presenter = MarketingPublishPresenter.this;
            RequestExtensionsKt.request(call, presenter, new PublishCallback(presenter), null, null, 12, null);
        }

        @Override
        public Object invoke(Object o) {
            onPart((MultipartBody.Part) o);
            return Unit.INSTANCE;
        }
    }

    /**
     * Same as PublishPartCallback but sends modifyTask, whose params already include "id". The
     * response goes to ModifyCallback.
     */
    private final class ModifyPartCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        private final Map params;
        private final PublishMode entity;

        ModifyPartCallback(Map params, PublishMode entity) {
            super(1);
            this.params = params;
            this.entity = entity;
        }

        public final void onPart(MultipartBody.Part part) {
            Observable<BaseBean> call = marketTaskService.modifyTask(getLoginInfo().id, getLoginInfo().token, params, entity.getAlbumPart(), part);
            MarketingPublishPresenter presenter = MarketingPublishPresenter.this;
            RequestExtensionsKt.request(call, presenter, new ModifyCallback(presenter), null, null, 12, null);
        }

        @Override
        public Object invoke(Object o) {
            onPart((MultipartBody.Part) o);
            return Unit.INSTANCE;
        }
    }

    // Uploads the cover when it is a local file, then submits the task with the cover's path.
    private final class CoverUploadTask extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        private final MarketingVideo video;
        private final PublishMode entity;
        private final boolean portalUse;
        private final boolean isNew;

        CoverUploadTask(MarketingVideo video, PublishMode entity, boolean portalUse, boolean isNew) {
            super(0);
            this.video = video;
            this.entity = entity;
            this.portalUse = portalUse;
            this.isNew = isNew;
        }

        public final void onVideoUploaded() {
            if (isViewAttached()) {
                getView().showLoading();
            }
            // The video's pic is treated as a path on the device; when that file exists it is
            // uploaded to get a server path.
            File coverFile = new PrivacyFile(video.pic);
            Observable upload;
            if (coverFile.exists()) {
                long id = getLoginInfo().id;
                String token = getLoginInfo().token;
                upload = homesService.uploadPic(id, token, coverFile);
            } else {
                // Otherwise the existing pic value is wrapped in a ready-made upload result, so
                // submitWithCover reads the path the same way in both cases.
                BaseBean bean = new BaseBean<>();
                UploadResultBean result = new UploadResultBean();
                bean.data = result;
                result.path_str = result.path = video.pic;
                upload = Observable.just(bean);
            }
            // flatMap sends the task only after the cover upload emits, because the request needs
            // the uploaded path. SaveCallback receives the final response and hides the loading
            // indicator.
            Observable submit = upload.flatMap((Function<BaseBean, ObservableSource<BaseBean>>) uploaded -> submitWithCover(video, entity, portalUse, isNew, uploaded));
            MarketingPublishPresenter presenter = MarketingPublishPresenter.this;
            RequestExtensionsKt.request(submit, presenter, new SaveCallback(presenter), null, null, 12, null);
        }

        @Override
        public Object invoke() {
            onVideoUploaded();
            return Unit.INSTANCE;
        }
    }

    private final class DetailCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        DetailCallback() {
            super(1);
        }

        public final void onDetail(BaseBean<ManageMarketingTaskDetailEntity> bean) {
            // Passes the loaded detail entity to the view as its item, without checking that the
            // view is attached.
            getView().showItem(bean.data);
        }

        @Override
        public Object invoke(Object o) {
            onDetail((BaseBean) o);
            return Unit.INSTANCE;
        }
    }

    private final class LinkContentCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        LinkContentCallback() {
            super(1);
        }

        public final void onLinkContent(BaseBean<LinkContentBySelfMarketing> bean) {
            MarketingPublishView view = getView();
            Object data = bean.data;
            view.showLinkContent((LinkContentBySelfMarketing) data);
        }

        @Override
        public Object invoke(Object o) {
            onLinkContent((BaseBean) o);
            return Unit.INSTANCE;
        }
    }

    private final class CategoriesCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        CategoriesCallback() {
            super(1);
        }

        public final void onCategories(BaseBean<ListBean<IdNameBean>> bean) {
            // Puts the "all categories" entry in front of the loaded ones.
            bean.data.list.add(0, new IdNameBean(0L, "\u5168\u90e8\u5206\u7c7b"));
            MarketingPublishView view = getView();
            List<IdNameBean> list = bean.data.list;
            view.showCategories(list);
        }

        @Override
        public Object invoke(Object o) {
            onCategories((BaseBean) o);
            return Unit.INSTANCE;
        }
    }
}
