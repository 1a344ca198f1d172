/*
 * Drives a training play screen through two injected APIs: it requests a training's detail and
 * voice data, marks the training read and saves notes, then passes each result to the attached
 * view. courseId and trainingId must be set before any request method runs, because their getters
 * throw while they are unset. mediaType may stay null. Every request sends the login id and token
 * and is skipped when the matching API is null. Each request is subscribed through the
 * RequestExtensionsKt helpers, bound to this presenter.
 */
package com.evdevex.zhuike.marketing.ui.module.more.trainingonline.play;

import android.text.TextUtils;

import app.api.TrainingApi;
import app.api.TrainingVoiceApi;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import app.help.MvpView;
import io.reactivex.Observable;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingDetail;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingVoice;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TrainingPlayPresenter extends BasePresenter<TrainingPlayPresenter.TrainingPlayView> {
    /**
     * Set through setCourseId and setTrainingId, and read only through the getters, which throw
     * while the field is unset.
     */
    public String courseId;
    public String trainingId;
    private final LoginInfo loginInfo;
    /**
     * Optional. A value of "video" adds a 1 to the detail request, and any value other than
     * "voice" adds a 1 to the voice request.
     */
    private String mediaType;

    private final TrainingApi trainingApi;
    private final TrainingVoiceApi voiceApi;

    public TrainingPlayPresenter(LoginInfo loginInfo, TrainingApi trainingApi, TrainingVoiceApi voiceApi) {
        this.loginInfo = loginInfo;
        this.trainingApi = trainingApi;
        this.voiceApi = voiceApi;
    }

    public final String getCourseId() {
        String courseId = this.courseId;
        if (courseId != null) {
            return courseId;
        }
        // For an unset field, Intrinsics throws UninitializedPropertyAccessException naming "cid",
        // so the null return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("cid");
        return null;
    }

    public final String getTrainingId() {
        String trainingId = this.trainingId;
        if (trainingId != null) {
            return trainingId;
        }
        // The same rule as getCourseId, with the exception naming "id".
        Intrinsics.throwUninitializedPropertyAccessException("id");
        return null;
    }

    public final void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public final void setCourseId(String courseId) {
        Intrinsics.checkNotNullParameter(courseId, "<set-?>");
        this.courseId = courseId;
    }

    public final void setTrainingId(String trainingId) {
        Intrinsics.checkNotNullParameter(trainingId, "<set-?>");
        this.trainingId = trainingId;
    }

    /**
     * Requests the detail and passes its non-null data to showDetail. Only a success handler is
     * supplied, so failures are left to the helper.
     */
    public final void loadDetail() {
        TrainingApi trainingApi = this.trainingApi;
        if (trainingApi != null) {
            long uid = this.loginInfo.id;
            String token = this.loginInfo.token;
            String courseId = getCourseId();
            String trainingId = getTrainingId();
            String mediaType = this.mediaType;
            // TextUtils.equals is null-safe: a mediaType of "video" sends 1 as the last argument,
            // while null or any other value sends null.
            Observable<BaseBean<TrainingDetail>> trainingDetail = trainingApi.getTrainingDetail(uid, token, courseId, trainingId, mediaType, TextUtils.equals("video", mediaType) ? 1 : null);
            if (trainingDetail != null) {
                RequestExtensionsKt.subscribeWithDefaults$default(trainingDetail, this, new Function1<BaseBean<TrainingDetail>, Unit>() {
                    @Override
                    public Unit invoke(BaseBean<TrainingDetail> baseBean) {
                        TrainingDetail detail = baseBean.data;
                        // A response whose data is null throws here instead of reaching the view.
                        Intrinsics.checkNotNullExpressionValue(detail, "it.data");
                        getView().showDetail(detail);
                        return Unit.INSTANCE;
                    }
                }, (Function1) null, (Function1) null, 12, (Object) null);
            }
        }
    }

    /**
     * Routes the detail to showItem. The second response callback and the Throwable callback both
     * call showError. A separate mark-read request is then fired, and its outcome is ignored.
     */
    public final void fetchDetail() {
        TrainingApi trainingApi = this.trainingApi;
        if (trainingApi != null) {
            long uid = this.loginInfo.id;
            String token = this.loginInfo.token;
            String courseId = getCourseId();
            String trainingId = getTrainingId();
            String mediaType = this.mediaType;
            Observable<BaseBean<TrainingDetail>> trainingDetail = trainingApi.getTrainingDetail(uid, token, courseId, trainingId, mediaType, TextUtils.equals("video", mediaType) ? 1 : null);
            if (trainingDetail != null) {
                RequestExtensionsKt.subscribeWithCallbacks(trainingDetail, this, new Function1<BaseBean<TrainingDetail>, Unit>() {
                    public final void accept(BaseBean<TrainingDetail> baseBean) {
                        // data is passed on unchecked here, unlike in loadDetail, so showItem may
                        // receive null.
                        getView().showItem(baseBean.data);
                    }

                    @Override // kotlin.jvm.functions.Function1
                    public Unit invoke(BaseBean<TrainingDetail> baseBean) {
                        accept(baseBean);
                        return Unit.INSTANCE;
                    }
                }, new Function1<BaseBean<TrainingDetail>, Unit>() {
                    public final void accept(BaseBean<TrainingDetail> baseBean) {
                        getView().showError();
                    }

                    @Override // kotlin.jvm.functions.Function1
                    public Unit invoke(BaseBean<TrainingDetail> baseBean) {
                        accept(baseBean);
                        return Unit.INSTANCE;
                    }
                }, new Function1<Throwable, Unit>() {
                    public final void accept(Throwable th) {
                        Intrinsics.checkNotNullParameter(th, "it");
                        getView().showError();
                    }

                    @Override // kotlin.jvm.functions.Function1
                    public Unit invoke(Throwable th) {
                        accept(th);
                        return Unit.INSTANCE;
                    }
                });
            }
        }
        // This runs whatever the outcome of the detail request. The two requests are independent
        // and may complete in either order.
        TrainingApi trainingApi2 = this.trainingApi;
        if (trainingApi2 != null) {
            long uid = this.loginInfo.id;
            String token = this.loginInfo.token;
            Observable<BaseBean<Object>> markTrainingRead = (Observable) trainingApi2.markTrainingRead(uid, token, getCourseId(), getTrainingId());
            if (markTrainingRead != null) {
                // Both response callbacks are shared no-op instances, so the mark-read result
                // never reaches the view.
                RequestExtensionsKt.subscribeWithDefaults$default(markTrainingRead, this, DetailIgnoreCallback.INSTANCE, RecordIgnoreCallback.INSTANCE, (Function1) null, 8, (Object) null);
            }
        }
    }

    /**
     * Shows loading only while a view is attached, then requests the voice data by courseId alone
     * and passes its non-null data to showVoice.
     */
    public final void fetchVoice() {
        if (isViewAttached()) {
            getView().showLoading();
        }

        TrainingVoiceApi trainingVoiceApi = this.voiceApi;
        if (trainingVoiceApi != null) {
            long uid = this.loginInfo.id;
            String token = this.loginInfo.token;
            // The flag here is the reverse of loadDetail's: a mediaType of "voice" sends null, and
            // null or any other value, including "video", sends 1.
            Observable<BaseBean<TrainingVoice>> voiceDetail = trainingVoiceApi.getVoiceDetail(uid, token, getCourseId(), TextUtils.equals(mediaType, "voice") ? null : 1);
            if (voiceDetail != null) {
                RequestExtensionsKt.subscribeWithDefaults$default(voiceDetail, this, new Function1<BaseBean<TrainingVoice>, Unit>() {
                    @Override
                    public Unit invoke(BaseBean<TrainingVoice> baseBean) {
                        TrainingPlayView view = TrainingPlayPresenter.this.getView();
                        TrainingVoice trainingVoice = baseBean.data;
                        Intrinsics.checkNotNullExpressionValue(trainingVoice, "it.data");
                        view.showVoice(trainingVoice);
                        return Unit.INSTANCE;
                    }
                }, (Function1) null, (Function1) null, 12, (Object) null);
            }
        }
    }

    /**
     * noteContent must be non-null. Here trainingId is passed before courseId, the reverse of the
     * other requests. NoteIgnoreCallback discards the returned String.
     */
    public final void saveNote(String noteContent) {
        Intrinsics.checkNotNullParameter(noteContent, "noteContent");
        TrainingApi trainingApi = this.trainingApi;
        if (trainingApi != null) {
            long uid = this.loginInfo.id;
            String token = this.loginInfo.token;
            Observable<BaseBean<String>> saveTrainingNote = (Observable) trainingApi.saveTrainingNote(uid, token, getTrainingId(), getCourseId(), noteContent);
            if (saveTrainingNote != null) {
                RequestExtensionsKt.subscribeWithDefaults$default(saveTrainingNote, this, NoteIgnoreCallback.INSTANCE, (Function1) null, (Function1) null, 12, (Object) null);
            }
        }
    }

    /**
     * Implemented by the screen. showItem and showLoading come from the MvpView.ItemMvpView
     * hierarchy, alongside the three methods declared here.
     */
    public interface TrainingPlayView extends MvpView.ItemMvpView<TrainingDetail> {
        void showError();

        void showVoice(TrainingVoice trainingVoice);

        void showDetail(TrainingDetail detail);
    }
}
