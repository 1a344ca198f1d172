/*
 * Publishes or edits a recorded-voice record in two phases. fetchSign shows loading, requests an
 * upload signature and hands it to VoiceUploadCallback. That callback uploads the files still
 * lacking a file id, then calls back with the VoicePost list. Each of the four publish and modify
 * methods supplies that callback: it joins the selected ids with commas, serializes the upload
 * list to JSON, and submits everything with the current time in seconds and either
 * training_repository or posts. Submit responses reach the view's onPublishResult through small
 * callback classes, and the static accessors let VoiceUploadCallback read private fields.
 */
package app.training.voice;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.DepartmentEntity;
import com.evdevex.zhuike.marketing.data.model.entity.IStaffBean;
import com.evdevex.zhuike.marketing.data.model.entity.IdNameBean;
import com.evdevex.zhuike.marketing.data.model.entity.RecordPublishInfo;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingVoice;
import com.evdevex.zhuike.marketing.data.model.entity.local.VoicePost;
import com.evdevex.zhuike.marketing.ui.base.ZhuiKe;
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.voice.theme.ObroFenDto;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import app.api.MoreApi;
import app.api.TrainingVoiceApi;
import app.core.BasePresenter;
import json.JsonUtils;
import app.help.MvpView;
import app.common.RequestExtensionsKt;
import app.util.StringUtil;

import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 录音发布 Presenter：先请求签名，再依次上传录音文件，最后把上传结果提交到对应接口。
 */
public final class VoicePublishPresenter extends BasePresenter<VoicePublishPresenter.VoicePublishView> {

    /**
     * Its id and token are sent with every request this presenter makes.
     */
    private final LoginInfo loginInfo;
    /**
     * Used only to fetch the upload signature.
     */
    private final MoreApi moreService;
    private final TrainingVoiceApi voiceService;
    /**
     * Read only by VoiceUploadCallback, through hostOf, to build the uploader and find the voice
     * directory.
     */
    private final ZhuiKe host;

    public VoicePublishPresenter(ZhuiKe zhuiKe, LoginInfo loginInfo, MoreApi moreService,
                                 TrainingVoiceApi voiceService) {
        this.host = zhuiKe;
        this.loginInfo = loginInfo;
        this.moreService = moreService;
        this.voiceService = voiceService;
    }

    /**
     * Fetches a single voice for display; the trailing null argument is passed as is.
     */
    public void loadVoiceDetail(String id) {
        Observable<BaseBean<TrainingVoice>> apiCall = voiceService.getVoiceDetail(
                loginInfo.id, loginInfo.token, id, null);
        RequestExtensionsKt.subscribe$default(apiCall, this, bean -> {
            // The response can arrive after the view has detached, so the result is dropped in
            // that case.
            if (isViewAttached()) {
                getView().showVoiceDetail(bean.data);
            }
            return Unit.INSTANCE;
        }, null, null, 12, null);
    }

    /** 修改已有记录（training_repository）。 */
    public void modifyRepositoryRecord(String id, String title,
                                       List<? extends RecordPublishInfo> list,
                                       String desc,
                                       List<? extends IdNameBean> selectedType,
                                       List<? extends DepartmentEntity> selectedDepartment,
                                       List<ObroFenDto> selectedThemes) {
        // The lambda runs only after every file has uploaded. If any upload fails, it never runs
        // and the view gets onUploadError instead.
        fetchSign(list, uploadList -> {
            if (isViewAttached()) {
                // This runs right after the view received onUploadFinished, so loading is shown
                // again for the submit request.
                getView().showLoading();
            }
            // The selected types, departments and themes become raw id lists, and each list is
            // joined with a comma separator by StringUtil.join.
            List typeIds = new ArrayList<>(selectedType.size());
            for (IdNameBean type : selectedType) {
                typeIds.add(type.id);
            }
            List departmentIds = new ArrayList<>(selectedDepartment.size());
            for (DepartmentEntity department : selectedDepartment) {
                departmentIds.add(department.id);
            }
            List themeIds = new ArrayList<>(selectedThemes.size());
            for (ObroFenDto theme : selectedThemes) {
                themeIds.add(theme.getId());
            }
            // The time argument is whole seconds: integer division drops the milliseconds, so
            // 12345678 ms becomes 12345.
            Observable<BaseBean> apiCall = voiceService.modifyVoiceMultipart(loginInfo.id, loginInfo.token,
                    id, title,
                    JsonUtils.Companion.toJson(uploadList), desc,
                    StringUtil.join(",", typeIds),
                    StringUtil.join(",", departmentIds),
                    System.currentTimeMillis() / 1000,
                    "1", "training_repository",
                    StringUtil.join(",", themeIds));
            // If the API returns no observable, nothing is submitted and the view gets no result.
            if (apiCall != null) {
                RequestExtensionsKt.subscribe$default(apiCall, this,
                        new RepositoryPublishCallback(this), null, null, 12, null);
            }
            return Unit.INSTANCE;
        });
    }

    /** 修改已有记录（posts）。 */
    public void modifyPostRecord(String id, String title,
                                 List<? extends IStaffBean> checkedMateList,
                                 List<? extends RecordPublishInfo> list) {
        // Same flow as modifyRepositoryRecord, but the record carries only title, staff ids and
        // files. It is tagged posts and goes through modifyVoice.
        fetchSign(list, uploadList -> {
            if (isViewAttached()) {
                getView().showLoading();
            }
            // Staff ids come from the id() method of IStaffBean, unlike the field access used for
            // types and departments.
            List staffIds = new ArrayList<>(checkedMateList.size());
            for (IStaffBean staff : checkedMateList) {
                staffIds.add(staff.id());
            }
            // Unlike the repository variant, there is no description, type, department or theme
            // argument.
            Observable<BaseBean> apiCall = voiceService.modifyVoice(loginInfo.id, loginInfo.token,
                    id, title,
                    StringUtil.join(",", staffIds),
                    JsonUtils.Companion.toJson(uploadList), System.currentTimeMillis() / 1000,
                    "1", "posts");
            if (apiCall != null) {
                RequestExtensionsKt.subscribe$default(apiCall, this,
                        new PostPublishCallback(this), null, null, 12, null);
            }
            return Unit.INSTANCE;
        });
    }

