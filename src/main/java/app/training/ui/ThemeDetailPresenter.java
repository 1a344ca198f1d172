/*
 * Fetches one training theme's detail for the signed-in user and shows it on the attached view.
 * The theme id may be null and is passed to the API as given. With no API, or no returned
 * observable, nothing is requested. No loading state is shown before this request.
 */
package app.training.ui;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.TrainThemeDetail;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import io.reactivex.Observable;
import kotlin.Unit;

public final class ThemeDetailPresenter extends BasePresenter<ThemeDetailPresenter.ThemeDetailView> {
    private final app.api.TrainingApi themeService
;
    private final com.evdevex.zhuike.account.data.model.bean.LoginInfo loginInfo
;
    
    public ThemeDetailPresenter(@org.jetbrains.annotations.NotNull
    com.evdevex.zhuike.account.data.model.bean.LoginInfo loginInfo, @org.jetbrains.annotations.Nullable
    app.api.TrainingApi themeService) {
        super();
        this.loginInfo = loginInfo;
        this.themeService = themeService;
    }
    
    public final void loadThemeDetail(@org.jetbrains.annotations.Nullable
    java.lang.String themeId) {
        // A null service means the view is never called for this theme.
        app.api.TrainingApi themeService = this.themeService;
        if (themeService != null) {
            LoginInfo loginInfo = this.loginInfo;
            Observable<BaseBean<TrainThemeDetail>> call = themeService.getTrainingThemeDetail(loginInfo.id, loginInfo.token, themeId);
            if (call != null) {
                RequestExtensionsKt.request(call, this, bean -> {
                    // Only the response's data payload reaches the view.
                    getView().showThemeDetail(bean.data);
                    return Unit.INSTANCE;
                }, null, null, 12, null);
            }
        }
    }
    
    /**
     * Implemented by the detail screen to receive the loaded theme.
     */
    public static abstract interface ThemeDetailView extends app.help.MvpView {
        
        public abstract void showThemeDetail(@org.jetbrains.annotations.NotNull
        com.evdevex.zhuike.marketing.data.model.entity.TrainThemeDetail detail);
    }
}
