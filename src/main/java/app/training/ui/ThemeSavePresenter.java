/*
 * Creates or updates a training theme from its title, description and cover URL, choosing the
 * server action from whether a theme id is present. Loading is shown first when a view is
 * attached. On success, the response's info text is passed to the view.
 */
package app.training.ui;

import android.text.TextUtils;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import io.reactivex.Observable;
import kotlin.Unit;

public final class ThemeSavePresenter extends BasePresenter<ThemeSavePresenter.ThemeSaveView> {
    private final app.api.TrainingApi themeService
;
    private final com.evdevex.zhuike.account.data.model.bean.LoginInfo loginInfo
;
    
    public ThemeSavePresenter(@org.jetbrains.annotations.NotNull
    com.evdevex.zhuike.account.data.model.bean.LoginInfo loginInfo, @org.jetbrains.annotations.Nullable
    app.api.TrainingApi themeService) {
        super();
        this.loginInfo = loginInfo;
        this.themeService = themeService;
    }
    
    /**
     * 保存主题
     */
    public final void saveTheme(@org.jetbrains.annotations.Nullable
    java.lang.String themeId, @org.jetbrains.annotations.Nullable
    java.lang.String title, @org.jetbrains.annotations.Nullable
    java.lang.String description, @org.jetbrains.annotations.Nullable
    java.lang.String coverUrl) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        app.api.TrainingApi themeService = this.themeService;
        if (themeService != null) {
            // 没有主题 id 时新建，否则修改
            String action = TextUtils.isEmpty(themeId) ? "publishTheme" : "modifyTheme";
            LoginInfo loginInfo = this.loginInfo;
            // All text fields may be null and are forwarded unchanged.
            Observable<BaseBean> call = themeService.saveTheme(action, loginInfo.id, loginInfo.token, themeId, title, description, coverUrl);
            if (call != null) {
                RequestExtensionsKt.request(call, this, bean -> {
                    // Passes the info text from the save response, the same field
                    // ThemeListPresenter reports after a delete.
                    getView().onThemeSaved(bean.info);
                    return Unit.INSTANCE;
                }, null, null, 12, null);
            }
        }
    }
    
    public static abstract interface ThemeSaveView extends app.help.MvpView {
        
        public abstract void onThemeSaved(@org.jetbrains.annotations.Nullable
        java.lang.String themeId);
    }
}
