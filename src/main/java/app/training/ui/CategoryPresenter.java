/*
 * Fetches the training task categories and passes them to the view with an extra leading entry.
 * loadCategories subscribes to getTaskCategories with the stored credentials and this presenter.
 * The success callback inserts an entry with id 0 at the front of the returned list, then hands
 * the same list to showCategories. Unlike the audit cycle loader, this shows no loading state.
 */
package app.training.ui;

import app.core.BasePresenter;
import app.help.MvpView;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.IdNameBean;
import com.evdevex.zhuike.marketing.data.model.entity.ListBean;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import app.api.TrainingTaskApi;

import io.reactivex.Observable;
import app.common.RequestExtensionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CategoryPresenter extends BasePresenter<CategoryPresenter.CategoryView> {
    private final LoginInfo loginInfo;

    /**
     * May be null, and then loadCategories does nothing.
     */
    private final TrainingTaskApi api;

    public CategoryPresenter(LoginInfo loginInfo, TrainingTaskApi api) {
        Intrinsics.checkNotNullParameter(loginInfo, "loginInfo");
        this.loginInfo = loginInfo;
        this.api = api;
    }

    public void loadCategories() {
        TrainingTaskApi api;
        if ((api = this.api) != null) {
            final class LoadCategoriesCallback extends Lambda implements Function1 {
                public final void accept(BaseBean<ListBean<IdNameBean>> it) {
                    // The list is changed in place, so it must be modifiable. For example, a reply
                    // of [A, B] reaches showCategories as [entry 0, A, B].
                    ListBean<IdNameBean> data = it.data;
                    // Leading "all categories" entry with id 0
                    data.list.add(0, new IdNameBean(0L, "全部分类"));
                    CategoryView view = getView();
                    List<IdNameBean> categories = it.data.list;
                    // Throws if the list is null, so the view never gets null.
                    Intrinsics.checkNotNullExpressionValue(categories, "it.data.list");
                    view.showCategories(categories);
                }

                LoadCategoriesCallback() {
                    super(1);
                }

                @Override
                public Object invoke(Object o) {
                    accept((BaseBean) o);
                    return Unit.INSTANCE;
                }
            }
            // Only id and token are sent; no paging.
            Observable<BaseBean<ListBean<IdNameBean>>> apiCall = api.getTaskCategories(this.loginInfo.id, this.loginInfo.token);
            if (apiCall != null) {
                RequestExtensionsKt.subscribeWithDefaults(apiCall, this, new LoadCategoriesCallback(), null, null, 12, null);
            }
        }
    }

    public interface CategoryView extends MvpView {
        void showCategories(List<? extends IdNameBean> categories);
    }
}
