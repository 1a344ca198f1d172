/*
 * Success handler for the staff-visibility request sent by GoodsPresenter.updateGoodsFlags. It
 * marks the staff flag finished, then calls onFlagsUpdated only if the top flag is also finished.
 * That top flag is shared by reference with TopFlagCallback, so whichever response arrives last
 * sends the single notification.
 */
package marketing.shareplatform;

import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.GoodsDto;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

final class StaffFlagCallback extends Lambda implements kotlin.jvm.functions.Function1 {
    final Ref.BooleanRef staffDone;
    final Ref.BooleanRef topDone;
    final GoodsPresenter presenter;

    public final void onResponse(BaseBean<GoodsDto> response) {
        Intrinsics.checkNotNullParameter(response, "$this$responses");
        staffDone.element = true;
        if (topDone.element) {
            presenter.getView().onFlagsUpdated();
        }
    }

    StaffFlagCallback(Ref.BooleanRef staffDone, Ref.BooleanRef topDone, GoodsPresenter presenter) {
        super(1);
        this.staffDone = staffDone;
        this.topDone = topDone;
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
