/*
 * Toggles an item's collect state, sends a download request for an item, and passes file downloads
 * to a wrapped DownloadPresenter. The same view is attached to both presenters, which is why
 * CollectView also extends DownloadView. toggleCollect routes its reply through CollectCallback,
 * which updates the item and reports to the view. collect discards its reply.
 */
package app.knowledge;

import app.account.DownloadPresenter;
import app.account.FileDownloader;
import app.api.KnowledgeBaseApi;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import app.help.MvpView;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.KnowledgeBaselistBean;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import io.reactivex.Observable;

import java.io.File;

/**
 * 收藏、下载知识
 */
public final class KnowledgeCollectPresenter
        extends BasePresenter<KnowledgeCollectPresenter.CollectView>
        implements FileDownloader {

    private final KnowledgeBaseApi knowledgeApi;
    private final LoginInfo loginInfo;
    private final DownloadPresenter downloadPresenter;

    public KnowledgeCollectPresenter(LoginInfo loginInfo,
                                     KnowledgeBaseApi knowledgeApi,
                                     DownloadPresenter downloadPresenter) {
        super();
        this.loginInfo = loginInfo;
        this.knowledgeApi = knowledgeApi;
        this.downloadPresenter = downloadPresenter;
    }

    /**
     * The inner presenter is detached first here and attached last in attachView, so it is
     * attached only while this presenter is.
     */
    @Override
    public void detachView() {
        downloadPresenter.detachView();
        super.detachView();
    }

    @Override
    public void attachView(CollectView mvpView) {
        super.attachView(mvpView);
        downloadPresenter.attachView(mvpView);
    }


    /**
     * Shows loading only when a view is attached, then sends downloadKnowledge with the item's id.
     * The reply goes to NoOpCallback.
     */
    public final void collect(KnowledgeBaselistBean.ListBean listBean) {
        if (isViewAttached()) {
            getView().showLoading();
        }

        if (knowledgeApi != null) {
            Observable<BaseBean> call = knowledgeApi.downloadKnowledge(loginInfo.id, loginInfo.token, listBean.id);
            if (call != null) {
                RequestExtensionsKt.subscribeWithDefaults(call, this, NoOpCallback.instance, null, null, 12, null);
            }

        }
    }


    public final void toggleCollect(KnowledgeBaselistBean.ListBean listBean) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        KnowledgeBaseApi api = knowledgeApi;
        if (api != null) {
            Observable<BaseBean> call = api.remarkKnowledge(loginInfo.id,loginInfo.token,listBean.id);
            if(call != null){
                    // CollectCallback keeps this listBean, so the flag flip lands on the very item
                    // passed to this method.
                    RequestExtensionsKt.subscribeWithDefaults(call, this, new CollectCallback(listBean, this), null, null, 12, null);
            }
        }

    }

    /**
     * Delegates entirely to downloadPresenter; this presenter keeps no download state of its own.
     */
    @Override
    public void downloadFile(String url,File saveDir) {
        downloadPresenter.downloadFile(url,saveDir);
    }

    public interface CollectView extends MvpView, DownloadPresenter.DownloadView {
        void showCollectResult(BaseBean<?> result);
    }
}
