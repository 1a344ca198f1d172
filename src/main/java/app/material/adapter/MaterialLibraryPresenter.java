/*
 * Presenter for the material library that sends material requests and passes their results to the
 * attached view. Every request carries the id and token from the stored LoginInfo. Each request
 * method returns quietly if the API or its Observable is null, and otherwise subscribes with a
 * lambda that calls one view method. Saving albums runs DownloadAlbumTask in the background with
 * lists it creates, and the view receives them later through onSaveSuccess. Access logs go to the
 * local database on a background thread.
 */
package app.material.adapter;

import android.net.Uri;

import app.api.MaterialApi;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import app.help.MvpView;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.local.MarketLibraryLog;
import com.evdevex.zhuike.marketing.data.source.local.AppDatabase;
import com.evdevex.zhuike.marketing.ui.base.ZhuiKe;
import com.evdevex.zhuike.marketing.ui.module.more.material.AlbumBean;
import com.evdevex.zhuike.marketing.ui.module.more.material.CollectBean;
import com.evdevex.zhuike.marketing.ui.module.more.material.MaterialBean;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;
import com.evdevex.zhuike.net.data.model.bean.ListBean;

import io.reactivex.Observable;

import kotlin.Unit;

import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MaterialLibraryPresenter extends BasePresenter<MaterialLibraryPresenter.MaterialLibraryView> {
    private final File cacheDir;
    private final ZhuiKe application;
    private final AppDatabase database;
    private final MaterialApi apiService;
    private final LoginInfo loginInfo;

    public MaterialLibraryPresenter(File externalFilePath, ZhuiKe application, AppDatabase appDatabase, MaterialApi apiService, LoginInfo loginInfo) {
        super();
        this.cacheDir = externalFilePath;
        this.application = application;
        this.database = appDatabase;
        this.apiService = apiService;
        this.loginInfo = loginInfo;
    }

    /**
     * Static accessor used by DownloadAlbumTask and MediaScanCallback to reach the application
     * context.
     */
    public static final ZhuiKe applicationOf(MaterialLibraryPresenter presenter) {
        return presenter.application;
    }

    /**
     * Static accessor used by DownloadAlbumTask to find the folder where copies are written and
     * old ones deleted.
     */
    public static final File cacheDirOf(MaterialLibraryPresenter presenter) {
        return presenter.cacheDir;
    }

    public final void submitAction(long materialId, String type) {
        MaterialApi api = apiService;
        if (api != null) {
            // The type string is sent to the server as given. The info text in the reply is shown
            // as a message.
            Observable<BaseBean<Object>> call = api.shareMaterial(loginInfo.id, loginInfo.token, materialId, type);
            if (call != null) {
                // In the call, the two null arguments together with mask 12 leave the last two
                // parameters at their defaults.
                RequestExtensionsKt.subscribeWithDefaults$default(call, this, (BaseBean<Object> it) -> {
                    getView().showMessage(it.info);
                    return Unit.INSTANCE;
                }, null, null, 12, null);
            }
        }
    }

    public final void deleteMaterial(long materialId) {
        MaterialApi api = apiService;
        if (api != null) {
            // Despite this method's name, it sends an addMaterialView request for the id, and the
            // reply is dropped through IgnoreResultCallback.
            Observable<BaseBean<Object>> call = api.addMaterialView(loginInfo.id, loginInfo.token, materialId);
            if (call != null) {
                RequestExtensionsKt.subscribeWithDefaults$default(call, this, IgnoreResultCallback.INSTANCE, null, null, 12, null);
            }
        }
    }

    public final void collectMaterial(long materialId) {
        MaterialApi api = apiService;
        if (api != null) {
            Observable<BaseBean<CollectBean>> call = api.collectMaterial(loginInfo.id, loginInfo.token, materialId);
            if (call != null) {
                RequestExtensionsKt.subscribeWithDefaults$default(call, this, (BaseBean<CollectBean> it) -> {
                    // Only the data part of the reply reaches the view.
                    getView().showCollectResult(it.data);
                    return Unit.INSTANCE;
                }, null, null, 12, null);
            }
        }
    }

    public final void logLibraryAccess(String type, String id) {
        // The insert runs in Anko's doAsync, off the calling thread. The user id is stored as text
        // together with the type and id given.
        AsyncKt.doAsync(this, null, (AnkoAsyncContext<MaterialLibraryPresenter> context) -> {
            database.getMarketLibraryLogDao().insert(new MarketLibraryLog(0L, type, id, String.valueOf(loginInfo.id)));
            return Unit.INSTANCE;
        });
    }

    public final void saveAlbumToGallery(List<AlbumBean> albums) {
        // The directory must exist before the background task lists and writes files in it.
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        // Fresh lists on every call keep concurrent saves from mixing their results.
        // DownloadAlbumTask fills the lists, and MediaScanCallback later reads them.
        ArrayList<Uri> localUris = new ArrayList<>();
        ArrayList<File> localFiles = new ArrayList<>();

        AsyncKt.doAsync(this, null, new DownloadAlbumTask(albums, this, localUris, localFiles));
    }

    public final void getVideoList(boolean isActivity, String keywords, int page, int pageSize) {
        MaterialApi api = apiService;
        if (api != null) {
            // isActivity is sent as the string 1 or 0.
            Observable<BaseBean<ListBean<MaterialBean>>> call = api.getVideoMaterials(loginInfo.id, loginInfo.token, isActivity ? "1" : "0", keywords, page, pageSize);
            if (call != null) {
                RequestExtensionsKt.subscribeWithDefaults$default(call, this, (BaseBean<ListBean<MaterialBean>> it) -> {
                    // The requested page goes back with the items, so the view knows which page
                    // they belong to.
                    getView().showList(page, it.data.getList());
                    return Unit.INSTANCE;
                }, null, null, 12, null);
            }
        }
    }

    // Fills in isActivity = false, keywords = "" and pageSize = 20 where the mask marks them as omitted
    public static void getVideoList$default(MaterialLibraryPresenter presenter, boolean isActivity, String keywords, int page, int pageSize, int mask, Object marker) {
        // A non-null marker is rejected, so only direct calls with default arguments are
        // supported.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getVideoList");
        }
        // Bit 1 of the mask defaults isActivity, bit 2 defaults keywords and bit 8 defaults
        // pageSize, but page has no default. For example, mask 9 gives isActivity false and
        // pageSize 20 and keeps the given keywords.
        presenter.getVideoList((mask & 1) != 0 ? false : isActivity, (mask & 2) != 0 ? "" : keywords, page, (mask & 8) != 0 ? 20 : pageSize);
    }

    public final void getPicList(boolean isActivity, String keywords, int page, int pageSize) {
        MaterialApi api = apiService;
        if (api != null) {
            // This is the same flow as getVideoList, but for picture materials.
            Observable<BaseBean<ListBean<MaterialBean>>> call = api.getPicMaterials(loginInfo.id, loginInfo.token, isActivity ? "1" : "0", keywords, page, pageSize);
            if (call != null) {
                RequestExtensionsKt.subscribeWithDefaults$default(call, this, (BaseBean<ListBean<MaterialBean>> it) -> {
                    getView().showList(page, it.data.getList());
                    return Unit.INSTANCE;
                }, null, null, 12, null);
            }
        }
    }

    // Fills in isActivity = false, keywords = "" and pageSize = 20 where the mask marks them as omitted
    public static void getPicList$default(MaterialLibraryPresenter presenter, boolean isActivity, String keywords, int page, int pageSize, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPicList");
        }
        // It uses the same mask bits as getVideoList$default. For example, mask 2 only replaces
        // keywords with "".
        presenter.getPicList((mask & 1) != 0 ? false : isActivity, (mask & 2) != 0 ? "" : keywords, page, (mask & 8) != 0 ? 20 : pageSize);
    }

    public final void getWeiXinList(boolean isActivity, String keywords, int page, int pageSize) {
        MaterialApi api = apiService;
        if (api != null) {
            // This is the same flow as getVideoList, but for WeChat materials.
            Observable<BaseBean<ListBean<MaterialBean>>> call = api.getWeixinMaterials(loginInfo.id, loginInfo.token, isActivity ? "1" : "0", keywords, page, pageSize);
            if (call != null) {
                RequestExtensionsKt.subscribeWithDefaults$default(call, this, (BaseBean<ListBean<MaterialBean>> it) -> {
                    getView().showList(page, it.data.getList());
                    return Unit.INSTANCE;
                }, null, null, 12, null);
            }
        }
    }

    // Fills in isActivity = false, keywords = "" and pageSize = 20 where the mask marks them as omitted
    public static void getWeiXinList$default(MaterialLibraryPresenter presenter, boolean isActivity, String keywords, int page, int pageSize, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getWeiXinList");
        }
        // It uses the same mask bits as the other list defaults. For example, mask 11 keeps only
        // page and the given pageSize is replaced by 20.
        presenter.getWeiXinList((mask & 1) != 0 ? false : isActivity, (mask & 2) != 0 ? "" : keywords, page, (mask & 8) != 0 ? 20 : pageSize);
    }

    public final void getPicDetail(String id) {
        MaterialApi api = apiService;
        if (api != null) {
            // The three detail methods differ only in the API call, and each one sends the reply's
            // data to showMaterialDetail.
            Observable<BaseBean<MaterialBean>> call = api.getPicDetail(loginInfo.id, loginInfo.token, id);
            if (call != null) {
                RequestExtensionsKt.subscribeWithDefaults$default(call, this, (BaseBean<MaterialBean> it) -> {
                    getView().showMaterialDetail(it.data);
                    return Unit.INSTANCE;
                }, null, null, 12, null);
            }
        }
    }

    public final void getVideoDetail(String id) {
        MaterialApi api = apiService;
        if (api != null) {
            Observable<BaseBean<MaterialBean>> call = api.getVideoDetail(loginInfo.id, loginInfo.token, id);
            if (call != null) {
                RequestExtensionsKt.subscribeWithDefaults$default(call, this, (BaseBean<MaterialBean> it) -> {
                    getView().showMaterialDetail(it.data);
                    return Unit.INSTANCE;
                }, null, null, 12, null);
            }
        }
    }

    public final void getWeixinDetail(String id) {
        MaterialApi api = apiService;
        if (api != null) {
            Observable<BaseBean<MaterialBean>> call = api.getWeixinDetail(loginInfo.id, loginInfo.token, id);
            if (call != null) {
                RequestExtensionsKt.subscribeWithDefaults$default(call, this, (BaseBean<MaterialBean> it) -> {
                    getView().showMaterialDetail(it.data);
                    return Unit.INSTANCE;
                }, null, null, 12, null);
            }
        }
    }

    /**
     * Callbacks the presenter uses for results. The list results come through showList from
     * ListMvpView.
     */
    public interface MaterialLibraryView extends MvpView.ListMvpView<MaterialBean> {
        void showMaterialDetail(MaterialBean materialBean);

        void showCollectResult(CollectBean result);

        /**
         * The two lists are index-aligned: a Uri and the File at the same index belong to the same
         * saved album.
         */
        void onSaveSuccess(List<? extends Uri> uris, List<? extends File> files);

        void showMessage(String message);
    }
}
