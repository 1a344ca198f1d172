/*
 * Success handler for SelfMarketingDetailPresenter.toggleMark: once the markRead request succeeds,
 * it inverts the entity's mark in place and passes that same entity to the presenter's view.
 */
package app.marketing2;

import com.evdevex.zhuike.marketing.data.model.entity.SelfMarketingDetailEntity;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Flips the entity's mark once the request succeeds and tells the view.
 **/
final class MarkToggleCallback extends Lambda<Unit> implements Function1<BaseBean, Unit> {
    final SelfMarketingDetailEntity entity;
    final SelfMarketingDetailPresenter presenter;

    MarkToggleCallback(SelfMarketingDetailEntity entity, SelfMarketingDetailPresenter presenter) {
        super(1);
        this.entity = entity;
        this.presenter = presenter;
    }

    public final void onResult(BaseBean it) {
        // The response body is not read; the new value is only the previous mark negated, so two
        // successful toggles restore it.
        entity.mark = !entity.mark;
        presenter.getView().onMarkToggled(entity);
    }

    @Override
    public Unit invoke(BaseBean it) {
        onResult(it);
        return Unit.INSTANCE;
    }
}
