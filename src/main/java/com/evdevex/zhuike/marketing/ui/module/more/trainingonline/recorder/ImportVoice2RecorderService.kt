/*
 * Imports audio Uris sent in EXTRA_STREAM into the voice-recorder directory and saves a
 * TrainingVoiceFile record for each one through the injected syncer. onStartCommand queues Uris it
 * has not seen before under the pendingUris lock, and only the call that finds no import running
 * starts a background loop. That loop resolves each Uri to a file path and a duration, using
 * MediaStore queries and falling back to MediaPlayer. It copies the file to the cache with
 * progress, then renames it to a unique target. Progress goes to a shared notification builder and
 * to listeners registered on the binder, with the listeners called on the main thread. When the
 * queue is empty, the loop posts a finish notification, notifies the listeners and calls stopSelf
 * with the latest start id.
 */
package com.evdevex.zhuike.marketing.ui.module.more.trainingonline.recorder

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.database.Cursor
import android.media.MediaPlayer
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Log
import androidx.core.app.NotificationCompat
import app.injection.DaggerActivityComponent
import app.login.VoiceRecorderController
import app.cyvario.PrivacyFile
import app.cyvario.PrivacyFileInputStream
import com.evdevex.zhuike.account.data.model.bean.LoginInfo
import com.evdevex.zhuike.marketing.R
import com.evdevex.zhuike.marketing.data.model.entity.local.TrainingVoiceFile
import com.evdevex.zhuike.marketing.ui.base.ZhuiKe
import com.yl.lib.privacy_proxy.PrivacyProxyResolver
import java.io.File
import java.io.FileOutputStream
import java.util.LinkedList
import java.util.Queue
import javax.inject.Inject
import marketing.training.TrainingVoiceSyncer
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.notificationManager
import org.jetbrains.anko.runOnUiThread
import org.jetbrains.anko.uiThread

class ImportVoice2RecorderService : Service() {

    /**
     * Injected in onCreate; its mobile and company_id are stamped on every saved record.
     */
    @Inject
    lateinit var loginInfo: LoginInfo

    @Inject
    lateinit var voiceFileModel: TrainingVoiceSyncer

    /**
     * One instance is returned to every client, so listeners stay registered across binds for the
     * life of the service.
     */
    private val binder: ImportBinder = ImportBinder()

    /**
     * Holds every Uri accepted while the service lives. It is used to skip duplicates and to
     * number the progress subtext. It is never cleared, so a Uri that is sent again is ignored.
     */
    private val selectedUris: MutableList<Uri> = arrayListOf()

    /**
     * FIFO of Uris still waiting to be imported; it is read and written only inside
     * synchronized(pendingUris).
     */
    private val pendingUris: Queue<Uri> = LinkedList()

    /**
     * True while a worker loop runs. It is set and cleared under the pendingUris lock, so at most
     * one loop runs at a time.
     */
    private var importing: Boolean = false

    /**
     * Start id of the most recent start command, guarded by pendingUris.
     */
    private var lastStartId: Int = 0

    /**
     * Both callbacks are posted to the main thread.
     */
    interface ImportListener {
        fun onImportProgress(progress: Int)
        fun onImportFinished()
    }

    class ImportBinder : Binder() {
        val listeners: MutableList<ImportListener> = arrayListOf()

        /**
         * Adding the same listener twice has no effect.
         */
        fun addListener(importInterface: ImportListener) {
            if (!listeners.contains(importInterface)) {
                listeners.add(importInterface)
            }
        }

        fun removeListener(importInterface: ImportListener) {
            if (listeners.contains(importInterface)) {
                listeners.remove(importInterface)
            }
        }
    }

    companion object {
        /**
         * Progress and finish use separate ids, so cancelling progress does not remove the
         * finished notice.
         */
        private const val PROGRESS_NOTIFICATION_ID = 1
        private const val FINISH_NOTIFICATION_ID = 2
        private const val NOTIFICATION_CHANNEL_ID = "1"
        private const val NOTIFICATION_CHANNEL_NAME = "导入音频"
    }

    private lateinit var manager: NotificationManager

    private lateinit var notification: Notification

    private lateinit var notificationBuilder: NotificationCompat.Builder

    /**
     * Injects dependencies, creates the channel on API 26 and later, and posts the progress
     * notification straight away, before any Uri arrives. The builder made here is reused and
     * changed by every later update.
     */
    override fun onCreate() {
        super.onCreate()

        (application as ZhuiKe).let {
            DaggerActivityComponent.builder()
                .appComponent(it.applicationComponent())
                .build()
                .injectImportVoice2RecorderService(this)
        }

        notificationManager.let {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                it.createNotificationChannel(NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH))
            }

