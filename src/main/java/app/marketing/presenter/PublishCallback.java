/*
 * Final step of publish: receives the publishTask response for a task with an optional cover part
 * and passes it to the presenter's view through showResult, without checking that the view is
 * still attached.
 */
package app.marketing.presenter;

import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

final class PublishCallback extends Lambda implements kotlin.jvm.functions.Function1 {
    final MarketingPublishPresenter presenter;

    PublishCallback(MarketingPublishPresenter marketingPublishPresenter) {
        super(1);
        this.presenter = marketingPublishPresenter;
    }

    public final void onResult(BaseBean<?> baseBean) {
        MarketingPublishPresenter.MarketingPublishView view = this.presenter.getView();
        view.showResult(baseBean);
    }

    @Override
    public Object invoke(Object obj) {
        onResult((BaseBean) obj);
        return Unit.INSTANCE;
    }
}
