/*
 * Success handler for the top-flag request sent by GoodsPresenter.updateGoodsFlags. It marks the
 * top flag finished, then calls onFlagsUpdated only if the staff flag is also finished. That staff
 * flag is shared by reference with StaffFlagCallback, so whichever response arrives last sends the
 * single notification.
 */
package marketing.shareplatform;

import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.GoodsDto;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

final class TopFlagCallback extends Lambda implements kotlin.jvm.functions.Function1 {
    final Ref.BooleanRef topDone;
    final Ref.BooleanRef staffDone;
    final GoodsPresenter presenter;

    public final void onResponse(BaseBean<GoodsDto> response) {
        Intrinsics.checkNotNullParameter(response, "$this$responses");
        topDone.element = true;
        if (staffDone.element) {
            presenter.getView().onFlagsUpdated();
        }
    }

    TopFlagCallback(Ref.BooleanRef topDone, Ref.BooleanRef staffDone, GoodsPresenter presenter) {
        super(1);
        this.topDone = topDone;
        this.staffDone = staffDone;
        this.presenter = presenter;
    }

    /**
     * Casts the raw result to BaseBean and returns Unit, as a one-argument Kotlin function must.
     */
    @Override
    public Object invoke(Object result) {
        onResponse((BaseBean) result);
        return Unit.INSTANCE;
    }
}
