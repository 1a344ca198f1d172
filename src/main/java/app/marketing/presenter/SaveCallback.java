/*
 * Final step of submitEntity: receives the response of the chained cover upload and publish or
 * modify request, hides the loading indicator and shows the result.
 */
package app.marketing.presenter;

import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

final class SaveCallback extends Lambda implements kotlin.jvm.functions.Function1 {
    final MarketingPublishPresenter presenter;

    public final void onResult(BaseBean<?> baseBean) {
        // The view is used only while attached, so a result that arrives after the screen detaches
        // is dropped.
        if (this.presenter.isViewAttached()) {
            this.presenter.getView().hideLoading();
            MarketingPublishPresenter.MarketingPublishView view = this.presenter.getView();
            view.showResult(baseBean);
        }
    }

    SaveCallback(MarketingPublishPresenter marketingPublishPresenter) {
        super(1);
        this.presenter = marketingPublishPresenter;
    }

    @Override
    public Object invoke(Object obj) {
        onResult((BaseBean) obj);
        return Unit.INSTANCE;
    }
}