            manager = it
        }

        notificationBuilder = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)

        // FLAG_IMMUTABLE is added only from API 23, where it exists.
        var flags = PendingIntent.FLAG_UPDATE_CURRENT
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            flags = flags or PendingIntent.FLAG_IMMUTABLE
        }

        val intent = PendingIntent.getActivity(this, 0,
                intentFor<TrainingVoiceRecorderActivity>(), flags)

        notificationBuilder
                .setContentTitle("正在导入音频")
                .setContentText("请稍等")
                .setSmallIcon(R.drawable.ic_launcher)
                .setAutoCancel(false)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(intent)

        notification = notificationBuilder
                .build()

        // Posted with notify, not startForeground.
        manager.notify(PROGRESS_NOTIFICATION_ID, notification)
    }

    /**
     * Reads the first row's duration and data path, closes the cursor and imports the file. It
     * returns false when the cursor has no rows, which lets the caller fall back to the raw path.
     */
    private fun importFromCursor(cursor: Cursor, uri: Uri): Boolean {
        if (cursor.moveToFirst()) {
            val columnDuration = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION))
            val columnData = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA))
            val file = PrivacyFile(columnData)
            cursor.close()
            // The index is the Uri's position among all accepted Uris and drives the "n/total"
            // subtext.
            importFile(file, selectedUris.indexOf(uri)) {
                columnDuration
            }
            return true
        }
        return false
    }

    /**
     * Fallback for when MediaStore has no row. The duration lambda runs only after a successful
     * rename, and the player is released even if prepare throws.
     */
    private fun importFromPath(path: String, uri: Uri): Boolean {
        val file = PrivacyFile(path)
        if (file.exists()) {
            importFile(file, selectedUris.indexOf(uri)) {
                val player = MediaPlayer()
                try {
                    player.setDataSource(path)
                    player.prepare()
                    player.duration.toLong()
                } finally {
                    player.release()
                }
            }
            return true
        }
        return false
    }

    /**
     * Document Uris are queried directly. file: Uris are looked up in MediaStore by a DATA column
     * equal to the path, falling back to the path itself. Any other Uri first yields its DATA
     * path, which is then looked up the same way. A null cursor imports nothing.
     */
    private fun importUri(uri: Uri) {
        val projection = arrayOf(MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DURATION)
        if (DocumentsContract.isDocumentUri(this, uri)) {
            val cursor = PrivacyProxyResolver.Proxy.query(this.contentResolver, uri, projection, null, null, null)
            if (cursor != null) {
                importFromCursor(cursor, uri)
                cursor.close()
            }
        } else if (uri.scheme == "file") {
            val cursor = PrivacyProxyResolver.Proxy.query(this.contentResolver, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, MediaStore.Audio.Media.DATA + " = ?", arrayOf(uri.path), null)
            if (cursor != null) {
                if (!importFromCursor(cursor, uri)) {
                    cursor.close()
                    importFromPath(uri.path!!, uri)
                } else {
                    cursor.close()
                }
            }
        } else {
            val projections = arrayOf(MediaStore.Audio.Media.DATA)
            val cursor = PrivacyProxyResolver.Proxy.query(this.contentResolver, uri, projections, null, null, null)
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    val columnData = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA))
                    val cursor2 = PrivacyProxyResolver.Proxy.query(this.contentResolver, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, MediaStore.Audio.Media.DATA + " = ?", arrayOf(columnData), null)
                    if (cursor2 != null) {
                        if (!importFromCursor(cursor2, uri)) {
                            cursor2.close()
                            importFromPath(columnData, uri)
                        } else {
                            cursor2.close()
                        }
                    }

                }
                cursor.close()
            }
        }
    }

    /**
     * If the name is free in the voice directory, it is returned unchanged. Otherwise, the text
     * before the first "." becomes the root, and the extension is the last part or "mp3". A
     * counter is appended to the root until the name is free.
     */
    private fun buildUniqueFile(name: String): File {
        var file = PrivacyFile(VoiceRecorderController.getVoiceDir(this), name)
        var tmpIndex = -1
        var ext: String? = null
        var root: String? = null
        if (file.exists()) {
            val array = name.split(".")
            tmpIndex = 0
            root = array[0]
            var suffixBuilder = StringBuilder()
            for (i in 0 until root.length) {
                var ch: Char = root[i]
                if (ch.toInt() in 0..8) {
                    suffixBuilder.append(ch)
                } else {
                    suffixBuilder.clear()
                }
            }
            // If the collected text is empty or not a number, toInt throws and tmpIndex stays 0.
            // So an existing "a.mp3" gives "a1.mp3", then "a2.mp3".
            try {
                tmpIndex = suffixBuilder.toString().toInt()
            } catch (e: Exception) {

            }
            ext = if (array.size > 1) {
                array.last()
            } else {
                "mp3"
            }
        }
        do {
            if (!file.exists()) {
                break
            } else {
                // Parts between the first and last dot are dropped: "a.b.mp3" becomes "a1.mp3".
                file = PrivacyFile(file.parent, "${root}${++tmpIndex}.${ext}")
            }
        } while (true)
        return file
    }

    /**
     * Copies to a temp file in externalCacheDir named after the current millis, then renames it to
     * the target. The record is saved, and the duration computed, only if the rename succeeds.
     */
    private fun importFile(src: File, index: Int, duration: () -> Long) {
        val tmpAudioFile = PrivacyFile(externalCacheDir, System.currentTimeMillis().toString())
        val targetFile = buildUniqueFile(src.name)
        // Runs on the worker thread once per copied chunk. It changes the shared builder and
        // re-posts the notification, then posts the listener calls to the main thread.
        copyFileWithProgress(src, tmpAudioFile, {

            notificationBuilder.setProgress(100, it, false)
                    .setContentTitle("正在导入:${src.name}")
                    .setSubText("${index + 1}/${selectedUris.size}")
                    .setContentText("$it/100")

            manager.notify(PROGRESS_NOTIFICATION_ID, notificationBuilder.build())
            this.runOnUiThread {
                binder.listeners.forEach { listener ->
                    listener.onImportProgress(it)
                }
            }
        })
        if (tmpAudioFile.renameTo(targetFile)) {
            val voice = TrainingVoiceFile()
            voice.mobile = loginInfo.mobile
            voice.setPath(targetFile.path)
            voice.company = loginInfo.company_id
            voice.duration = duration()
            voiceFileModel.saveVoiceFile(voice)
        }
    }

    /**
     * Copies in 8 KB blocks and reports the integer percent after each block. For example, 20000
     * of 40000 bytes gives 50. Both streams are closed by the nested finally blocks even if a read
     * or write throws.
     */
    private fun copyFileWithProgress(src: File, dst: File, onProgressUpdate: (progress: Int) -> Unit) {
        val buffer = ByteArray(1024 * 8)
        val bis = PrivacyFileInputStream(src)
        try {
        val bos = FileOutputStream(dst)
        try {

        var ret = bis.read(buffer)

        // Read once before the loop and used as the denominator for every progress value.
        val total = src.length()

        var length = 0L

        while (ret >= 0) {
            bos.write(buffer, 0, ret)
            length += ret
            ret = bis.read(buffer)
            val progress = (100 * length / total).toInt()
            onProgressUpdate(progress)
        }

        bos.flush()
        } finally {
            bos.close()
        }
        } finally {
            bis.close()
        }
    }

    /**
     * Only the call that finds importing false starts a worker. Later calls just enqueue, and the
     * running loop picks up their Uris because next() polls under the same lock. When the queue
     * runs dry, next() clears importing and takes lastStartId in one locked step. A later start
     * then either reaches the current loop or starts a new one.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        val startLoop = synchronized(pendingUris) {
            // A null intent or a missing extra adds nothing, but the start id is still recorded.
            intent?.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)?.forEach { uri: Uri ->
                if (!selectedUris.contains(uri)) {
                    selectedUris.add(uri)
                    pendingUris.offer(uri)
                }
            }
            lastStartId = startId
            val idle = !importing
            importing = true
            idle
        }

        if (startLoop) {
            doAsync {
                var stopId = startId
                fun next(): Uri? = synchronized(pendingUris) {
                    pendingUris.poll().also {
                        if (it == null) {
                            importing = false
                            stopId = lastStartId
                        }
                    }
                }
                var uri = next()
                while (uri != null) {
                    Log.e("RecorderService", "uri = " + uri)
                    importUri(uri)
                    uri = next()
                }
                // The reused builder keeps the icon and content intent from onCreate. Auto-cancel
                // is turned on, and the progress bar is hidden.
                manager.cancel(PROGRESS_NOTIFICATION_ID)
                notificationBuilder
                        .setContentTitle("导入完成")
                        .setContentText("点击查看")
                        .setAutoCancel(true)
                        .setProgress(0, 0, false)
                manager.notify(FINISH_NOTIFICATION_ID, notificationBuilder.build())

                uiThread {
                    binder.listeners.forEach { listener ->
                        listener.onImportFinished()
                    }
                }
                // stopSelf(int) does nothing if a newer start command has arrived since stopId was
                // taken, so queued work is not cut off.
                stopSelf(stopId)
            }
        }
        // Returns the base class's default restart mode.
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent): IBinder {
        return binder
    }

}
