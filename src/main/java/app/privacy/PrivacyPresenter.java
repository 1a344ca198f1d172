/*
 * Fetches the privacy alert rules through CommonApi.getSystemRules and passes their data to the
 * attached PrivacyView through showItem. The Deferred result is consumed by DeferredKt.responses,
 * which gets the success callback and the onFail handler inherited from BasePresenter. The
 * constructor rejects a null CommonApi through the Kotlin null check.
 */
package app.privacy;

import com.evdevex.zhuike.marketing.ui.module.account.PrivacyAlertDto;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import app.api.CommonApi;
import app.core.BasePresenter;
import app.net.extension.DeferredKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Deferred;

/**
 * 隐私政策
 */
public final class PrivacyPresenter extends BasePresenter<PrivacyView> {
    private final CommonApi commonService;

    public PrivacyPresenter(CommonApi commonService) {
        Intrinsics.checkNotNullParameter(commonService, "commonService");
        this.commonService = commonService;
    }

    public final void loadPrivacyAlert() {
        Deferred<BaseBean<PrivacyAlertDto>> call = commonService.getSystemRules();
        final class PrivacyAlertCallback extends Lambda implements Function1 {
            public final void onSuccess(BaseBean<PrivacyAlertDto> it) {
                Intrinsics.checkNotNullParameter(it, "$this$responses");
                // The view can detach while the request is in flight, so both attachment and a
                // non-null view are checked; if either check fails the result is dropped.
                if (PrivacyPresenter.this.isViewAttached()) {
                    PrivacyView view = PrivacyPresenter.this.getView();
                    if (view != null) {
                        // Only the data payload of the BaseBean reaches the view; the wrapper
                        // stays here.
                        view.showItem(it.data);
                    }
                }
            }

            PrivacyAlertCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                onSuccess((BaseBean<PrivacyAlertDto>) obj);
                return Unit.INSTANCE;
            }
        }
        DeferredKt.responses(
                call,
                new PrivacyAlertCallback(),
                this.onFail
        );
    }

}
