/*
 * Loads pages of picture, video and WeiXin materials for the logged-in user and hands each page to
 * the attached list view. Each get method sends the user id, token, keywords, page and page size
 * to its MaterialApi call. It then subscribes through subscribeWithDefaults with a callback object
 * that remembers the page number. When the response arrives, the callback calls showList on the
 * view with that page and the returned list. The static Default helpers fill in an empty keyword
 * or a page size of 20 according to a bit mask before calling the matching get method.
 */
package app.material.adapter;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.ui.module.more.material.MaterialBean;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;
import com.evdevex.zhuike.net.data.model.bean.ListBean;

import app.api.MaterialApi;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import app.help.MvpView;
import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public class MaterialListPresenter extends BasePresenter<MaterialListPresenter.MaterialListView> {

    /**
     * May be null, in which case each get method returns without requesting anything.
     */
    private final MaterialApi api;
    private final LoginInfo loginInfo;

    public MaterialListPresenter(MaterialApi api, LoginInfo loginInfo) {
        Intrinsics.checkNotNullParameter(loginInfo, "loginInfo");
        this.api = api;

        this.loginInfo = loginInfo;
    }


    /**
     * Keeps the requested page so showList receives it alongside the returned items.
     */
    public static final class MaterialPicListCallback extends Lambda implements Function1 {

        final int page;

        final MaterialListPresenter presenter;

        MaterialPicListCallback(MaterialListPresenter presenter, int page) {
            super(1);

            this.presenter = presenter;
            this.page = page;
        }

        public final void onResult(final BaseBean<ListBean<MaterialBean>> it) {
            Intrinsics.checkNotNullParameter(it, "it");

            // Expects a view to be attached and the response to carry data when this runs.
            presenter.getView()
                    .showList(this.page, it.data
                            .getList());
        }

        /**
         * The Function1 entry point called with the response: it casts the argument to BaseBean,
         * runs onResult and returns Unit.
         */
        @Override
        public Object invoke(Object o) {
            onResult((BaseBean) o);
            return Unit.INSTANCE;
        }

    }

    /**
     * Same flow as the picture callback, created by getVideoList.
     */
    public static final class MaterialVideoListCallback extends Lambda implements Function1 {

        final int page;

        final MaterialListPresenter presenter;

        MaterialVideoListCallback(MaterialListPresenter presenter, int page) {
            super(1);

            this.presenter = presenter;
            this.page = page;
        }

        public final void onResult(final BaseBean<ListBean<MaterialBean>> it) {
            Intrinsics.checkNotNullParameter(it, "it");

            presenter.getView()
                    .showList(this.page, it.data
                            .getList());
        }

        @Override
        public Object invoke(Object o) {
            onResult((BaseBean) o);
            return Unit.INSTANCE;
        }

    }

    /**
     * Same flow as the picture callback, created by getWeiXinList.
     */
    public static final class MaterialWeiXinListCallback extends Lambda implements Function1 {

        final int page;

        final MaterialListPresenter presenter;

        MaterialWeiXinListCallback(MaterialListPresenter presenter, int page) {
            super(1);

            this.presenter = presenter;
            this.page = page;
        }

        public final void onResult(final BaseBean<ListBean<MaterialBean>> it) {
            Intrinsics.checkNotNullParameter(it, "it");

            presenter.getView()
                    .showList(this.page, it.data
                            .getList());
        }

        @Override
        public Object invoke(Object o) {
            onResult((BaseBean) o);
            return Unit.INSTANCE;
        }

    }

    /**
     * Keywords must be non-null and the login token must be set, or the checks throw before any
     * request is made.
     */
    public final void getPicList(String keywords, int page, int pageSize) {
        Intrinsics.checkNotNullParameter(keywords, "keywords");

        if (api == null) {
            return;
        }

        final LoginInfo loginInfo = this.loginInfo;
        final String token = loginInfo.token;
        Intrinsics.checkNotNullExpressionValue(token, "loginInfo.token");

        final Observable<BaseBean<ListBean<MaterialBean>>> apiCall = api.getPicMaterials(loginInfo.id,
                token,
                "0",
                keywords,
                page,
                pageSize);

        // Subscribes only when the API returns an observable, passing the presenter itself along
        // with the page-carrying callback.
        if (apiCall != null) {
            RequestExtensionsKt.subscribeWithDefaults(apiCall, MaterialListPresenter.this, new MaterialPicListCallback(MaterialListPresenter.this, page), null, null, 12, null);
        }

    }

    /**
     * Bit 1 of mask replaces keywords with "" and bit 4 replaces pageSize with 20; page is always
     * used as given. A non-null last argument throws. With mask 5 and pageSize 0, this calls
     * getPicList("", page, 20).
     */
    public static void getPicListDefault(MaterialListPresenter presenter, String keywords, int page, int pageSize, int mask, Object unused) {
        if (unused != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPicList");
        } else {
            if ((mask & 1) != 0) {
                keywords = "";
            }
            if ((mask & 4) != 0) {
                pageSize = 20;
            }
            presenter.getPicList(keywords, page, pageSize);
        }
    }

    /**
     * Same as getPicList but calls getVideoMaterials, with results delivered by
     * MaterialVideoListCallback.
     */
    public final void getVideoList(String keywords, int page, int pageSize) {
        Intrinsics.checkNotNullParameter(keywords, "keywords");

        if (api == null) {
            return;
        }

        final LoginInfo loginInfo = this.loginInfo;
        final String token = loginInfo.token;
        Intrinsics.checkNotNullExpressionValue(token, "loginInfo.token");

        final Observable<BaseBean<ListBean<MaterialBean>>> apiCall = api.getVideoMaterials(loginInfo.id,
                token,
                "0",
                keywords,
                page,
                pageSize);

        if (apiCall != null) {
            RequestExtensionsKt.subscribeWithDefaults(apiCall, MaterialListPresenter.this, new MaterialVideoListCallback(MaterialListPresenter.this, page), null, null, 12, null);
        }
    }

    /**
     * Same mask rules as getPicListDefault, ending in getVideoList.
     */
    public static void getVideoListDefault(MaterialListPresenter presenter, String keywords, int page, int pageSize, int mask, Object unused) {
        if (unused != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getVideoList");
        } else {
            if ((mask & 1) != 0) {
                keywords = "";
            }
            if ((mask & 4) != 0) {
                pageSize = 20;
            }
            presenter.getVideoList(keywords, page, pageSize);
        }
    }

    /**
     * Same as getPicList but calls getWeixinMaterials, with results delivered by
     * MaterialWeiXinListCallback.
     */
    public final void getWeiXinList(String keywords, int page, int pageSize) {
        Intrinsics.checkNotNullParameter(keywords, "keywords");

        if (api == null) {
            return;
        }

        final LoginInfo loginInfo = this.loginInfo;
        final String token = loginInfo.token;
        Intrinsics.checkNotNullExpressionValue(token, "loginInfo.token");

        final Observable<BaseBean<ListBean<MaterialBean>>> apiCall = api.getWeixinMaterials(loginInfo.id,
                token,
                "0",
                keywords,
                page,
                pageSize);

        if (apiCall != null) {
            RequestExtensionsKt.subscribeWithDefaults(apiCall, MaterialListPresenter.this, new MaterialWeiXinListCallback(MaterialListPresenter.this, page), null, null, 12, null);
        }
    }

    /**
     * Same mask rules as getPicListDefault, ending in getWeiXinList.
     */
    public static void getWeiXinListDefault(MaterialListPresenter presenter, String keywords, int page, int pageSize, int mask, Object unused) {
        if (unused != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getWeiXinList");
        }
        if ((mask & 1) != 0) {
            keywords = "";
        }
        if ((mask & 4) != 0) {
            pageSize = 20;
        }
        presenter.getWeiXinList(keywords, page, pageSize);

    }

    /**
     * The view contract comes entirely from ListMvpView of MaterialBean, whose showList receives
     * each loaded page.
     */
    public interface MaterialListView extends MvpView.ListMvpView<MaterialBean> {
    }

}
