package marketing.shareplatform;

import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.GoodsDto;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import li.v_2;

import yi.k_2;
import yi.l_2;
import yi.s_2;

/**
 * Reply handler for the top-flag request: marks it done and notifies the view only if the staff
 * request is done too, so the view hears after both finish.
 */
final class TopFlagCallback extends l_2 implements xi.l_2 {
    final s_2 topDone;
    final s_2 staffDone;
    final GoodsPresenter presenter;

    public final void onResponse(BaseBean<GoodsDto> $this$responses) {
        k_2.f($this$responses, "$this$responses");
        topDone.a = true;
        if (staffDone.a) {
            ((GoodsPresenter.ContentView) presenter.getView()).onFlagsUpdated();
        }
    }

    TopFlagCallback(s_2 topDone, s_2 staffDone, GoodsPresenter presenter) {
        super(1);
        this.topDone = topDone;
        this.staffDone = staffDone;
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object result) {
        onResponse((BaseBean) result);
        return v_2.a;
    }
}
