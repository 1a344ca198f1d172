/*
 * Presents a two-step feedback submission: an image file is uploaded first, and on success the
 * returned server path is sent together with the text content. The upload callback and
 * SubmitCallback both re-check that the view is still attached, since responses arrive later.
 * SubmitCallback hides the loading indicator and hands the response data to the view. Failures of
 * the feedback request go to the presenter's onFail handler.
 */
package app.upload;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.UploadResultBean;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import app.api.CommonApi;
import app.api.HomeApi;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import app.help.MvpView;
import kotlinx.coroutines.Deferred;
import app.net.extension.DeferredKt;
import app.cyvario.PrivacyFile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageUploadPresenter extends BasePresenter<ImageUploadPresenter.ImageUploadView> {

    /**
     * Supplies the user id and token sent with both requests.
     */
    private final LoginInfo loginInfo;
    private final CommonApi commonService;
    private final HomeApi homesService;

    public ImageUploadPresenter(LoginInfo loginInfo,
                                CommonApi commonService,
                                HomeApi homesService) {
        Intrinsics.checkNotNullParameter(loginInfo, "loginInfo");
        Intrinsics.checkNotNullParameter(commonService, "commonService");
        Intrinsics.checkNotNullParameter(homesService, "homesService");
        this.loginInfo = loginInfo;
        this.commonService = commonService;
        this.homesService = homesService;
    }

    public final void submitImage(String content, String path) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(path, "path");

        // With no view attached the call does nothing: no loading state and no request.
        if (isViewAttached()){
            getView().showLoading();
            HomeApi homeApi = homesService;
            long id = loginInfo.id;
            String token = loginInfo.token;
            Intrinsics.checkNotNullExpressionValue(token, "loginInfo.token");

            // Once the picture is uploaded, submit the content together with the returned path
            final class UploadCallback extends Lambda implements Function1 {
                /**
                 * Arity 1 for the Kotlin function base class, matching the single response
                 * argument of invoke.
                 */
                UploadCallback() {
                    super(1);
                }

                public final void handleUpload(BaseBean<UploadResultBean> it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    final ImageUploadPresenter presenter = ImageUploadPresenter.this;
                    // The view may have detached while the upload was in flight; in that case the
                    // feedback request is not sent.
                    if (!presenter.isViewAttached()){
                        return;
                    }
                    // The path comes from the upload response, and the text content is captured
                    // from submitImage's parameter.
                    Deferred call = presenter.commonService.addFeedback(
                            presenter.getLoginInfo().id,
                            presenter.getLoginInfo().token,
                            content,
                            it.data.path);
                    Function1<BaseBean<Object>, Unit> onSuccess = new SubmitCallback(presenter);
                    // Reuses the presenter's failure handler for the feedback request.
                    Function1 onFail = presenter.onFail;
                    Intrinsics.checkNotNullExpressionValue(onFail, "onFail");
                    DeferredKt.responses(call , onSuccess , onFail);
                }

                @Override
                public Object invoke(Object o) {
                    // Unchecked cast of the upload response delivered by the subscription.
                    BaseBean<UploadResultBean> it = (BaseBean<UploadResultBean>) o;
                    handleUpload(it);
                    return Unit.INSTANCE;
                }
            }

            // Starts uploading the file at path, tied to this presenter; UploadCallback then
            // receives the response.
            RequestExtensionsKt.subscribeWithDefaults(
                    homeApi.uploadPic(id , token , new PrivacyFile(path)),
                    this,
                    new UploadCallback(),
                    null,null,12,null
            );
        }

    }

    /**
     * Read by the upload callback for the id and token of the feedback request.
     */
    public final LoginInfo getLoginInfo() {
        return loginInfo;
    }

    // View notified with the result of a successful submission
    public interface ImageUploadView extends MvpView {
        void onSuccess(Object object);
    }

}
