/*
 * Uploads a comment with a set of images to a training task. Each image's big field is wrapped in
 * a multipart form part, and the parts are sent with the text content through the task API's
 * comment update. The whole response is then handed to the view. Loading is shown first when a
 * view is attached.
 */
package app.training.ui;

import com.evdevex.zhuike.marketing.data.model.entity.ImagePicEntity;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import app.api.TrainingTaskApi;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import io.reactivex.Observable;
import app.cyvario.PrivacyFile;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.util.ArrayList;

public final class TaskPicUploadPresenter extends BasePresenter<TaskPicUploadPresenter.TaskPicUploadView> {
    private final TrainingTaskApi taskService
;
    private final com.evdevex.zhuike.account.data.model.bean.LoginInfo loginInfo
;
    
    public TaskPicUploadPresenter(@org.jetbrains.annotations.NotNull
    com.evdevex.zhuike.account.data.model.bean.LoginInfo loginInfo, @org.jetbrains.annotations.Nullable
    TrainingTaskApi taskService) {
        super();
        this.loginInfo = loginInfo;
        this.taskService = taskService;
    }
    
    /**
     * 提交图片到任务
     */
    public final void uploadPics(long taskId, @org.jetbrains.annotations.NotNull
    java.lang.String content, @org.jetbrains.annotations.NotNull
    java.util.List<? extends ImagePicEntity> list) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        // Capacity equals the list size because the list is a collection; the default of 10
        // applies only to other iterables.
        ArrayList<MultipartBody.Part> parts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        int index = 0;
        for (ImagePicEntity entity : list) {
            int nextIndex = index + 1;
            // The index can only turn negative after int overflow, and in that case the helper
            // throws instead of producing negative part names.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // Parts are numbered from 0 in list order, so the third image becomes field pics[2]
            // with file name pics[2].jpg.
            parts.add(MultipartBody.Part.createFormData("pics[" + index + "]", "pics[" + index + "].jpg",
                    RequestBody.create(MultipartBody.FORM, new PrivacyFile(entity.big))));
            index = nextIndex;
        }
        TrainingTaskApi taskService = this.taskService;
        if (taskService != null) {
            // Every image goes in one request, together with the comment text and the task id.
            Observable<BaseBean> call = taskService.updateTaskComment(loginInfo.id, loginInfo.token, taskId, content, null, null, null, parts);
            if (call != null) {
                RequestExtensionsKt.request(call, this, bean -> {
                    // The view gets the whole response, not just its data.
                    getView().onPicsUploaded(bean);
                    return Unit.INSTANCE;
                }, null, null, 12, null);
            }
        }
    }
    
    public static abstract interface TaskPicUploadView extends app.help.MvpView {
        
        public abstract void onPicsUploaded(@org.jetbrains.annotations.NotNull
        com.evdevex.zhuike.net.data.model.bean.BaseBean<?> bean);
    }
}
