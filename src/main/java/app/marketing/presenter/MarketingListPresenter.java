/*
 * Loads pages of managed marketing tasks with optional filters, deletes tasks, and loads the
 * category list for the same view through a wrapped CategoryPresenter. Attaching or detaching this
 * presenter does the same to the category presenter, so both deliver to one MarketingListView.
 * Each request is built from the login id and token and handed to subscribeWithDefaults, together
 * with a callback that forwards the result to the view.
 */
package app.marketing.presenter;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.IdNameBean;
import com.evdevex.zhuike.marketing.data.model.entity.ListBean;
import com.evdevex.zhuike.marketing.data.model.entity.MarketingManageEntity;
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

public final class MarketingListPresenter extends BasePresenter<MarketingListPresenter.MarketingListView> {
    private final LoginInfo loginInfo;
    /**
     * Shares this presenter's view; its attach and detach follow the calls made here.
     */
    private final CategoryPresenter categoryPresenter;
    private final MarketingTaskApi service;

    public MarketingListPresenter(final LoginInfo loginInfo, final MarketingTaskApi service, final CategoryPresenter categoryPresenter) {
        super();
        Intrinsics.checkNotNullParameter(loginInfo, "loginInfo");
        Intrinsics.checkNotNullParameter(categoryPresenter, "categoryPresenter");
        this.loginInfo = loginInfo;
        this.service = service;
        this.categoryPresenter = categoryPresenter;
    }

    /**
     * Each mask bit replaces one argument: 0x2 sets status to "", and 0x4 to 0x80 set staffIds,
     * keywords, startDate, endDate, category and type to null. Page is always passed. For example,
     * mask 0x6 clears status and staffIds.
     */
    public static void loadList$default(final MarketingListPresenter marketingListPresenter, final int page, final Object status, final String staffIds, final String keywords, final String startDate, final String endDate, final IdNameBean category, final IdNameBean type, final int mask, final Object marker) {
        marketingListPresenter.loadList(page, (mask & 0x2) != 0x0 ? "" : status, (mask & 0x4) != 0x0 ? null : staffIds, (mask & 0x8) != 0x0 ? null : keywords, (mask & 0x10) != 0x0 ? null : startDate, (mask & 0x20) != 0x0 ? null : endDate, (mask & 0x40) != 0x0 ? null : category, (mask & 0x80) != 0x0 ? null : type);
    }

    @Override
    public void detachView() {
        // Also detaches the category presenter, so neither presenter keeps delivering to the old
        // view.
        super.detachView();
        this.categoryPresenter.detachView();
    }

    @Override
    public void attachView(final MarketingListView marketingListView) {
        super.attachView(marketingListView);
        // The cast always holds, since MarketingListView extends CategoryView.
        this.categoryPresenter.attachView((CategoryPresenter.CategoryView)marketingListView);
    }

    /**
     * Sends a delete for the given task id, and the view gets showDeleteSuccess when
     * DeleteCallback runs; nothing is sent when service is null.
     */
    public final void deleteItem(final String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        final MarketingTaskApi service = this.service;
        if (service != null) {
            final Observable<BaseBean> deleteTask = service.deleteTask(loginInfo.id, loginInfo.token, id);
            if (deleteTask != null) {
                RequestExtensionsKt.subscribeWithDefaults(deleteTask, this, new DeleteCallback(), null, null, 12, null);
            }
        }
    }

    /**
     * String.valueOf turns a null status into the text "null"; the default path passes ""
     * instead.
     */
    public final void loadList(final int page, final Object status, final String staffIds, final String keywords, final String startDate, final String endDate, final IdNameBean category, final IdNameBean type) {
        // Maps the type name to the request's task type by substring, checking for the album, link
        // and video words in that order, so a name holding several of them takes the first match;
        // no type, or a name with none of them, leaves taskType null.
        String taskType;
        if (type != null) {
            final String name = type.name;
            Intrinsics.checkNotNullExpressionValue(name, "type.name");
            if (kotlin.text.StringsKt.contains(name, "相册", false)) {
                taskType = "album";
            }
            else {
                Intrinsics.checkNotNullExpressionValue(name, "type.name");
                if (kotlin.text.StringsKt.contains(name, "链接", false)) {
                    taskType = "link";
                }
                else {
                    Intrinsics.checkNotNullExpressionValue(name, "type.name");
                    if (kotlin.text.StringsKt.contains(name, "视频", false)) {
                        taskType = "video";
                    }
                    else {
                        taskType = null;
                    }
                }
            }
        }
        else {
            taskType = null;
        }
        final MarketingTaskApi service = this.service;
        if (service != null) {
            // With no category the filter id is sent as null; the id-0 all-categories entry that
            // CategoryPresenter adds is sent as 0.
            Long categoryId;
            if (category != null) {
                categoryId = category.id;
            }
            else {
                categoryId = null;
            }
            final Observable<BaseBean<ListBean<MarketingManageEntity>>> listManagedTasks = service.listManagedTasks(loginInfo.id, loginInfo.token, String.valueOf(status), page, staffIds, keywords, startDate, endDate, categoryId, taskType);
            if (listManagedTasks != null) {
                // ListCallback captures the requested page, so each result reaches showList with
                // the page it was asked for, even when several loads overlap.
                RequestExtensionsKt.subscribeWithDefaults(listManagedTasks, this, new ListCallback(page), null, null, 12, null);
            }
        }
    }

    /**
     * Delegates to the wrapped presenter, whose results reach this view through showCategories.
     */
    public void loadCategories() {
        this.categoryPresenter.loadCategories();
    }

    /**
     * A single view receives task pages, categories and delete results.
     */
    public interface MarketingListView extends MvpView.ListMvpView<MarketingManageEntity>, CategoryPresenter.CategoryView {
        void showDeleteSuccess();
    }

    private final class ListCallback extends Lambda implements Function1 {
        private final int page;

        ListCallback(final int page) {
            super(1);
            this.page = page;
        }

        public final void onListLoaded(final BaseBean<ListBean<MarketingManageEntity>> baseBean) {
            // Passes the response list unchanged, together with the page number that loadList was
            // called with.
            getView().showList(page, baseBean.data.list);
        }

        @Override
        public Object invoke(final Object o) {
            this.onListLoaded((BaseBean<ListBean<MarketingManageEntity>>)o);
            return Unit.INSTANCE;
        }
    }

    private final class DeleteCallback extends Lambda implements Function1 {
        DeleteCallback() {
            super(1);
        }

        public final void onDeleted(final BaseBean baseBean) {
            // The response body is not examined; this callback running is enough to trigger
            // showDeleteSuccess.
            getView().showDeleteSuccess();
        }

        @Override
        public Object invoke(final Object o) {
            this.onDeleted((BaseBean)o);
            return Unit.INSTANCE;
        }
    }
}
