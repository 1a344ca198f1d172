/*
 * Shows one marketing task loaded by id and lets the user copy its text or share it as a link, a
 * downloaded video or downloaded album images. onCreate reads the id, wires the click listeners
 * and asks the presenter to load the task; the presenter answers through showTaskDetail, which
 * stores the entity that every listener null-checks first. Video sharing enqueues a
 * DownloadManager request whose id is mapped to its entity, and the registered receiver looks that
 * id up on completion before opening the share sheet. Image sharing parks a callback in
 * pendingPickCallback, asks the presenter to download the album, and showSavedImages runs and
 * clears it. Completed shares are reported with presenter.submitShareRecord.
 */
package com.evdevex.zhuike.marketing.ui.module.marketing

import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.marketing.adapter.MarketingVideoAdapter
import app.album2.SingleImageAdapter
import app.common2.ToastUtils
import app.common2.PermissionKt
import app.databinding.MarketingTaskDetailBinding
import app.ui.SpaceItemDecoration
import app.injection.ActivityInjector
import app.marketing.MarketingSharePresenter
import app.cyvario.PrivacyFile
import account.data.repository.StatisticsConfigLiveData
import app.util.ShareHandler
import app.util.ShareDialogs
import app.util.StringUtil
import com.altador.zhuike.uniapp.UniAppSplashActivity
import com.evdevex.zhuike.account.data.model.bean.LoginInfo
import com.evdevex.zhuike.marketing.R
import com.evdevex.zhuike.marketing.data.model.entity.ImagePicEntity
import com.evdevex.zhuike.marketing.data.model.entity.MarketingTaskWrapper.MarketingTaskEntity
import com.evdevex.zhuike.marketing.ui.base.BaseActivity
import com.evdevex.zhuike.marketing.ui.base.BaseWebViewActivity
import com.evdevex.zhuike.marketing.ui.dialog.ShareDialog
import com.evdevex.zhuike.marketing.ui.module.image.ImagePreviewActivity
import com.evdevex.zhuike.marketing.ui.module.more.CardShareWebViewActivity
import com.yl.lib.privacy_proxy.PrivacyProxyCall
import java.io.File

/**
 * Serves as its own presenter view and as the ShareHandler handed to ShareDialogs, which calls
 * back into isAppInstalled and launchWeChat.
 */