    /** 发布新记录（training_repository）。 */
    public void publishRepositoryRecord(String title,
                                        List<? extends RecordPublishInfo> list,
                                        String desc,
                                        List<? extends IdNameBean> selectedType,
                                        List<? extends DepartmentEntity> selectedDepartment,
                                        List<ObroFenDto> selectedThemes) {
        // Matches modifyRepositoryRecord except that no record id is sent. The call uses
        // postVoiceMultipart and reports through RepositoryThemePublishCallback.
        fetchSign(list, uploadList -> {
            if (isViewAttached()) {
                getView().showLoading();
            }
            List typeIds = new ArrayList<>(selectedType.size());
            for (IdNameBean type : selectedType) {
                typeIds.add(type.id);
            }
            List departmentIds = new ArrayList<>(selectedDepartment.size());
            for (DepartmentEntity department : selectedDepartment) {
                departmentIds.add(department.id);
            }
            List themeIds = new ArrayList<>(selectedThemes.size());
            for (ObroFenDto theme : selectedThemes) {
                themeIds.add(theme.getId());
            }
            // The argument order matches the modify call without its id: title, then JSON files,
            // description, the joined ids, the time in seconds, "1", the type string and the theme
            // ids.
            Observable<BaseBean> apiCall = voiceService.postVoiceMultipart(loginInfo.id, loginInfo.token,
                    title, JsonUtils.Companion.toJson(uploadList), desc,
                    StringUtil.join(",", typeIds),
                    StringUtil.join(",", departmentIds),
                    System.currentTimeMillis() / 1000,
                    "1", "training_repository",
                    StringUtil.join(",", themeIds));
            if (apiCall != null) {
                RequestExtensionsKt.subscribe$default(apiCall, this,
                        new RepositoryThemePublishCallback(this), null, null, 12, null);
            }
            return Unit.INSTANCE;
        });
    }

    /** 发布新记录（posts）。 */
    public void publishPostRecord(String title,
                                  List<? extends IStaffBean> checkedMateList,
                                  List<? extends RecordPublishInfo> list) {
        // Publishes a new posts record with the checked staff. The submit response goes through
        // PostStaffPublishCallback.
        fetchSign(list, uploadList -> {
            if (isViewAttached()) {
                getView().showLoading();
            }
            List staffIds = new ArrayList<>(checkedMateList.size());
            for (IStaffBean staff : checkedMateList) {
                staffIds.add(staff.id());
            }
            // The time is sent in seconds, like every other submit here.
            Observable<BaseBean> apiCall = voiceService.postVoice(loginInfo.id, loginInfo.token,
                    title,
                    StringUtil.join(",", staffIds),
                    JsonUtils.Companion.toJson(uploadList), System.currentTimeMillis() / 1000,
                    "1", "posts");
            if (apiCall != null) {
                RequestExtensionsKt.subscribe$default(apiCall, this,
                        new PostStaffPublishCallback(this), null, null, 12, null);
            }
            return Unit.INSTANCE;
        });
    }

    /** 请求签名并上传文件，完成后通过 onUploaded 把 VoicePost 列表交给业务侧。 */
    private void fetchSign(List<? extends RecordPublishInfo> files,
                           Function1<? super List<? extends VoicePost>, Unit> onUploaded) {
        // Loading starts before the signature request, so the view stays busy through signing,
        // uploading and submitting.
        if (isViewAttached()) {
            getView().showLoading();
        }
        Observable<BaseBean<Map<String, String>>> signCall =
                moreService.getSign(loginInfo.id, loginInfo.token);
        // On success, VoiceUploadCallback reads the signature and starts the sequential uploads,
        // then invokes onUploaded.
        RequestExtensionsKt.subscribe$default(signCall, this,
                new VoiceUploadCallback(files, this, onUploaded), null, null, 12, null);
    }

    /**
     * Static package-wide accessors to private fields, used by VoiceUploadCallback.
     */
    public static final LoginInfo loginInfoOf(VoicePublishPresenter presenter) {
        return presenter.loginInfo;
    }

    public static final TrainingVoiceApi voiceServiceOf(VoicePublishPresenter presenter) {
        return presenter.voiceService;
    }

    public static final ZhuiKe hostOf(VoicePublishPresenter presenter) {
        return presenter.host;
    }

    /**
     * Callbacks for the whole publish flow: detail display, per-file progress, upload completion
     * or failure, and the final submit response.
     */
    public interface VoicePublishView extends MvpView {

        void showVoiceDetail(TrainingVoice trainingVoice);

        /**
         * index is the file's position in the list given to the publish call. The sizes come from
         * the uploader's progress callback.
         */
        void onUploadProgress(int index, long currentSize, long totalSize);

        void onUploadFinished();

        /**
         * Gets the uploader's nonzero code; the sequence stops at that file and nothing is
         * submitted.
         */
        void onUploadError(int retCode);

        /**
         * Receives the submit response for all four publish and modify paths.
         */
        void onPublishResult(BaseBean<?> baseBean);
    }
}
