/*
 * Fetches id-name lists for the signed-in user and hands them to the attached view. Each loader
 * reads the stored login id and token and asks the task API for an observable. It passes that
 * observable to the shared request helper, with this presenter as owner, and the success callback
 * forwards the response's inner list to showCategories.
 */
package app.training.ui;

import com.evdevex.zhuike.marketing.data.model.entity.IdNameBean;
import com.evdevex.zhuike.marketing.data.model.entity.ListBean;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import app.api.TrainingTaskApi;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import io.reactivex.Observable;
import kotlin.Unit;

public final class CategoryPresenter2 extends BasePresenter<CategoryPresenter2.CategoryView> {
    /**
     * Supplies the id and token sent with every request made here.
     */
    private final com.evdevex.zhuike.account.data.model.bean.LoginInfo loginInfo
;
    private final TrainingTaskApi taskService
;
    
    public CategoryPresenter2(@org.jetbrains.annotations.NotNull
    com.evdevex.zhuike.account.data.model.bean.LoginInfo loginInfo, @org.jetbrains.annotations.Nullable
    TrainingTaskApi taskService) {
        super();
        this.loginInfo = loginInfo;
        this.taskService = taskService;
    }
    
    /**
     * 加载分类
     */
    public void loadCategories() {
        // Copied to a local so the null check and the call use the same reference. With no API, or
        // when the API returns no observable, nothing is requested and the view is never called.
        TrainingTaskApi taskService = this.taskService;
        if (taskService != null) {
            Observable<BaseBean<ListBean<IdNameBean>>> call = taskService.getCategories(loginInfo.id, loginInfo.token);
            if (call != null) {
                RequestExtensionsKt.request(call, this, bean -> {
                    getView().showCategories(bean.data.list);
                    return Unit.INSTANCE;
                }, null, null, 12, null);
            }
        }
    }
    
    /**
     * 加载角色
     */
    public void loadRoles() {
        TrainingTaskApi taskService = this.taskService;
        if (taskService != null) {
            Observable<BaseBean<ListBean<IdNameBean>>> call = taskService.getRoleList(loginInfo.id, loginInfo.token);
            if (call != null) {
                RequestExtensionsKt.request(call, this, bean -> {
                    // Roles arrive through the same showCategories method as categories, so the
                    // view gets both as IdNameBean lists on one callback.
                    getView().showCategories(bean.data.list);
                    return Unit.INSTANCE;
                }, null, null, 12, null);
            }
        }
    }
    
    /**
     * Implemented by the screen that owns this presenter; it receives each fetched list.
     */
    public static abstract interface CategoryView extends app.help.MvpView {
        
        public abstract void showCategories(@org.jetbrains.annotations.NotNull
        java.util.List<? extends com.evdevex.zhuike.marketing.data.model.entity.IdNameBean> list);
    }
}