class MarketingTaskDetailActivity : BaseActivity<MarketingSharePresenter, MarketingSharePresenter.MarketingShareView>(),
    MarketingSharePresenter.MarketingShareView, ShareHandler {

    private lateinit var binding: MarketingTaskDetailBinding
    /**
     * Empty until onCreate fills it; it is sent to the presenter as is, but the record screen
     * opens only when it parses as a Long.
     */
    private var taskId: String = ""
    /**
     * Null until showTaskDetail runs; listeners return early while it is null, so taps before the
     * load finishes do nothing.
     */
    private var marketingTaskEntity: MarketingTaskEntity? = null
    /**
     * Single slot bridging showAlbumPicker and showSavedImages; a second request before the images
     * arrive replaces the first callback.
     */
    private var pendingPickCallback: ((List<Uri>, List<File>) -> Unit)? = null
    private val permissionRequestCode = 345
    private val pickerRequestCode = 350

    /**
     * Filled by downloadVideo and read by downloadCompleteReceiver; completion broadcasts whose id
     * has no entry here are ignored apart from hiding the loading view.
     */
    private val downloadIdToEntity = mutableMapOf<Long, MarketingTaskEntity>()

    companion object {}

    override fun injectComponent(component: ActivityInjector) {
        component.injectMarketingTaskDetail(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A launch URI wins over the "id" extra; a missing value in either case leaves taskId as
        // the empty string.
        val data = intent.data
        if (data != null) {
            taskId = data.getQueryParameter("") ?: ""
        } else {
            taskId = intent.getStringExtra("id") ?: ""
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_marketing_task_detail)


        // Visibility is decided once, from whether the statistics config is loaded at creation
        // time.
        binding.coverImage.visibility = if(StatisticsConfigLiveData.value == null) View.GONE else View.VISIBLE
        binding.coverImage.setOnClickListener {
            //code to open statistics

            StatisticsConfigLiveData.saveStaffType(applicationContext)

            StatisticsConfigLiveData.value?.let {
                val appId = it.appId
                if(appId != null) {
                    // The config is read again on click, so the mini app starts only when the
                    // config and its appId are both non-null, with a path built from taskId.
                    UniAppSplashActivity.stater(this, appId, it.version, it.src, it.getMarketTaskDetailPath(taskId))
                }

            }

        }


        binding.actionButton.setOnClickListener {

            val entity = marketingTaskEntity ?: return@setOnClickListener

            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // The copied text is url_descr when type equals "link" and note for any other type;
            // the copy goes through PrivacyProxyCall rather than the clipboard directly.
            val clip = ClipData.newPlainText("text/plain",
                if (entity.type == "link") entity.url_descr
                else entity.note
            )
            PrivacyProxyCall.Proxy.setPrimaryClip(clipboard, clip)

            ToastUtils.showShortToast(getString(R.string.task_share_copy_url_success))

            // Link tasks open the share dialog, video tasks start a download, and every other task
            // downloads the album images; the last two run as the granted callback of
            // requestPermissions.
            if (entity.isLinkType()) {


                showShareDialog(entity)


            } else if (entity.isVideoType()) {
                PermissionKt.requestPermissions(this, emptyArray(), { downloadVideo(entity) }, null)

            } else {
                PermissionKt.requestPermissions(this, emptyArray(), { pickImagesToShare() }, null)
            }
        }

        binding.priceText.setOnClickListener {
            val entity = marketingTaskEntity ?: return@setOnClickListener
            // Each of these text views acts on a different entity field: price opens url in a web
            // view, time copies note, desc copies title and reward copies url_descr.
            startActivity(BaseWebViewActivity.generateIntent(this, entity.url))
        }

        binding.timeText.setOnClickListener {
            val entity = marketingTaskEntity ?: return@setOnClickListener
            copyToClipboard(entity.note)
        }

        binding.descText.setOnClickListener {
            val entity = marketingTaskEntity ?: return@setOnClickListener
            copyToClipboard(entity.title)
        }
        binding.rewardText.setOnClickListener {
            val entity = marketingTaskEntity ?: return@setOnClickListener
            copyToClipboard(entity.url_descr)
        }

        // Requested after the listeners are wired; the result arrives asynchronously through
        // showTaskDetail.
        presenter.loadTaskDetail(taskId)


        // Paired with the unregisterReceiver call in onDestroy; both must stay in the same
        // lifecycle pair, since unregistering a receiver that was never registered throws.
        registerReceiver(downloadCompleteReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))

    }

    /**
     * True when any installed package has the name com.tencent.mm; the package list is fetched
     * through PrivacyProxyCall.
     */
    override fun isAppInstalled(context: Context) = PrivacyProxyCall.Proxy.getInstalledPackages(context.packageManager, 0)
        .any { it.packageName == "com.tencent.mm" }

    override fun launchWeChat(context: Context) {
        // Starts that package's LauncherUI activity by explicit class name; FLAG_ACTIVITY_NEW_TASK
        // lets the call work when the context is not an Activity.
        context.startActivity(Intent().setClassName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    private fun copyToClipboard(text: String) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("text/plain", text)
        PrivacyProxyCall.Proxy.setPrimaryClip(clipboard, clip)
        // Uses the base class showToast, unlike the action button, which uses ToastUtils.
        showToast(getString(R.string.task_share_copy_url_success))
    }

    private val downloadCompleteReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Runs for every completion broadcast the system delivers, before the id is checked
            // against the map.
            hideLoading()
            // Fetching the download id received with the broadcast
            val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            // A broadcast without the extra yields -1, which is then just another map lookup.
            val entity = downloadIdToEntity[id]

            if(entity != null) {
                val manager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
                // a failed download has no file to share
                val uri = manager.getUriForDownloadedFile(id) ?: return

                shareDownloadedFile(entity, uri)
            }

        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_record, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {

        unregisterReceiver(downloadCompleteReceiver)
        super.onDestroy()

    }

    override fun showInfo(msg: String?) {

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_record) {
            // For example taskId "42" opens the record screen for 42, while a non-numeric or empty
            // id does nothing.
            taskId.toLongOrNull()?.let { startActivity(MarketingTaskShareRecordActivity.createIntent(this, it)) }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun showTaskDetail(mMarketingTaskEntity: MarketingTaskEntity) {
        // Stored before anything else so the listeners wired in onCreate see the loaded task.
        marketingTaskEntity = mMarketingTaskEntity
        binding.setTask(mMarketingTaskEntity)
        binding.statusText.text = mMarketingTaskEntity.note
        // The label prefix comes from a string resource and the value is appended directly.
        binding.timeText.text = getString(R.string.activity_marketing_task_detail_time) + mMarketingTaskEntity.ctime
        binding.dateText.text = "任务开始时间" + mMarketingTaskEntity.showtimestr
        binding.countText.text = "任务结束时间" + mMarketingTaskEntity.showendtime

        binding.avatar.setOnClickListener {
            val userId  = mMarketingTaskEntity.uid
            //点击头像打开名片
            if(userId != 0L && userId == LoginInfo.readFromFile().id) {
                startActivity(CardShareWebViewActivity.createIntent(this, userId.toString(), null))
            }

        }

        // A video task shows its single video in the list, and tapping it plays video_path from
        // the stored field rather than the parameter.
        if (mMarketingTaskEntity.isVideoType()) {
            val pagerAdapter = MarketingVideoAdapter()
            pagerAdapter.setItems(mutableListOf(mMarketingTaskEntity.video))
            binding.itemList.adapter = pagerAdapter

            pagerAdapter.setItemClickListener { v, position, t ->
                startActivity(VideoPayActivity.createIntent(this, marketingTaskEntity!!.video.video_path))
            }

        } else {

            val pagerAdapter = SingleImageAdapter()
            pagerAdapter.setItems(mMarketingTaskEntity.album as List<ImagePicEntity>)
            binding.itemList.adapter = pagerAdapter


            pagerAdapter.setItemClickListener { v, position, image ->
                val items = ArrayList<String>()


                // Collects the big URL of every album item so the preview receives the whole album
                // plus the tapped position.
                for (i in 0 until pagerAdapter.items.size) {
                    items.add(pagerAdapter.items[i].big)
                }
                startActivity(ImagePreviewActivity.createIntent(this, items, position))
            }


        }


        (binding.itemList.layoutManager as? GridLayoutManager)?.let {
            // Every item spans 3 when the album has exactly one image or the task is a video;
            // otherwise each spans 1, so a four-image album lays out its images one span each.
            it.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (mMarketingTaskEntity.album.size == 1 || mMarketingTaskEntity.isVideoType()) 3 else 1
                }
            }
        }
        binding.itemList.addItemDecoration(SpaceItemDecoration(this, 4, 4))


    }

    private fun downloadVideo(entity: MarketingTaskEntity) {

        // If the public Movies directory is null, nothing is enqueued and no loading view is
        // shown.
        val targetDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)

        targetDir?.let { targetDir ->
            val downloadFile = PrivacyFile(targetDir, PrivacyFile(entity.video.video_path).name, 0)

            if (downloadFile.exists()) {
                downloadFile.delete()
            }

            val url = entity.video.video_path
            val manager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager

            val request = DownloadManager.Request(Uri.parse(url))
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_MOVIES, downloadFile.name)
                .setTitle(downloadFile.name)

            request.allowScanningByMediaScanner()
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

            request.setVisibleInDownloadsUi(true)
            request.allowScanningByMediaScanner()
            request.setMimeType("video/*")

            // The loading view stays up until the completion receiver hides it.
            showLoading()
            val id = manager.enqueue(request)

            // Recorded after enqueue returns, since the id only exists then; the receiver uses it
            // to find the entity to share.
            downloadIdToEntity.put(id, entity)


        }
    }

    private fun showAlbumPicker(callback: Function2<List<Uri>, List<File>, Unit>) {

        // The callback must be stored before the download starts, because showSavedImages reads it
        // when the presenter finishes; the entity must already be loaded or the !! throws.
        pendingPickCallback = callback

        val entity = marketingTaskEntity!!
        val imags = entity.album as List<ImagePicEntity>

        presenter.downloadImages(imags)

    }

    private fun pickImagesToShare() {
        // Only the URI list is used; the file list is dropped and the URIs are cast to ArrayList
        // for shareImages.
        showAlbumPicker(callback = { downloadUriList, _ ->
            shareImages(downloadUriList as ArrayList<Uri>)
        })
    }

    private fun shareImages(imageItems: ArrayList<Uri>?) {
        imageItems?.let {
            // After a target is chosen, the task is marked read and executed locally and the
            // target's label is sent as the share record.
            ShareDialogs.shareImages(this, this, it) { target ->
                marketingTaskEntity!!.let { entity->

                    entity.isread = true
                    entity.setExec()
                    presenter.submitShareRecord(entity.id, target.label)

                }
            }
        }
    }

    private fun shareDownloadedFile( entity: MarketingTaskEntity, uri: Uri) {
        // The chosen target's label is recorded against the entity that was mapped to this
        // download.
        ShareDialogs.shareVideo(this, this, uri) {
            presenter.submitShareRecord(entity.id, it.label)
        }
    }

    private fun showShareDialog(marketingTaskEntity: MarketingTaskEntity) {


        var shareDialog = ShareDialog(this)
        // Blank share images are replaced by the empty string before reaching the dialog.
        shareDialog.setShareContent(
            marketingTaskEntity.shareInfo.title,
            marketingTaskEntity.note,
            marketingTaskEntity.shareInfo.links,
            if (StringUtil.isEmpty(marketingTaskEntity.shareInfo.images)) "" else marketingTaskEntity.shareInfo.images
        )
        shareDialog.setShareListener { shareChannel ->

            var typeStr = getString(R.string.share_type_content_default)
            // Channels not matched below keep the default content string as their record type.
            when (shareChannel) {

                ShareDialog.ShareChannel.WEICHAT -> {
                    typeStr = getString(R.string.share_type_content_wechat)
                }
                ShareDialog.ShareChannel.WECHATMOMENTS -> {
                    typeStr = getString(R.string.share_type_content_wechatmoments)
                }

                ShareDialog.ShareChannel.QQ -> {
                    typeStr = getString(R.string.share_type_content_qq)
                }
                ShareDialog.ShareChannel.SINAWEIBO -> {
                    typeStr = getString(R.string.share_type_content_sinaweibo)
                }

                ShareDialog.ShareChannel.SENDSMS -> {
                    typeStr = getString(R.string.share_type_content_sms)
                }

                else -> {

                }
            }
            presenter.submitShareRecord(marketingTaskEntity.id, typeStr)

            // Sets status on the activity's stored entity after the record is submitted.
            this.marketingTaskEntity!!.status = 1

        }
        shareDialog.show()
    }

    override fun showSavedImages(downloadUriList: List<Uri>, downloadFileList: List<File>) {
        // Cleared after running so a later image delivery without a new request triggers nothing.
        pendingPickCallback?.invoke(downloadUriList, downloadFileList)
        pendingPickCallback = null
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        // Handles only request code 685 with RESULT_OK; the entity comes from the "DATA" extra, or
        // is a default entity when absent, and the images come from "URL".
        if (requestCode == 685 && resultCode == Activity.RESULT_OK) {

            intent!!.let {

                val entity: MarketingTaskEntity = it.getParcelableExtra("DATA") ?: MarketingTaskEntity()
                val imageItems = it.getParcelableArrayListExtra<Uri>("URL")


                imageItems?.let { units ->
                    ShareDialogs.shareImages(this, this, units) { target ->
                        entity.isread = true
                        entity.setExec()
                        presenter.submitShareRecord(entity.id, target.label)

                    }

                }
            }


        }
    }
}
