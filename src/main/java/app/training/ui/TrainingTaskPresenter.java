/*
 * Drives a training task detail screen. It loads the task with its first executors, pages more
 * executors, opens answer links, deletes and praises comments, and submits an assessment. Each
 * action reads id and token from loginInfo, calls one TrainingTaskApi endpoint and subscribes
 * through RequestExtensionsKt with this presenter. Local callback classes then route results to
 * TrainingTaskView. Executor paging is forwarded to the owned AssessExecutorPresenter, and
 * attachView and detachView mirror into it so both report to one view. When api is null, each
 * action sends no request.
 */
package app.training.ui;

import app.core.BasePresenter;
import app.help.MvpView;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingTaskDetail;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingTaskDetailComment;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import app.api.TrainingTaskApi;

import io.reactivex.Observable;
import app.common.RequestExtensionsKt;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TrainingTaskPresenter extends BasePresenter<TrainingTaskPresenter.TrainingTaskView> implements ExecutorSource {
    /**
     * Gets the same view on attach and is detached along with this presenter; every loadExecutors
     * call goes to it.
     */
    private final AssessExecutorPresenter assessPresenter;
    private final LoginInfo loginInfo;

    /**
     * Nullable; each method checks it and skips its request when null.
     */
    private final TrainingTaskApi api;

    public TrainingTaskPresenter(LoginInfo loginInfo, TrainingTaskApi api, AssessExecutorPresenter assessPresenter) {
        Intrinsics.checkNotNullParameter(loginInfo, "loginInfo");
        Intrinsics.checkNotNullParameter(assessPresenter, "assessPresenter");
        this.loginInfo = loginInfo;
        this.api = api;
        this.assessPresenter = assessPresenter;
    }

    @Override
    public void detachView() {
        // This presenter detaches first, then the helper; the helper has no view other than the
        // one passed in attachView.
        super.detachView();
        this.assessPresenter.detachView();
    }

    @Override
    public void attachView(TrainingTaskView view) {
        super.attachView(view);
        // TrainingTaskView extends AssessExecutorView, so the same object can be attached to both
        // presenters.
        this.assessPresenter.attachView(view);
    }

    public final void deleteComment(final TrainingTaskDetailComment comment) {
        // The comment is captured by both callbacks so the view learns which item the result is
        // for.
        Intrinsics.checkNotNullParameter(comment, "comment");
        TrainingTaskApi api;
        if ((api = this.api) != null) {
            final class DeleteCommentSuccessCallback extends Lambda implements Function1 {
                DeleteCommentSuccessCallback() {
                    super(1);
                }

                public final void accept(BaseBean<?> it) {
                    // Success passes the response through unchanged.
                    getView().onCommentDeleted(comment, it);
                }

                @Override
                public Object invoke(Object o) {
                    accept((BaseBean) o);
                    return Unit.INSTANCE;
                }
            }

            final class DeleteCommentErrorCallback extends Lambda implements Function1 {
                public final void accept(BaseBean<?> it) {
                    // On failure, the view gets the error text first, then onCommentDeleted with a
                    // null response in place of one.
                    getView().onError(it.info);
                    getView().onCommentDeleted(comment, null);
                }

                DeleteCommentErrorCallback() {
                    super(1);
                }

                @Override
                public Object invoke(Object o) {
                    accept((BaseBean) o);
                    return Unit.INSTANCE;
                }
            }
            // Deletes by comment.id alone.
            Observable<BaseBean> apiCall = api.deleteComment(this.loginInfo.id, this.loginInfo.token, comment.id);
            if (apiCall != null) {
                // An error handler is passed here, unlike the single-handler loads.
                RequestExtensionsKt.subscribeWithDefaults(apiCall, this, new DeleteCommentSuccessCallback(), new DeleteCommentErrorCallback(), null, 8, null);
            }
        }
    }

    public final void loadAnswerLink(long itemId, String staffid, String answerid, String types) {
        // All three strings must be non-null, or the check throws before any request.
        Intrinsics.checkNotNullParameter(staffid, "staffid");
        Intrinsics.checkNotNullParameter(answerid, "answerid");
        Intrinsics.checkNotNullParameter(types, "types");
        TrainingTaskApi api;
        if ((api = this.api) != null) {
            final class LoadAnswerLinkCallback extends Lambda implements Function1 {
                @Override
                public Object invoke(Object o) {
                    accept((BaseBean<Map<String, String>>) o);
                    return Unit.INSTANCE;
                }

                LoadAnswerLinkCallback() {
                    super(1);
                }

                public final void accept(BaseBean<Map<String, String>> it) {
                    // Only the "linkurl" key is read. A missing key or empty value opens nothing;
                    // for example, data without linkurl gives null and the view is not called.
                    String url = it.data.get("linkurl");
                    if (!(url == null || url.length() == 0)) {
                        getView().openLink(url);
                    }
                }
            }
            Observable<BaseBean<Map<String, String>>> apiCall = api.getTaskAnswerLinks(this.loginInfo.id, this.loginInfo.token, itemId, staffid, answerid, types);
            if (apiCall != null) {
                RequestExtensionsKt.subscribeWithDefaults(apiCall, this, new LoadAnswerLinkCallback(), null, null, 12, null);
            }
        }
    }

    public final void loadTaskDetail(long itemId, boolean manage) {
        TrainingTaskApi api;
        // Loading is shown only with an attached view; the request is sent regardless.
        if (isViewAttached()) {
            getView().showLoading();
        }
        if ((api = this.api) != null) {
            final class LoadTaskDetailCallback extends Lambda implements Function1 {
                LoadTaskDetailCallback() {
                    super(1);
                }

                public final void accept(BaseBean<TrainingTaskDetail> it) {
                    getView().showItem(it.data);
                    // The executors in the detail response serve as page 1 of the same list that
                    // AssessExecutorPresenter later extends with further pages.
                    getView().showList(1, it.data.executors);
                }

                @Override
                public Object invoke(Object o) {
                    accept((BaseBean) o);
                    return Unit.INSTANCE;
                }
            }
            // Page 1 with page size 11. manage true sends "manage" and false sends null, matching
            // the form AssessExecutorPresenter uses.
            Observable<BaseBean<TrainingTaskDetail>> apiCall = api.getTrainingTaskDetail(
                    this.loginInfo.id, this.loginInfo.token, itemId, 1, 11,
                    manage ? "manage" : null);
            if (apiCall != null) {
                RequestExtensionsKt.subscribeWithDefaults(apiCall, this, new LoadTaskDetailCallback(), null, null, 12, null);
            }
        }
    }

    public final void reloadComment(final TrainingTaskDetailComment comment) {
        // Calls praiseComment; the server's returned comment goes to onCommentUpdated together
        // with the original.
        Intrinsics.checkNotNullParameter(comment, "comment");
        TrainingTaskApi api;
        if ((api = this.api) != null) {
            final class ReloadCommentCallback extends Lambda implements Function1 {
                ReloadCommentCallback() {
                    super(1);
                }

                public final void accept(BaseBean<TrainingTaskDetailComment> it) {
                    getView().onCommentUpdated(comment, it);
                }

                @Override
                public Object invoke(Object o) {
                    accept((BaseBean) o);
                    return Unit.INSTANCE;
                }
            }

            final class ReloadCommentErrorCallback extends Lambda implements Function1 {
                @Override
                public Object invoke(Object o) {
                    accept((BaseBean<TrainingTaskDetailComment>) o);
                    return Unit.INSTANCE;
                }

                ReloadCommentErrorCallback() {
                    super(1);
                }

                public final void accept(BaseBean<TrainingTaskDetailComment> it) {
                    // Failure mirrors deleteComment: the error text first, then onCommentUpdated
                    // with null.
                    getView().onError(it.info);
                    getView().onCommentUpdated(comment, null);
                }
            }
            Observable<BaseBean<TrainingTaskDetailComment>> apiCall = api.praiseComment(this.loginInfo.id, this.loginInfo.token, comment.id);
            if (apiCall != null) {
                RequestExtensionsKt.subscribeWithDefaults(apiCall, this, new ReloadCommentCallback(), new ReloadCommentErrorCallback(), null, 8, null);
            }
        }
    }

    @Override
    public void loadExecutors(long itemId, int page, Integer pageSize, Boolean manage) {
        // Results reach the view through the helper's showList, because both presenters share the
        // view.
        this.assessPresenter.loadExecutors(itemId, page, pageSize, manage);
    }

    public final void deleteRecord(final long itemId) {
        TrainingTaskApi api;
        // Calls toggleShowAssess with both shared no-op handlers, so the view hears nothing on
        // success or failure.
        if ((api = this.api) != null) {
            DeleteRecordSuccessCallback successCb = DeleteRecordSuccessCallback.INSTANCE;
            DeleteRecordErrorCallback errorCb = DeleteRecordErrorCallback.INSTANCE;
            Observable<BaseBean> apiCall = api.toggleShowAssess(this.loginInfo.id, this.loginInfo.token, itemId);
            if (apiCall != null) {
                RequestExtensionsKt.subscribeWithDefaults(apiCall, this, successCb, errorCb, null, 8, null);
            }
        }
    }

    public final void checkAssessStatus(final long itemId) {
        TrainingTaskApi api;
        if ((api = this.api) != null) {
            final class CheckStatusSuccessCallback extends Lambda implements Function1 {
                CheckStatusSuccessCallback() {
                    super(1);
                }

                public final void accept(BaseBean<Map<String, Integer>> it) {
                    Integer finish = it.data.get("finish");
                    // Only the value 1 counts; a missing key or any other number counts as not
                    // set. For example, finish 1 with showassess 0 prompts, finish 1 with
                    // showassess 1 does not, and a missing finish never prompts.
                    boolean finished = finish != null && finish.intValue() == 1;
                    Integer shown = it.data.get("showassess");
                    boolean alreadyShown = shown != null && shown.intValue() == 1;
                    // Ask for an assessment once the task is finished and none has been shown yet
                    if (finished && !alreadyShown) {
                        TrainingTaskView view = getView();
                        // Unlike the other callbacks here, this one checks for a null view first.
                        if (view != null) {
                            view.onAssessRequired();
                        }
                    }
                }

                @Override
                public Object invoke(Object o) {
                    accept((BaseBean) o);
                    return Unit.INSTANCE;
                }
            }
            // Failures are discarded by the shared no-op handler.
            CheckStatusErrorCallback errorCb = CheckStatusErrorCallback.INSTANCE;
            Observable<BaseBean<Map<String, Integer>>> apiCall = api.checkTaskCanAssess(this.loginInfo.id, this.loginInfo.token, itemId);
            if (apiCall != null) {
                RequestExtensionsKt.subscribeWithDefaults(apiCall, this, new CheckStatusSuccessCallback(), errorCb, null, 8, null);
            }
        }
    }

    public final void submitAndReload(final long itemId, final long answerId, final boolean manage) {
        TrainingTaskApi api;
        if ((api = this.api) != null) {
            final class SubmitAssessSuccessCallback extends Lambda implements Function1 {
                SubmitAssessSuccessCallback() {
                    super(1);
                }

                public final void accept(BaseBean<?> it) {
                    // Both calls start new, separate requests. The view may get onAssessRequired
                    // and also a fresh loading state and detail.
                    checkAssessStatus(itemId);
                    loadTaskDetail(itemId, manage);
                }

                @Override
                public Object invoke(Object o) {
                    accept((BaseBean) o);
                    return Unit.INSTANCE;
                }
            }
            // Submit failures are discarded, so no reload happens.
            SubmitAssessErrorCallback errorCb = SubmitAssessErrorCallback.INSTANCE;
            // Only itemId and answerId vary; the constants 1, 1, 0 and 100 are sent as given.
            Observable<BaseBean> apiCall = api.updateTrainingHistory(
                    this.loginInfo.id, this.loginInfo.token, itemId,
                    1L, answerId, 1L, 0L, 100L);
            if (apiCall != null) {
                RequestExtensionsKt.subscribeWithDefaults(apiCall, this, new SubmitAssessSuccessCallback(), errorCb, null, 8, null);
            }
        }
    }

    /**
     * Combines the single-item view for the task with the executor list view, which lets
     * attachView pass it to AssessExecutorPresenter.
     */
    public interface TrainingTaskView extends MvpView.ItemMvpView<TrainingTaskDetail>, AssessExecutorPresenter.AssessExecutorView {
        void onAssessRequired();

        void openLink(String link);

        /**
         * response is null when the delete failed.
         */
        void onCommentDeleted(TrainingTaskDetailComment info, BaseBean<?> response);

        /**
         * response is null when the praise request failed.
         */
        void onCommentUpdated(TrainingTaskDetailComment info, BaseBean<TrainingTaskDetailComment> response);
    }
}
