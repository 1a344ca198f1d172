/*
 * Presenter that asks the home API whether a newer version exists. It hands the returned data to
 * its VersionUpdateCallback view, together with the calling activity. Failures go to ErrorIgnorer
 * and produce no callback.
 */
package app.main;

import android.app.Activity;

import app.api.HomeApi;
import app.core.BasePresenter;
import app.net.extension.DeferredKt;

import com.evdevex.zhuike.marketing.data.model.entity.VersionUpdate;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VersionUpdateViewModel extends BasePresenter<VersionUpdateCallback> {

    private final HomeApi service;

    public VersionUpdateViewModel(HomeApi service) {
        this.service = service;
    }

    public void checkVersion(Activity activity) {
        Function1<BaseBean<VersionUpdate>, Unit> onSuccess = new Function1<BaseBean<VersionUpdate>, Unit>() {
            @Override
            public Unit invoke(BaseBean<VersionUpdate> response) {
                // The view is looked up when the response arrives, so one must still be attached
                // at that point.
                getView().showVersionUpdate(activity, response.data);
                return Unit.INSTANCE;
            }
        };
        Function1 onError = ErrorIgnorer.INSTANCE;
        DeferredKt.responses(HomeApi.Defaults.checkVersion(service, null, 1, null),
                onSuccess, onError);
    }

}
