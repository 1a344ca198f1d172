/*
 * Keeps the database records of downloaded media in step with the files on disk. Write methods
 * launch coroutines on the IO dispatcher in GlobalScope and return at once, so callers cannot
 * await them or see their failures. Both listing methods, once the DAO call returns, start a sweep
 * that deletes rows whose file is gone and whose download is not pending or running.
 */
package app.download

import androidx.lifecycle.LiveData
import app.cache2.CachedMediaDao
import app.download3.DownloadPaths
import com.evdevex.zhuike.account.data.model.bean.LoginInfo
import com.evdevex.zhuike.train.data.model.entity.CachedMedia
import com.evdevex.zhuike.train.data.model.entity.CachedMediaType
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.StatusUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DownloadModel(
    private val cachedMediaDao: CachedMediaDao,
    private val loginInfo: LoginInfo
) {

    fun createNewRecord(
        type: CachedMediaType,
        thumb: String,
        title: String,
        downloadUrl: String,
        detailId: String,
        duration: Long,
        size: Long
    ) {
        // Returns before the insert runs; the row is tied to the logged-in user's id and stamped
        // with the current time in milliseconds.
        GlobalScope.launch(Dispatchers.IO) {
            val media = CachedMedia(
                0, loginInfo.id, type.toString(), thumb,
                true, title, downloadUrl, detailId, duration, size,
                System.currentTimeMillis()
            )
            cachedMediaDao.insert(media)
        }
    }

    fun listCached(): LiveData<List<CachedMedia>> {
        // The finally block launches the sweep only after the DAO hands back the LiveData, so the
        // first emission may still include rows the sweep is about to delete.
        return try {
            cachedMediaDao.getByUid(loginInfo.id)
        } finally {
            clearDirtyRecord()
        }
    }

    suspend fun listCachedAsync(): List<CachedMedia> {
        return try {
            // Unlike listCached, this returns every user's records, not just the logged-in user's.
            cachedMediaDao.getAll()
        } finally {
            clearDirtyRecord()
        }
    }

    fun updateRead(cachedMedia: CachedMedia) {
        // The flag is set on the caller's object right away, before the background write stores
        // it.
        cachedMedia.isRead = true
        GlobalScope.launch(Dispatchers.IO) {
            cachedMediaDao.update(cachedMedia)
        }
    }

    fun updateNotRead(cachedMedia: CachedMedia) {
        cachedMedia.isRead = false
        GlobalScope.launch(Dispatchers.IO) {
            cachedMediaDao.update(cachedMedia)
        }
    }

    fun updateNotReadByUrl(url: String) {
        GlobalScope.launch(Dispatchers.IO) {
            cachedMediaDao.markUnreadByUrl(url)
        }
    }

    fun deleteRecord(cachedMedia: CachedMedia) {
        GlobalScope.launch(Dispatchers.IO) {
            // The row is removed before the file, and the file step is skipped when nothing exists
            // at that path.
            cachedMediaDao.deleteAll(listOf(cachedMedia))
            val pathname = DownloadPaths.INSTANCE.trainFileFor(cachedMedia.url)
            if (pathname.exists()) {
                pathname.delete()
            }
        }
    }

    // Removes records whose downloaded file no longer exists on disk; a download still queued or running has none yet.
    private fun clearDirtyRecord() {
        GlobalScope.launch(Dispatchers.IO) {
            val all = cachedMediaDao.getAll()
            val dirtyData = ArrayList<CachedMedia>()
            for (e in all) {
                val pathname = DownloadPaths.INSTANCE.trainFileFor(e.url)
                // A task built from the record's URL and path identifies which download to ask
                // about.
                if (!StatusUtil.isSameTaskPendingOrRunning(DownloadTask.Builder(e.url, pathname).build()) && !pathname.exists()) {
                    dirtyData.add(e)
                }
            }
            if (dirtyData.isNotEmpty()) {
                cachedMediaDao.deleteAll(dirtyData)
            }
        }
    }

    fun observeUnreadCount(): LiveData<Int> {
        // The count is scoped to the logged-in user's id.
        return cachedMediaDao.countUnreadByUid(loginInfo.id)
    }

    fun findByUrls(urls: List<String>): LiveData<CachedMedia> {
        return cachedMediaDao.findByUrls(urls)
    }
}
