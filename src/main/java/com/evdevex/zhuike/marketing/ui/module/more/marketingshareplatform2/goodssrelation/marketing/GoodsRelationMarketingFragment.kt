/*
 * Shows the marketing tasks linked to one goods id as a paged list and lets the user share each
 * task as a link, a video or a set of album images. Clicking a row's share control picks the path
 * by task type: links go to the clipboard and a share dialog, videos are fetched through
 * DownloadManager, and images are fetched through the presenter. Storage permission requests,
 * download broadcasts and presenter callbacks finish later, so the fragment keeps the row index in
 * position, pending downloads in downloadTasks and the image callback in downloadCallback. Every
 * finished share marks the task read and refreshes its row, and reports the share to the presenter
 * only when recordShare is true.
 */
package com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.goodssrelation.marketing

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipDescription.MIMETYPE_TEXT_PLAIN
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.evdevex.library.widget.RefreshWithEmptyViewLayout
import com.evdevex.zhuike.marketing.R
import com.evdevex.zhuike.marketing.data.model.entity.MarketingTaskWrapper
import com.evdevex.zhuike.marketing.ui.base.BaseListFragment
import com.evdevex.zhuike.marketing.ui.dialog.ShareDialog
import com.evdevex.zhuike.marketing.ui.module.marketing.selfmarketing.SelfMarketingActivity
import com.yl.lib.privacy_proxy.PrivacyProxyCall
import app.common2.ToastUtils
import app.databinding.FragmentGoodsRelationMarketingBinding
import org.jetbrains.anko.dip
import app.injection.FragmentInjector
import marketing.task.MarketingTaskAdapter
import marketing.task.MediaSharePresenter
import app.cyvario.PrivacyFile
import app.adapter.ListRecyclerAdapter
import androidx.core.content.ContextCompat
import app.util.ShareHandler
import app.util.ShareDialogs
import app.util.StringUtil
import java.io.File

/**
 * Acts as the list screen, the presenter's view, the tab listener and the ShareHandler passed to
 * ShareDialogs.
 */
