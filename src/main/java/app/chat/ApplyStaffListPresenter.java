/*
 * Fetches the user's pending staff applications and hands them to the attached view.
 * loadApplyStaffList sends the stored login id and token through ColleagueApi.getApplyList and
 * subscribes with a local callback. When the response arrives, the callback takes data.list and
 * passes it to showApplyStaffList. The callback first checks the view attachment state kept by
 * BasePresenter, so a response that arrives after the view has gone is not delivered.
 */
package app.chat;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.ApplyStaffEntity;
import com.evdevex.zhuike.marketing.data.model.entity.ListBean;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import java.util.List;

import app.api.ColleagueApi;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import app.help.MvpView;
import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ApplyStaffListPresenter extends BasePresenter<ApplyStaffListPresenter.ApplyStaffListView> {

    private final LoginInfo loginInfo;
    private final ColleagueApi api;

    public interface ApplyStaffListView extends MvpView {
        void showApplyStaffList(List<? extends ApplyStaffEntity> list);
    }

    public ApplyStaffListPresenter(LoginInfo loginInfo, ColleagueApi api) {
        this.loginInfo = loginInfo;
        this.api = api;
    }

    public final void loadApplyStaffList() {
        ColleagueApi api = this.api;
        if (api != null) {
            // The request is built only when an API instance was supplied; with a null api or a
            // null Observable the method returns without touching the view.
            Observable<BaseBean<ListBean<ApplyStaffEntity>>> request = api.getApplyList(
                    this.loginInfo.id,
                    this.loginInfo.token);
            if (request != null) {
                // Wraps onSuccess as a one-argument Kotlin function so it can be passed to
                // subscribeWithDefaults; super(1) sets that arity, and invoke returns
                // Unit.INSTANCE as a Kotlin function with no result must.
                final class ApplyStaffListCallback extends Lambda implements Function1 {
                    ApplyStaffListCallback() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object o) {
                        this.onSuccess((BaseBean) o);
                        return Unit.INSTANCE;
                    }

                    public final void onSuccess(BaseBean<ListBean<ApplyStaffEntity>> it) {
                        if (ApplyStaffListPresenter.this.isViewAttached()) {
                            ApplyStaffListView view = ApplyStaffListPresenter.this.getView();
                            // The list is read from the response's data and passed on unchanged,
                            // so a null list reaches the view as null.
                            List<ApplyStaffEntity> list = it.data.list;
                            view.showApplyStaffList(list);
                        }

                    }
                }

                // Subscribes through the shared helper, passing this presenter and the callback;
                // the other arguments stay as in the sibling presenters.
                RequestExtensionsKt.subscribeWithDefaults(request, this, new ApplyStaffListCallback(), null, null, 12, null);
            }
        }
    }
}
