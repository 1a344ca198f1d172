/*
 * Presenter for the home screen. It calls the home API with the stored login id and token and
 * passes each result to the attached HomeView: the home index, an article detail, notices or user
 * flags. Each flag is also posted to a shared LiveData channel keyed by the flag name. Market
 * library usage counts are read from the local database, uploaded as JSON, and then deleted for
 * the user. Every request's failure goes to the inherited onFail handler.
 */
package app.main;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.HomesIndexBean;
import com.evdevex.zhuike.marketing.data.model.entity.MarketLibraryLogCount;
import com.evdevex.zhuike.marketing.data.model.entity.NoticeBean;
import com.evdevex.zhuike.marketing.data.source.local.AppDatabase;
import com.evdevex.zhuike.marketing.ui.module.more.weChatArticle.ArticleDetailBean;

import app.api.FxService;
import app.api.HomeApi;
import app.core.BasePresenter;
import app.help.MvpView;
import app.net.extension.DeferredKt;

import cache.ChannelLiveDataHolder;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.jetbrains.anko.AsyncKt;

import json.JsonUtils;

public final class HomePresenter extends BasePresenter<HomePresenter.HomeView> {
    private final LoginInfo loginInfo;
    private final HomeApi homesService;
    private final AppDatabase appDatabase;
    private final FxService fxService;

    public HomePresenter(LoginInfo loginInfo, HomeApi homesService,AppDatabase appDatabase ,FxService fxService) {
        super();
        this.loginInfo = loginInfo;
        this.homesService = homesService;
        this.appDatabase = appDatabase;
        this.fxService = fxService;
    }

    public final void loadHomeIndex() {
        DeferredKt.responses(homesService.getHomeIndex(loginInfo.id, loginInfo.token), responses -> {
            // The view may have detached before the response arrives; in that case nothing is
            // shown.
            if (!isViewAttached())
                return Unit.INSTANCE;

            HomesIndexBean data = responses.data;
            getView().showHomeIndex(data);
            return Unit.INSTANCE;
        }, onFail);
    }

    public final void loadArticleDetail(long id) {
        // Loading is hidden only when the response arrives while a view is attached.
        getView().showLoading();
        DeferredKt.responses(homesService.getArticleDetail(loginInfo.id, loginInfo.token, id), responses -> {
            if (isViewAttached()) {
                getView().hideLoading();

                ArticleDetailBean data = responses.data;
                getView().showArticleDetail(data);
            }
            return Unit.INSTANCE;
        }, onFail);
    }

    /**
     * 获取各项标记，并同步到对应的 LiveData
     */
    public final void loadUserFlags() {
        DeferredKt.responses(homesService.checkRedDot(loginInfo.id, loginInfo.token), responses -> {
            if (isViewAttached()) {
                // The response data is turned back into JSON and parsed as a map from flag name to
                // integer, so a data object such as {"x":1} becomes a map with one entry.
                Map<String, Integer> flags = JsonUtils.gson.fromJson(new Gson().toJson(responses.data), new TypeToken<Map<String, ? extends Integer>>() {
                }.getType());
                getView().showUserFlags(flags);

                // postValue hands each value to its observers on the main thread, so this loop
                // does not need to run there.
                for (Map.Entry<String, Integer> entry : flags.entrySet()) {
                    ((MutableLiveData) ChannelLiveDataHolder.INSTANCE.getLiveData(entry.getKey())).postValue(entry.getValue());
                }
            }
            return Unit.INSTANCE;
        }, onFail);
    }

    /**
     * 拉取公告消息
     */
    public final void loadNotices() {
        DeferredKt.responses(homesService.getNotice(loginInfo.id, loginInfo.token), responses -> {
            if (isViewAttached()) {
                // This method shows no loading itself, but it hides loading when the response
                // arrives.
                getView().hideLoading();

                NoticeBean data = responses.data;
                getView().showNotices(data);
            }
            return Unit.INSTANCE;
        }, onFail);
    }

    /**
     * 上传商用库使用记录，上传成功后删除本地记录
     */
    public final void uploadMarketLogs() {
        final List<MarketLibraryLogCount> logs;
        try {
            // The count query runs on a background executor, and get() blocks the calling thread
            // until the list of counts is ready.
            logs = AsyncKt.doAsyncResult(this, null, (async) -> {
                return appDatabase.getMarketLibraryLogDao().countByUser(String.valueOf(loginInfo.id));
            }).get();
        } catch (Throwable e) {
            // Any failure, including the checked exceptions from get(), propagates without being
            // wrapped.
            throw sneakyThrow(e);
        }

        // When nothing has been logged, no request is sent.
        if (logs.isEmpty())
            return;

        DeferredKt.responses(homesService.saveMaterialUsage(loginInfo.id, loginInfo.token, JsonUtils.gson.toJson(logs)), responses -> {
            // The user's local logs are deleted on a background thread, and only after a
            // successful response; a failed upload goes to onFail and the logs stay in the
            // database.
            AsyncKt.doAsync(responses, null, (asyncContext) -> {
                appDatabase.getMarketLibraryLogDao().deleteByUser(String.valueOf(loginInfo.id));
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }, onFail);
    }

    // Rethrows the given throwable unchanged, checked or not
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime, and the compiler lets a
        // checked throwable pass as the inferred unchecked type.
        throw (T) thrown;
    }

    public interface HomeView extends MvpView {
        void showHomeIndex(HomesIndexBean data);

        void showNotices(NoticeBean data);

        void showUserFlags(Map<String, Integer> flags);

        void showArticleDetail(ArticleDetailBean data);
    }
}
