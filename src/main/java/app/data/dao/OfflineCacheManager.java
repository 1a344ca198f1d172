/*
 * Gathers the URLs of a training video and looks up offline cache records by them. It also reads
 * and writes cache records for the logged-in user. Subclasses supply the queries and writes as
 * abstract methods. The public wrappers fill in the login user and company ids or move writes onto
 * a background task, and getInstance fetches the implementation from the application's database
 * component.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;

import com.evdevex.library.base.LibraryApplication;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingVideo;
import com.evdevex.zhuike.marketing.data.model.entity.VideoStream;
import com.evdevex.zhuike.marketing.data.model.entity.local.OfflineCache;
import com.evdevex.zhuike.marketing.ui.base.ZhuiKe;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;
import kotlin.Unit;

/**
 * Public write methods hand work to AsyncKt.doAsync and return at once. Callers get no result
 * or error back.
 */
abstract public class OfflineCacheManager {

    public LiveData<OfflineCache> getCacheByVideo(TrainingVideo video) {
        List<String> urls = new ArrayList<>();
        // A voice-type video contributes only its single url. Any other video contributes one url
        // per stream, and a null stream list leaves the list empty for queryByUrls.
        if (video.isVoiceType()) {
            urls.add(video.url);
        } else {
            if (video.stream != null) {
                for (VideoStream s : video.stream) {
                    urls.add(s.url);
                }
            }
        }

        return queryByUrls(urls);
    }

    public abstract LiveData<OfflineCache> queryByUrls(List<String> urls);

    abstract int insertCaches(OfflineCache... caches);

    abstract void saveCache(OfflineCache cache);

    public void addCaches(OfflineCache... caches) {
        AsyncKt.doAsync(this, null, (it) -> {
            insertCaches(caches);
            return null;
        });
    }

    public void addAll(List<OfflineCache> caches) {
        // Converting the list to an array routes it through the same background insert as
        // addCaches. The zero-length array argument lets toArray allocate one of the right size.
        addCaches(caches.toArray(new OfflineCache[0]));
    }

    public LiveData<List<OfflineCache>> getUserCaches() {
        return queryUserCaches(OfflineCache.getLoginUserId(), OfflineCache.getLoginCompanyId());
    }

    abstract LiveData<List<OfflineCache>> queryUserCaches(String uid, String cid);

    public LiveData<Integer> getUserCount() {
        // false is passed as includingDefaultUser, so the count covers only the current login user
        // and company.
        return countUserCaches(OfflineCache.getLoginUserId(), OfflineCache.getLoginCompanyId(), false);
    }

    abstract LiveData<Integer> countUserCaches(String uid, String cid, boolean includingDefaultUser);

    abstract void setCacheStatus(int status, boolean loginIn);

    private Unit insertCache(OfflineCache cache, AnkoAsyncContext<OfflineCacheManager> it) {
        saveCache(cache);
        // The method returns null in place of Unit, and saveCacheAsync never reads the result.
        return null;
    }

    public void saveCacheAsync(OfflineCache cache) {
        AsyncKt.doAsync(this, null, (it) -> insertCache(cache, it));
    }

    private Unit updateCacheStatus(int status, boolean loginIn, AnkoAsyncContext<OfflineCacheManager> it) {
        setCacheStatus(status, loginIn);
        return null;
    }

    /**
     * The retry argument is passed straight through as the status value.
     */
    public void updateStatusAsync(int retry, boolean loginIn) {
        AsyncKt.doAsync(this, null, (it) -> updateCacheStatus(retry, loginIn, it));
    }

    public static OfflineCacheManager getInstance() {
        // LibraryApplication.application must be a ZhuiKe instance for this cast to succeed. The
        // manager comes from that application's component database.
        ZhuiKe application = (ZhuiKe) LibraryApplication.application;
        return application.applicationComponent().appDatabase().offlineCacheManager();
    }
}
