/*
 * Lists training themes page by page and deletes single themes for the signed-in user. Both
 * operations go through the training API and the shared request helper. Each result is passed back
 * with the caller's page number or row position, so the list view can update the matching place.
 * Neither operation shows a loading state.
 */
package app.training.ui;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.ListBean;
import com.evdevex.zhuike.marketing.data.model.entity.TrainTheme;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import io.reactivex.Observable;
import kotlin.Unit;

public final class ThemeListPresenter extends BasePresenter<ThemeListPresenter.ThemeListView> {
    private final app.api.TrainingApi themeService
;
    private final com.evdevex.zhuike.account.data.model.bean.LoginInfo loginInfo
;
    
    public ThemeListPresenter(@org.jetbrains.annotations.NotNull
    com.evdevex.zhuike.account.data.model.bean.LoginInfo loginInfo, @org.jetbrains.annotations.Nullable
    app.api.TrainingApi themeService) {
        super();
        this.loginInfo = loginInfo;
        this.themeService = themeService;
    }
    
    /**
     * 加载主题列表
     */
    public final void loadThemes(final int page) {
        app.api.TrainingApi themeService = this.themeService;
        if (themeService != null) {
            LoginInfo loginInfo = this.loginInfo;
            // Page size is fixed at 20, and only the page number changes between calls.
            Observable<BaseBean<ListBean<TrainTheme>>> call = themeService.getTrainingThemes(loginInfo.id, loginInfo.token, page, 20);
            if (call != null) {
                RequestExtensionsKt.request(call, this, bean -> {
                    // Returns the requested page number with its list, so the view knows which
                    // page arrived.
                    getView().showList(page, bean.data.list);
                    return Unit.INSTANCE;
                }, null, null, 12, null);
            }
        }
    }
    
    /**
     * 删除当前主题
     */
    public final void deleteTheme(final int position, @org.jetbrains.annotations.NotNull
    java.lang.String id) {
        app.api.TrainingApi themeService = this.themeService;
        if (themeService != null) {
            LoginInfo loginInfo = this.loginInfo;
            Observable<BaseBean> call = themeService.deleteTrainingTheme(loginInfo.id, loginInfo.token, id);
            if (call != null) {
                RequestExtensionsKt.request(call, this, bean -> {
                    // The position comes from the caller and is returned unchanged, together with
                    // the server's info message. Nothing in the response is used to find the row.
                    getView().onThemeDeleted(position, bean.info);
                    return Unit.INSTANCE;
                }, null, null, 12, null);
            }
        }
    }
    
    /**
     * Adds the delete result to the shared list view contract.
     */
    public static abstract interface ThemeListView extends app.help.MvpView.ListMvpView<com.evdevex.zhuike.marketing.data.model.entity.TrainTheme> {
        
        public abstract void onThemeDeleted(int position, @org.jetbrains.annotations.Nullable
        java.lang.String info);
    }
}