class GoodsRelationMarketingFragment : BaseListFragment<MediaSharePresenter, MediaSharePresenter.MediaShareView, MarketingTaskWrapper.MarketingTaskEntity>(),
    TabLayout.OnTabSelectedListener, MediaSharePresenter.MediaShareView, ShareHandler {

    /**
     * Falls back to 0 when no arguments were set; read lazily so arguments are available by the
     * first access.
     */
    private val goodsId by lazy { arguments?.getLong("GoodsId", 0L) ?: 0L }
    /**
     * Defaults to true, so shares are reported unless the creator passed false.
     */
    private val recordShare by lazy { arguments?.getBoolean("RecordShare", true) ?: true }

    private lateinit var binding: FragmentGoodsRelationMarketingBinding

    override fun injectComponent(component: FragmentInjector) {
        component.injectGoodsRelationMarketingFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_goods_relation_marketing, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)

        // Reserves 8dp under every item and paints that gap in the divider colour, which draws a
        // divider bar under each row.
        binding.refreshLayout.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {

            private val itemRect = Rect()

            private val dividerPaint by lazy {
                Paint().apply {
                    isAntiAlias = true
                    color = ContextCompat.getColor(requireContext(), R.color.divider)
                }
            }

            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // Density dependent: at density 2.0 dip(8) is 16px, so each item gets 16px of
                // space below it.
                outRect.bottom = requireContext().dip(8)
            }

            override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                super.onDraw(canvas, parent, state)
                val childCount = parent.childCount
                val layoutManager = parent.layoutManager ?: return
                for (i in 0 until childCount) {
                    val view = parent.getChildAt(i)
                    val bottom = layoutManager.getDecoratedBottom(view)
                    // Uses the decorated bottom so the rect covers the offset added above: with a
                    // decorated bottom of 400 and dip(8) = 16 the bar spans y 384 to 400.
                    itemRect.set(view.left, bottom - requireContext().dip(8), view.right, bottom)
                    canvas.drawRect(itemRect, dividerPaint)
                }
            }
        })
        (binding.refreshLayout.recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false

        // Registered once per view and removed in onDestroyView; broadcasts arrive for every
        // download, and the receiver filters them by id.
        requireContext().registerReceiver(downloadCompleteReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))

        adapter.setItemClickListener { v, position, t ->
            when (v.id) {
                R.id.share_to -> {
                    // Link tasks are shared at once, while video and image tasks may first need
                    // storage permission and a download.
                    if (t!!.isLinkType()) {
                        copyLinkAndShare(position, t)
                    } else if (t.isVideoType()) {
                        // Saved so onRequestPermissionsResult can find the same task with
                        // adapter.getItem after the permission dialog closes.
                        this.position = position
                        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), videoPermissionRequestCode)

                        } else {
                            downloadVideo(t)
                        }
                    } else {
                        // The image path also reads position, inside loadAlbumImages and
                        // applyPickedImages.
                        this.position = position
                        checkStorageAndPickImages()
                    }
                }
            }
        }
        // Starts the first load; the refresh layout ends up calling loadPage.
        binding.refreshLayout.refreshLayout.autoRefresh()
    }

    /*确认分享*/
    private fun copyLinkAndShare(position: Int, t: MarketingTaskWrapper.MarketingTaskEntity) {
        val cm = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The task note goes to the clipboard before the dialog opens, so it can be pasted in the
        // chosen app.
        PrivacyProxyCall.Proxy.setPrimaryClip(cm, ClipData.newPlainText(MIMETYPE_TEXT_PLAIN, t.note))
        ToastUtils.showShortToast(requireContext().getString(R.string.task_share_copy_url_success))
        showShareDialog(position, t)
    }

    private fun showShareDialog(position: Int, t: MarketingTaskWrapper.MarketingTaskEntity) {
        val shareDialog = ShareDialog(context)
        val share = t.shareInfo
        // An empty images value according to StringUtil is replaced with an empty string.
        shareDialog.setShareContent(share.title, share.descr, share.links, if (StringUtil.isEmpty(share.images)) "" else t.shareInfo.images)
        shareDialog.setShareListener { shareChannel: ShareDialog.ShareChannel? ->
            val label = when (shareChannel) {
                ShareDialog.ShareChannel.WEICHAT -> getString(R.string.share_type_content_wechat)
                ShareDialog.ShareChannel.WECHATMOMENTS -> getString(R.string.share_type_content_wechatmoments)
                ShareDialog.ShareChannel.QQ -> getString(R.string.share_type_content_qq)
                ShareDialog.ShareChannel.SINAWEIBO -> getString(R.string.share_type_content_sinaweibo)
                ShareDialog.ShareChannel.SENDSMS -> getString(R.string.share_type_content_sms)
                else -> getString(R.string.share_type_content_default)
            }
            // The share is reported only when recordShare is set, but the row below is marked as
            // done in both cases.
            if (isRecordShare()) {
                presenter.loadShareInfo(t.id, label)
            }
            t.status = 1
            t.isread = true
            adapter.notifyItemChanged(position)
        }
        shareDialog.show()
    }

    /*下载视频*/
    private val downloadTasks = hashMapOf<Long, MarketingTaskWrapper.MarketingTaskEntity>()
    /**
     * Does nothing if the public Movies directory is null.
     */
    private fun downloadVideo(task: MarketingTaskWrapper.MarketingTaskEntity) {
        val dirType = Environment.DIRECTORY_MOVIES
        val dir = Environment.getExternalStoragePublicDirectory(dirType)
        if (dir != null) {
            val fileName = PrivacyFile(task.video.video_path).name
            // The target name is the name PrivacyFile gives for the video path; an old file of
            // that name in Movies is deleted before the new request uses the same name.
            val tempFile = PrivacyFile(dir, fileName, 0)
            if (tempFile.exists()) {
                tempFile.delete()
            }

            val url = task.video.video_path
            val downloadManager = requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val request = DownloadManager.Request(Uri.parse(url))
                .setDestinationInExternalPublicDir(dirType, tempFile.name)
                .setTitle(tempFile.name)

            request.allowScanningByMediaScanner()
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED) //表示下载进行中和下载完成的通知栏是否显示。默认只显示下载中通知。VISIBILITY_VISIBLE_NOTIFY_COMPLETED表示下载完成后显示通知栏提示。
            request.setVisibleInDownloadsUi(true)
            //添加到系统的媒体库
            request.allowScanningByMediaScanner()
            request.setMimeType("video/*")

            ToastUtils.showShortToast("正在下载视频文件")
            //进行下载
            val downloadId = downloadManager.enqueue(request)
            // Links the id returned by enqueue to its task so downloadCompleteReceiver can find
            // the task when the download ends.
            downloadTasks[downloadId] = task
        }
    }

    /**
     * Receives completion for every system download; only ids found in downloadTasks lead to a
     * share.
     */
    private val downloadCompleteReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Runs for every completion broadcast, before the id is checked.
            hideLoading()
            // A missing id extra gives -1, which matches only a task stored under that key.
            val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
            downloadTasks[downloadId]?.let {
                val downloadManager = requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                // a failed download has no file to share
                val uri = downloadManager.getUriForDownloadedFile(downloadId) ?: return@let
                downloadVideoFromUri(it, uri)
            }
        }
    }

    override fun onDestroyView() {
        // Balances the registration in onViewCreated.
        requireContext().unregisterReceiver(downloadCompleteReceiver)
        super.onDestroyView()
    }

    /**
     * ShareHandler hooks that ShareDialogs calls back through this fragment.
     */
    override fun isAppInstalled(context: Context) = ShareDialogs.isWeChatInstalled(this, context)

    override fun launchWeChat(context: Context) = ShareDialogs.openWeChat(this, context)

    /**
     * Despite the name, the file is already downloaded; this shares it and, once a channel is
     * chosen, updates the task and copies its note.
     */
    private fun downloadVideoFromUri(task: MarketingTaskWrapper.MarketingTaskEntity, uri: Uri) {
        ShareDialogs.shareVideo(this, requireContext(), uri) {
            task.isread = true
            if (isRecordShare()) {
                task.setExec()
                presenter.loadShareInfo(task.id, it.label)
            }
            // Finds the row by searching for the task, because the list may have changed while the
            // download ran.
            val index = adapter.items.indexOf(task)
            adapter.notifyItemChanged(index)

            val cm = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            PrivacyProxyCall.Proxy.setPrimaryClip(cm, ClipData.newPlainText(MIMETYPE_TEXT_PLAIN, task.note))
            ToastUtils.showShortToast(getString(R.string.task_share_copy_url_success))
        }
    }


    /*选择图片后打开分享*/
    private var position = 0
    /**
     * Keeps only one pending callback: a second call before onImagesSaved replaces the first.
     */
    private fun loadAlbumImages(callback: (List<Uri>, List<File>) -> Unit) {
        downloadCallback = callback
        // Uses the album of the task at the saved position; the presenter reports the result
        // through onImagesSaved.
        presenter.downloadImages(adapter.getItem(position).album!!)

    }
    private var downloadCallback: ((List<Uri>, List<File>) -> Unit)? = null
    /**
     * Runs the pending callback once and clears it, so a later onImagesSaved with nothing pending
     * does nothing.
     */
    override fun onImagesSaved(uriList: List<Uri>, fileList: List<File>) {
        downloadCallback?.invoke(uriList, fileList)
        downloadCallback = null
    }

    /*下载图片*/
    private fun checkStorageAndPickImages() {
        // Without permission only the request is made; onRequestPermissionsResult continues the
        // flow for storageRequestCode.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), storagePermissionRequestCode)

        } else {
            // Shows the container while images download; the callback hides it again.
            binding.container.visibility = View.VISIBLE
            loadAlbumImages { uriList, fileList ->
                binding.container.visibility = View.GONE
                // The list from the presenter is cast to ArrayList to match applyPickedImages.
                applyPickedImages(uriList = uriList as ArrayList<Uri>)
            }
        }
    }

    /*处理已选择的图片*/
    private fun applyPickedImages(uriList: ArrayList<Uri>?) {
        // Reads the task at the saved position, writes it back at its index and redraws the row
        // before sharing.
        val task = adapter.getItem(position)
        val index = adapter.items.indexOf(task)
        adapter.items[index] = task
        adapter.notifyItemChanged(index)
        // A null list skips sharing but the row is still refreshed.
        if (null != uriList) {
            // The block runs after the user picks a share channel, and it.label names that channel
            // for the report.
            ShareDialogs.shareImages(this, requireContext(), uriList) {
                task.isread = true
                if (isRecordShare()) {
                    task.setExec()
                    presenter.loadShareInfo(task.id, it.label)
                }
                adapter.notifyItemChanged(index)
                val cm = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                PrivacyProxyCall.Proxy.setPrimaryClip(cm, ClipData.newPlainText(MIMETYPE_TEXT_PLAIN, task.note))
                ToastUtils.showShortToast(getString(R.string.task_share_copy_url_success))
            }
        }
    }

    /**
     * Switching tabs reloads the list from the first page through the base class refresh.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        onRefresh(binding.refreshLayout.refreshLayout)
    }

    /**
     * Tapping the current tab again only scrolls to the top and does not reload.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {
        binding.refreshLayout.recyclerView.scrollToPosition(0)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    /**
     * Returns the same adapter instance the click handlers use, so the base class and this
     * fragment share one item list.
     */
    override fun createAdapter(): ListRecyclerAdapter<*, MarketingTaskWrapper.MarketingTaskEntity> {
        return adapter
    }

    override fun createRefreshLayout(): RefreshWithEmptyViewLayout {
        return binding.refreshLayout
    }

    /**
     * Each page request includes goodsId along with the page number.
     */
    override fun loadPage(page: Int) {
        presenter.loadTasks(page, goodsId)
    }

    private fun isRecordShare(): Boolean {
        return recordShare
    }

    override fun showMessage(message: String?) {
    }

    /**
     * Created with the fragment, before onViewCreated sets its click listener.
     */
    private val adapter = MarketingTaskAdapter()

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.self_marketing) {
            startActivity(Intent(requireContext(), SelfMarketingActivity::class.java))
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * These two codes tell onRequestPermissionsResult whether the image path or the video path
     * asked for storage.
     */
    private val storagePermissionRequestCode = 345
    private val videoPermissionRequestCode = 350
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result array, as from a cancelled request, is ignored; otherwise only the first
        // entry is checked, since each request asks for one permission.
        if (grantResults.isEmpty()) return
        if (requestCode == storagePermissionRequestCode) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // This retry does not show the loading container, unlike
                // checkStorageAndPickImages.
                loadAlbumImages { uriList, fileList ->
                    applyPickedImages(uriList = uriList as ArrayList<Uri>)
                }
            } else {
                ToastUtils.showShortToast(getString(R.string.toast_refuse_write_permission))
            }
        } else if (requestCode == videoPermissionRequestCode) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Uses the position saved before the request to get the task back.
                val task = adapter.getItem(position)
                downloadVideo(task)
            } else {
                ToastUtils.showShortToast(getString(R.string.toast_refuse_write_permission))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with request code 685 and RESULT_OK are handled.
        if (requestCode == 685 && resultCode == Activity.RESULT_OK) {
            // Takes the task from the DATA extra, or a new empty entity when it is missing, then
            // puts it at the index of a matching item in the list.
            val task = data?.getParcelableExtra<MarketingTaskWrapper.MarketingTaskEntity>("DATA") ?: MarketingTaskWrapper.MarketingTaskEntity()
            val index = adapter.items.indexOf(task)
            adapter.items[index] = task
            adapter.notifyItemChanged(index)

            // Shares the Uris from the URL extra, if present, with the same follow-up as
            // applyPickedImages.
            data?.getParcelableArrayListExtra<Uri>("URL")?.let {
                ShareDialogs.shareImages(this, requireContext(), it) {
                    task.isread = true
                    if (isRecordShare()) {
                        task.setExec()
                        presenter.loadShareInfo(task.id, it.label)
                    }
                    adapter.notifyItemChanged(index)

                    val cm = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    PrivacyProxyCall.Proxy.setPrimaryClip(cm, ClipData.newPlainText(MIMETYPE_TEXT_PLAIN, task.note))
                    ToastUtils.showShortToast(getString(R.string.task_share_copy_url_success))
                }
            }
        }
    }

    companion object {

        /**
         * The bundle keys must match those read by the goodsId and recordShare lazy properties.
         */
        fun newInstance(goodsId: Long, recordShare: Boolean): GoodsRelationMarketingFragment {
            val bundle = Bundle().apply {
                putLong("GoodsId", goodsId)
                putBoolean("RecordShare", recordShare)
            }
            return GoodsRelationMarketingFragment().apply { arguments = bundle }
        }
    }
}
