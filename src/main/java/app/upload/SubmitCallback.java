/*
 * Handles the feedback response. If the view is still attached, it hides the loading indicator
 * shown by submitImage and passes the response data to the view's onSuccess.
 */
package app.upload;

import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SubmitCallback extends Lambda implements Function1 {
    final ImageUploadPresenter presenter;

    public final void handleResponse(BaseBean<Object> response) {
        Intrinsics.checkNotNullParameter(response, "$this$responses");
        // A view that detached during the request gets no callback, and its loading state is not
        // hidden here.
        if (!presenter.isViewAttached()){
            return;
        }
        presenter.getView().hideLoading();
        ImageUploadPresenter.ImageUploadView view = presenter.getView();
        if (view != null) {
            Object data = response.data;
            // Response data must be non-null, or this check throws before onSuccess runs.
            Intrinsics.checkNotNullExpressionValue(data, "this.data");
            view.onSuccess(data);
        }
    }

    SubmitCallback(ImageUploadPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object o) {
        BaseBean<Object> response = (BaseBean<Object>) o;
        handleResponse(response);
        return Unit.INSTANCE;
    }
}
