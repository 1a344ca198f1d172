/*
 * Sends a notice either as an edit of an existing one (submitUpdate) or as a new one
 * (submitCreate), attaching pictures as multipart parts read from their file paths. Both show
 * loading, build the parts, and call the api with the stored login id and token, a constant "1"
 * and the current time in milliseconds. On success they tell the view through onSubmitSuccess. If
 * the reply's param is neither empty nor "[]", submitPicIds then posts it through pushMessage with
 * a handler that ignores the result.
 */
package com.evdevex.zhuike.marketing.ui.module.message.notice;

import app.api.MemoNoticeApi;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import app.help.MvpView;
import io.reactivex.Observable;
import app.cyvario.PrivacyFile;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class NoticeEditPresenter extends BasePresenter<NoticeEditPresenter.NoticeEditView> {
    private final MemoNoticeApi api;
    private final LoginInfo loginInfo;

    public interface NoticeEditView extends MvpView {
        void onSubmitSuccess();
    }

    /**
     * loginInfo is checked non-null here; api may be null, and every request method then skips its
     * call.
     */
    public NoticeEditPresenter(MemoNoticeApi memoNoticeApi, LoginInfo loginInfo) {
        Intrinsics.checkNotNullParameter(loginInfo, "loginInfo");
        this.api = memoNoticeApi;
        this.loginInfo = loginInfo;
    }

    /**
     * id, content, pids, taskType and executors must be non-null, and so must list, or the
     * checkNotNull below fails before any request.
     */
    public final void submitUpdate(String id, String content, String pids, String taskType, String executors, List<? extends AddImageAdapter.IImagePic> list) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(pids, "pids");
        Intrinsics.checkNotNullParameter(taskType, "task_type");
        Intrinsics.checkNotNullParameter(executors, "executors");
        if (isViewAttached()) {
            getView().showLoading();
        }
        ArrayList arrayList = new ArrayList();
        Intrinsics.checkNotNull(list);
        int size = list.size();
        // The loop index names each file, so skipped pictures leave gaps: with three pictures
        // where the second is skipped, the parts are pics0.jpg and pics2.jpg, both under the field
        // pics[].
        for (int i = 0; i < size; i++) {
            // Only pictures whose path does not read "notice" at characters 8 to 14 are uploaded
            if (!Intrinsics.areEqual(list.get(i).imagePath().subSequence(8, 14), "notice")) {
                PrivacyFile privacyFile = new PrivacyFile(list.get(i).imagePath());
                // Each file becomes a form-data part whose body is the file's contents with the
                // multipart/form-data media type.
                MultipartBody.Part createFormData = MultipartBody.Part.createFormData("pics[]", "pics" + i + ".jpg", RequestBody.create(MultipartBody.FORM, privacyFile));
                Intrinsics.checkNotNullExpressionValue(createFormData, "createFormData(\"pics[]\",\u2026ultipartBody.FORM, file))");
                arrayList.add(createFormData);
            }
        }
        MemoNoticeApi memoNoticeApi = this.api;
        if (memoNoticeApi != null) {
            LoginInfo loginInfo = this.loginInfo;
            // The filtered parts may be empty, for example when every picture's path is skipped;
            // the request is still sent with the text fields.
            Observable<BaseBean> modifyNotice = memoNoticeApi.modifyNotice(loginInfo.id, loginInfo.token, id, "1", System.currentTimeMillis(), content, pids, taskType, executors, arrayList);
            if (modifyNotice != null) {
                RequestExtensionsKt.subscribeWithDefaults(modifyNotice, this, new Function1<BaseBean, Unit>() {
                    @Override
                    public Unit invoke(BaseBean baseBean) {
                        onSuccess(baseBean);
                        return Unit.INSTANCE;
                    }

                    public final void onSuccess(BaseBean baseBean) {
                        // onSubmitSuccess runs before the param check, so the view hears of
                        // success even when a follow-up pushMessage is sent.
                        NoticeEditPresenter.this.getView().onSubmitSuccess();
                        CharSequence charSequence = baseBean.param;
                        // param must be non-null; a null param fails this check after
                        // onSubmitSuccess has already run.
                        Intrinsics.checkNotNullExpressionValue(charSequence, "it.param");
                        if (charSequence.length() > 0) {
                            String param = baseBean.param;
                            Intrinsics.checkNotNullExpressionValue(param, "it.param");
                            // Example: a param of "" or "[]" ends here, while any other text, such
                            // as "[5]", goes unchanged to submitPicIds.
                            if (!Intrinsics.areEqual(param, "[]")) {
                                NoticeEditPresenter.this.submitPicIds(baseBean.param);
                            }
                        }
                    }
                }, null, null, 12, null);
            }
        }
    }

    /**
     * Unlike submitUpdate, every picture is uploaded, with no path filter and no notice id.
     */
    public final void submitCreate(String title, String content, List<? extends AddImageAdapter.IImagePic> list, String taskType, String executors) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(taskType, "task_type");
        Intrinsics.checkNotNullParameter(executors, "executors");
        if (isViewAttached()) {
            getView().showLoading();
        }
        ArrayList arrayList = new ArrayList();
        Intrinsics.checkNotNull(list);
        int size = list.size();
        // The index is part of the field name: three pictures give pics[0], pics[1] and pics[2],
        // with files pics0.jpg to pics2.jpg.
        for (int i = 0; i < size; i++) {
            PrivacyFile privacyFile = new PrivacyFile(list.get(i).imagePath());
            MultipartBody.Part createFormData = MultipartBody.Part.createFormData("pics[" + i + ']', "pics" + i + ".jpg", RequestBody.create(MultipartBody.FORM, privacyFile));
            Intrinsics.checkNotNullExpressionValue(createFormData, "createFormData(\"pics[$i]\u2026ultipartBody.FORM, file))");
            arrayList.add(createFormData);
        }
        MemoNoticeApi memoNoticeApi = this.api;
        if (memoNoticeApi != null) {
            LoginInfo loginInfo = this.loginInfo;
            // The argument order differs from modifyNotice: title comes before content, and the
            // parts sit between content and taskType.
            Observable<BaseBean> updateNotice = memoNoticeApi.updateNotice(loginInfo.id, loginInfo.token, "1", System.currentTimeMillis(), title, content, arrayList, taskType, executors);
            if (updateNotice != null) {
                RequestExtensionsKt.subscribeWithDefaults(updateNotice, this, new Function1<BaseBean, Unit>() {
                    @Override
                    public Unit invoke(BaseBean baseBean) {
                        onSuccess(baseBean);
                        return Unit.INSTANCE;
                    }

                    public final void onSuccess(BaseBean baseBean) {
                        NoticeEditPresenter.this.getView().onSubmitSuccess();
                        CharSequence charSequence = baseBean.param;
                        Intrinsics.checkNotNullExpressionValue(charSequence, "it.param");
                        if (charSequence.length() > 0) {
                            String param = baseBean.param;
                            Intrinsics.checkNotNullExpressionValue(param, "it.param");
                            if (!Intrinsics.areEqual(param, "[]")) {
                                NoticeEditPresenter.this.submitPicIds(baseBean.param);
                            }
                        }
                    }
                }, null, null, 12, null);
            }
        }
    }

    /**
     * Posts imgs unchanged through pushMessage; NoopCallback ignores the reply, and no loading is
     * shown for this request.
     */
    private final void submitPicIds(String imgs) {
        MemoNoticeApi memoNoticeApi = this.api;
        if (memoNoticeApi != null) {
            LoginInfo loginInfo = this.loginInfo;
            Observable<BaseBean> pushMessage = memoNoticeApi.pushMessage(loginInfo.id, loginInfo.token, imgs);
            if (pushMessage != null) {
                RequestExtensionsKt.subscribeWithDefaults(pushMessage, this, NoopCallback.INSTANCE, null, null, 12, null);
            }
        }
    }
}
