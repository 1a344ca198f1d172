package marketing.shareplatform;

import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.GoodsDto;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import li.v_2;

import yi.k_2;
import yi.l_2;
import yi.s_2;

/**
 * Reply handler for the staff-visibility request: marks it done and notifies the view only if the
 * top request is done too, mirroring TopFlagCallback.
 */
final class StaffFlagCallback extends l_2 implements xi.l_2 {
    final s_2 staffDone;
    final s_2 topDone;
    final GoodsPresenter presenter;

    public final void onResponse(BaseBean<GoodsDto> $this$responses) {
        k_2.f($this$responses, "$this$responses");
        staffDone.a = true;
        if (topDone.a) {
            ((GoodsPresenter.ContentView) presenter.getView()).onFlagsUpdated();
        }
    }

    StaffFlagCallback(s_2 staffDone, s_2 topDone, GoodsPresenter presenter) {
        super(1);
        this.staffDone = staffDone;
        this.topDone = topDone;
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object result) {
        onResponse((BaseBean) result);
        return v_2.a;
    }
}
