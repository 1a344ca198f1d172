/*
 * Fetches the task categories for the logged-in user and hands them to the attached view, with an
 * all-categories entry placed first. loadCategories builds the request from the login id and
 * token. CategoriesCallback runs with the response, edits the returned list and then calls
 * showCategories.
 */
package app.marketing.presenter;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.IdNameBean;
import com.evdevex.zhuike.marketing.data.model.entity.ListBean;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import app.api.MarketingTaskApi;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import app.help.MvpView;
import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class CategoryPresenter extends BasePresenter<CategoryPresenter.CategoryView> {
    private final LoginInfo loginInfo;
    /**
     * May be null; in that case loadCategories sends nothing.
     */
    private MarketingTaskApi service;

    public CategoryPresenter(final LoginInfo loginInfo, final MarketingTaskApi service) {
        super();
        Intrinsics.checkNotNullParameter(loginInfo, "loginInfo");
        this.loginInfo = loginInfo;
        this.service = service;
    }

    public void loadCategories() {
        final MarketingTaskApi service = this.service;
        if (service != null) {
            final Observable<BaseBean<ListBean<IdNameBean>>> taskCategories = service.getTaskCategories(loginInfo.id, loginInfo.token);
            if (taskCategories != null) {
                // CategoriesCallback is passed as the handler that receives the BaseBean response.
                RequestExtensionsKt.subscribeWithDefaults(taskCategories, this, new CategoriesCallback(), null, null, 12, null);
            }
        }
    }

    public interface CategoryView extends MvpView {
        void showCategories(final List<? extends IdNameBean> categories);
    }

    private final class CategoriesCallback extends Lambda implements Function1 {
        CategoriesCallback() {
            super(1);
        }

        public final void onCategoriesLoaded(final BaseBean<ListBean<IdNameBean>> baseBean) {
            // Inserts an entry with id 0, labelled as all categories, at index 0, so three
            // returned categories reach the view as four; the response's own list is changed in
            // place.
            baseBean.data.list.add(0, new IdNameBean(0L, "全部分类"));
            final CategoryView view = getView();
            final List<IdNameBean> list = baseBean.data.list;
            Intrinsics.checkNotNullExpressionValue(list, "it.data.list");
            view.showCategories(list);
        }

        @Override
        public Object invoke(final Object o) {
            this.onCategoriesLoaded((BaseBean<ListBean<IdNameBean>>)o);
            return Unit.INSTANCE;
        }
    }
}
