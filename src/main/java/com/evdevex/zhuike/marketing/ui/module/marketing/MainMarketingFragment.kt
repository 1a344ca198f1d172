/*
 * Shows marketing tasks in a refreshable list split into status tabs, and lets the user filter by
 * category, search, open task details and share a task as a link, images or a downloaded video.
 * Tab selection, the category filter and the bottom management button feed `loadPage`, which asks
 * the presenter for tasks; the presenter reports back through the view callbacks. Sharing records
 * the position of the tapped row in `selectedPosition`, and the permission-result, image-save and
 * download-complete callbacks read it later, so it must be set before any of them run. Video
 * shares go through `DownloadManager`, and `downloadTasks` links each enqueued download id back to
 * its task for the completion broadcast.
 */
package com.evdevex.zhuike.marketing.ui.module.marketing

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import app.adapter.ListRecyclerAdapter
import app.common2.ToastUtils
import app.databinding.FragmentMainMarketingBinding
import app.injection.FragmentInjector
import app.marketing.MarketingTaskPresenter
import app.marketing.adapter.MarketingTaskAdapter
import androidx.core.content.ContextCompat
import app.cyvario.PrivacyFile
import app.util.ShareHandler
import app.util.ShareDialogs
import app.util.StringUtil
import binding.visibility.ViewUtils
import cache.ChannelLiveDataHolder
import com.google.android.material.tabs.TabLayout
import com.evdevex.library.widget.RefreshWithEmptyViewLayout
import com.evdevex.zhuike.account.data.model.bean.AccessKt
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.evdevex.zhuike.marketing.R
import com.evdevex.zhuike.marketing.data.model.entity.IdNameBean
import com.evdevex.zhuike.marketing.data.model.entity.ImagePicEntity
import com.evdevex.zhuike.marketing.data.model.entity.MarketingTaskWrapper.MarketingTaskEntity
import com.evdevex.zhuike.marketing.ui.base.BaseBottomSheetBehaviorFragment
import com.evdevex.zhuike.marketing.ui.base.BaseSearchActivity
import com.evdevex.zhuike.marketing.ui.dialog.ShareDialog
import com.evdevex.zhuike.marketing.ui.module.marketing.manage.MarketingTaskManageActivity
import com.evdevex.zhuike.marketing.ui.module.marketing.selfmarketing.SelfMarketingActivity
import com.yl.lib.privacy_proxy.PrivacyProxyCall
import java.io.File
import account.data.repository.UserAccessLiveData
import ui.dialog.FilterPopup

/**
 * 营销 - 列表页面
 */
class MainMarketingFragment :
    BaseBottomSheetBehaviorFragment<MarketingTaskPresenter, MarketingTaskPresenter.MarketingTaskView, MarketingTaskEntity>(),
    MarketingTaskPresenter.MarketingTaskView, TabLayout.OnTabSelectedListener, ShareHandler {

    /**
     * Holds one pending image callback: `pickImages` sets it and `onImagesSaved` runs it once, so
     * a second pick started before the save finishes replaces the first.
     */
    private var imagePickCallback: ((List<Uri>, List<File>) -> Unit)? = null

    /**
     * Scans the installed-package list through the privacy proxy with flags 0 and is true as soon
     * as any package name matches the fixed one.
     */
    override fun isAppInstalled(context: Context) = PrivacyProxyCall.Proxy.getInstalledPackages(context.packageManager, 0)
        .any { it.packageName == "com.tencent.mm" }

    /**
     * Adds the new-task flag so the launch also works when the given context is not an Activity.
     */
    override fun launchWeChat(context: Context) {
        context.startActivity(Intent().setClassName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * Cleared right after running, so a later save result with no new `pickImages` call reaches no
     * callback.
     */
    override fun onImagesSaved(downloadUriList: List<Uri>, downloadFileList: List<File>) {
        imagePickCallback?.invoke(downloadUriList, downloadFileList)
        imagePickCallback = null
    }

    /**
     * Reads the album of the item at `selectedPosition`, so callers must set that position first;
     * the result comes back asynchronously through `onImagesSaved`.
     */
    private fun pickImages(callback: (List<Uri>, List<File>) -> Unit) {
        imagePickCallback = callback
        @Suppress("UNCHECKED_CAST")
        val album = adapter.getItem(selectedPosition).album as List<ImagePicEntity>
        presenter.saveImages(album)
    }

    override fun injectComponent(component: FragmentInjector) {
        component.injectMainMarketingFragment(this)
    }

    private lateinit var binding: FragmentMainMarketingBinding


    private var filterPopup: FilterPopup? = null

    /**
     * `status` is the tag sent to the presenter; the empty string is used by the all-tasks tab.
     */
    private class TabItem(val titleRes: Int, var status: String)

    /**
     * Tab index follows this array order; the status-argument lookup and the red-dot loop both
     * depend on it.
     */
    private val tabs = arrayOf(
        TabItem(R.string.marketing_tab_all, ""),
        TabItem(R.string.marketing_tab_not_exec, "unfinish"),
        TabItem(R.string.marketing_tab_complete, "finish"),
    )

    private val adapter = MarketingTaskAdapter()

    /**
     * Refilled in place by `showCategories`, so the same list instance handed to the `FilterPopup`
     * is the one that changes.
     */
    private val filterItems = ArrayList<IdNameBean>()

    /**
     * Category id chosen in the filter popup; it stays 0 until one is chosen and is sent with
     * every task load.
     */
    private var selectedId: Long = 0

    /**
     * Tag of the tab used by the last `loadPage`; it is null until the first load and is handed to
     * search as a string.
     */
    private var status: Any? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // `binding` is lateinit, so any access before this assignment throws.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_main_marketing, container, false)
        return binding.root
    }

    override fun showCategories(categories: List<IdNameBean>) {
        filterItems.clear()
        filterItems.addAll(categories)
    }

    /**
     * Only the unread count is used; any value above 0 shows the dot on the manage button.
     */
    override fun showTaskCounts(all: Int, unread: Int) {
        binding.bottomManage.setShowRedDot(unread > 0)
    }

    override fun showInfo(info: String) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        val tabLayout = binding.tabLayout
        // Each tab gets a custom view that contains the red dot, and its status as the tag that
        // `loadPage` reads.
        tabs.forEach {
            tabLayout.addTab(
                tabLayout.newTab()
                    .setCustomView(R.layout.layout_tab_item_with_dot_dark)
                    .setText(it.titleRes).setTag(it.status)
            )
        }

        // 使用 Arguments 接收外部传入的 status
        arguments?.getString("status", "")?.let { statusArg ->
            if (statusArg.isNotEmpty()) {
                // An empty or unmatched status argument leaves the first tab selected. The
                // listener is only added further down, so this selection triggers no refresh of
                // its own; the `autoRefresh` below loads the preselected tab.
                val index = tabs.indexOfFirst { it.status == statusArg }
                if (index >= 0) {
                    tabLayout.selectTab(tabLayout.getTabAt(index))
                }
            }
        }

        // Change animations are turned off so the frequent `notifyItemChanged` calls for read and
        // executed state redraw rows without the cross-fade.
        binding.refreshLayout.recyclerView.addItemDecoration(
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        )
        (binding.refreshLayout.recyclerView.itemAnimator as DefaultItemAnimator?)!!.supportsChangeAnimations =
            false

        tabLayout.addOnTabSelectedListener(this)

        binding.bottomManage.setOnClickListener {
            startActivity(Intent(requireContext(), MarketingTaskManageActivity::class.java))
        }

        // Visibility is computed once from the value current at this point; the observer does not
        // update it afterwards.
        val levelLiveData = UserAccessLiveData
        levelLiveData.observe(viewLifecycleOwner) {

        }
        ViewUtils.setViewVisible(
            binding.bottomManage, AccessKt.have(levelLiveData.value?.markettask) { it!!.update }
        )

        // Registered here and unregistered in `onDestroyView`, so the receiver lives exactly as
        // long as the view.
        requireContext().registerReceiver(
            downloadReceiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        )

        // A share tap first copies the text to the clipboard (the URL description for type "link",
        // the note otherwise). It then branches: link tasks open the share dialog, video tasks
        // download after a storage permission check, and all others save and share the album
        // images.
        adapter.setItemClickListener { view, position, data ->
            if (view.id == R.id.share_to) {
                val clipboard =
                    requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                if (clipboard != null) {
                    PrivacyProxyCall.Proxy.setPrimaryClip(
                        clipboard,
                        ClipData.newPlainText(
                            "text/plain",
                            if (data.type == "link") data.url_descr else data.note
                        )
                    )
                    ToastUtils.showShortToast(requireContext().getString(R.string.task_share_copy_url_success))
                }
                if (data.isLinkType) {
                    shareItem(position, data)
                    return@setItemClickListener
                }

                // The position is saved because a permission request finishes later in
                // `onRequestPermissionsResult`, which reads it to find the item.
                if (data.isVideoType) {
                    selectedPosition = position
                    if (ContextCompat.checkSelfPermission(
                            requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_DENIED
                    ) {
                        requestPermissions(
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            videoRequestCode
                        )
                    } else {
                        downloadVideo(data)
                    }
                } else {
                    selectedPosition = position
                    selectImages()
                }
            }
        }

        // Opens the detail screen with the id as a string, then marks the row read locally without
        // waiting for the server.
        adapter.setChildClickListener { position, data ->
            val intent =
                Intent(requireContext(), MarketingTaskDetailActivity::class.java).putExtra(
                    "id", "" + data.id
                )
            startActivity(intent)

            // 标记已读
            if (!data.isread) {
                data.isread = true
                adapter.notifyItemChanged(adapter.items.indexOf(data))
            }
        }

        // Starts the refresh for whichever tab is selected at this point, including one chosen
        // from the arguments.
        binding.refreshLayout.refreshLayout.autoRefresh()

        binding.searchLayout.setOnViewClickListener { v ->
            when (v.id) {
                R.id.iv_search_select -> {
                    // Created lazily once and reused. Picking a category stores its id and
                    // refreshes, so the next `loadPage` sends it.
                    if (filterPopup == null) {
                        filterPopup = FilterPopup(
                            requireContext(),
                            filterItems
                        ) { _, item ->
                            selectedId = item.id
                            binding.refreshLayout.refreshLayout.autoRefresh()
                        }
                    }
                    filterPopup!!.showAsDropDown(v)
                }

                // Before the first load `status` is null, so the search screen receives a null
                // status extra.
                R.id.to_search -> {
                    val b = Bundle().apply {
                        putString("status", status?.toString())
                    }
                    startActivity(
                        BaseSearchActivity.generateIntent(
                            requireContext(),
                            MainMarketingSearchFragment::class.java
                        ).putExtras(b)
                    )
                }
            }
        }
        presenter.loadCategories()

        // With three tabs, `repeat(tabs.size - 1)` covers indices 0 and 1, the all and
        // not-executed tabs; the completed tab never shows the dot. A null or zero count hides
        // both dots.
        ChannelLiveDataHolder.INSTANCE.getLiveData("markettasklist").observe(viewLifecycleOwner) {
            repeat(tabs.size - 1) { index ->
                val tabAt = tabLayout.getTabAt(index)!!
                val customView = tabAt.customView!!
                val redDot = customView.findViewById<View>(R.id.red_dot)
                ViewUtils.setViewVisible(redDot, it != null && it > 0)
            }
        }

        ChannelLiveDataHolder.INSTANCE.getLiveData("markettaskmanage").observe(viewLifecycleOwner) {
            // A null count counts as 0 and hides the dot.
            binding.bottomManage.setShowRedDot((it ?: 0) > 0)
        }
    }

    /**
     * Undoes both registrations from `onViewCreated` before the view is torn down.
     */
    override fun onDestroyView() {
        binding.tabLayout.removeOnTabSelectedListener(this)
        requireContext().unregisterReceiver(downloadReceiver)
        super.onDestroyView()
    }


    /**
     * Reads the selected tab's tag on every load so a tab switch takes effect. For example, tab 1
     * sends "unfinish" and tab 0 sends the empty string, together with the current `selectedId`.
     */
    override fun loadPage(page: Int) {
        val tabAt = binding.tabLayout.getTabAt(binding.tabLayout.selectedTabPosition)!!
        status = tabAt.tag
        presenter.loadTasks(page, status.toString(), selectedId)
    }

    override fun createRefreshLayout(): RefreshWithEmptyViewLayout = binding.refreshLayout

    override fun createAdapter(): ListRecyclerAdapter<*, MarketingTaskEntity> = adapter

    /**
     * The bottom sheet is driven by the manage button container.
     */
    override fun createBottomSheetBehavior(): BottomSheetBehavior<*> =
        BottomSheetBehavior.from(binding.bottomManage)

    /**
     * Switching tabs reloads from the first page through the base refresh.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        onRefresh(binding.refreshLayout.refreshLayout)
    }

    /**
     * Tapping the current tab again only scrolls to the top, with no reload.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {
        binding.refreshLayout.recyclerView.scrollToPosition(0)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    }

    /**
     * The self-marketing item opens its screen, and the base class still gets the call.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.self_marketing -> startActivity(Intent(requireContext(), SelfMarketingActivity::class.java))
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Index of the row whose share was last tapped; read by `pickImages`, `uploadImages` and the
     * video permission result.
     */
    private var selectedPosition = 0

    /**
     * Separates the image permission result from the video one (350).
     */
    private val storageRequestCode = 345

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result code 68 returns an updated entity under "DATA". It replaces the matching row,
        // found by `indexOf` and so by entity equality, and any URIs under "URL" are then offered
        // for image sharing.
        if (requestCode == 68 && resultCode == Activity.RESULT_OK) {
            @Suppress("DEPRECATION")
            val item = data!!.getParcelableExtra<MarketingTaskEntity>("DATA") ?: MarketingTaskEntity()
            val items = adapter.items
            val index = items.indexOf(item)
            items[index] = item
            adapter.notifyItemChanged(index)
            @Suppress("DEPRECATION")
            data.getParcelableArrayListExtra<Uri>("URL")?.let { uris ->
                ShareDialogs.shareImages(this,
                    requireContext(),
                    uris
                ) {
                    // Runs only after a share target is chosen: marks the task read and executed,
                    // records the target label and redraws the row at the captured index.
                    item.isread = true
                    item.setExec()
                    presenter.shareRecord(item.id, it.label)
                    adapter.notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * Empty share images become "" before being passed to the dialog.
     */
    private fun showShareDialog(position: Int, item: MarketingTaskEntity) {
        val dialog = ShareDialog(context)
        dialog.setShareContent(
            item.title,
            item.note,
            item.shareInfo.links,
            if (StringUtil.isEmpty(item.shareInfo.images)) "" else item.shareInfo.images
        )
        dialog.setShareListener { channel ->
            val content = when (channel) {
                ShareDialog.ShareChannel.WEICHAT -> getString(R.string.share_type_content_wechat)
                ShareDialog.ShareChannel.WECHATMOMENTS -> getString(R.string.share_type_content_wechatmoments)
                ShareDialog.ShareChannel.QQ -> getString(R.string.share_type_content_qq)
                ShareDialog.ShareChannel.SINAWEIBO -> getString(R.string.share_type_content_sinaweibo)
                ShareDialog.ShareChannel.SENDSMS -> getString(R.string.share_type_content_sms)
                else -> getString(R.string.share_type_content_default)
            }
            presenter.shareRecord(item.id, content)
            // Status 1 and read are set locally so the row updates at once, without a reload.
            item.status = 1
            item.isread = true

            adapter.notifyItemChanged(position)

        }
        dialog.show()
    }

    private fun shareItem(position: Int, data: MarketingTaskEntity) = showShareDialog(position, data)

    /**
     * When permission is missing, the save runs later from `onRequestPermissionsResult`, and that
     * path shows no loading indicator.
     */
    private fun selectImages() {
        if (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_DENIED
        ) {
            requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), storageRequestCode
            )
        } else {
            // Shown while the album is being saved and hidden in the callback before sharing.
            binding.load.visibility = View.VISIBLE
            pickImages { uriList, _ ->
                binding.load.visibility = View.GONE
                uploadImages(uriList as ArrayList<Uri>)
            }
        }
    }

    /**
     * `firstOrNull` treats an empty result, such as a cancelled request, the same as a refusal.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == storageRequestCode) {
            if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                pickImages { uriList, _ ->
                    uploadImages(uriList as ArrayList<Uri>)
                }
            } else {
                ToastUtils.showShortToast(getString(R.string.toast_refuse_write_permission))
            }
        } else if (requestCode == videoRequestCode) {
            if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                // The item comes from `selectedPosition`, which was stored before the permission
                // request.
                val item = adapter.getItem(selectedPosition)
                downloadVideo(item)
            } else {
                ToastUtils.showShortToast(getString(R.string.toast_refuse_write_permission))
            }
        }
    }

    /**
     * Maps `DownloadManager` ids to their tasks, so the completion receiver only reacts to
     * downloads enqueued here.
     */
    private val downloadTasks = HashMap<Long, MarketingTaskEntity>()
    private val videoRequestCode = 350

    /**
     * Nothing happens, not even the toast, when the public Movies directory is unavailable.
     */
    private fun downloadVideo(item: MarketingTaskEntity) {
        val moviesDir =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)

        if (moviesDir != null) {
            // The target name is the file name taken from the video path, placed in Movies; an
            // existing file with that name is deleted before the download is enqueued.
            val file = PrivacyFile(moviesDir, PrivacyFile(item.video.video_path).name, 0)
            if (file.exists()) {
                file.delete()
            }
            val url = item.video.video_path

            val dm = requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val request = DownloadManager.Request(Uri.parse(url))
                .setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_MOVIES,
                    file.name
                )
                .setTitle(file.name)
            // 通知栏可见
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            // 下载条加到download里面
            request.setVisibleInDownloadsUi(true)
            // 支持媒体扫描
            request.allowScanningByMediaScanner()
            // 文件类型
            request.setMimeType("video/*")

            Toast.makeText(context, "正在下载视频文件", Toast.LENGTH_SHORT).show()
            // The id returned by `enqueue` is the key later carried in the completion broadcast.
            val downloadId = dm.enqueue(request)
            downloadTasks[downloadId] = item
        }
    }


    /**
     * Every completion broadcast hides the loading view. A missing id yields -1, and ids not in
     * `downloadTasks` are ignored.
     */
    private val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            hideLoading()
            val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            val downLoadEntity = downloadTasks.get(id)
            if (downLoadEntity != null) {
                val dm = requireContext().getSystemService(Context.DOWNLOAD_SERVICE)
                        as DownloadManager
                // a failed download has no file to share
                val uri = dm.getUriForDownloadedFile(id) ?: return
                downloadAndShare(downLoadEntity, uri)
            }
        }
    }

    /**
     * Offers the downloaded video for sharing. Only after a target is chosen is the task marked
     * read and executed, the label recorded and the row redrawn.
     */
    private fun downloadAndShare(data: MarketingTaskEntity, uri: Uri) {

        ShareDialogs.shareVideo(this, requireContext(), uri) {
            data.isread = true
            data.setExec()
            presenter.shareRecord(data.id, it.label)
            adapter.notifyItemChanged(adapter.items.indexOf(data))
        }

    }

    /**
     * Resolves the item from `selectedPosition`, writes it back at its own index and redraws that
     * row. The index is captured before the dialog, so the share callback updates that same
     * position.
     */
    private fun uploadImages(contentUris: ArrayList<Uri>?) {
        val item = adapter.getItem(selectedPosition)
        val items = adapter.items
        val index = items.indexOf(item)
        items[index] = item
        adapter.notifyItemChanged(index)
        contentUris?.let {
            ShareDialogs.shareImages(this, requireContext(), it) { target ->
                item.isread = true
                item.setExec()
                presenter.shareRecord(item.id, target.label)
                adapter.notifyItemChanged(index)
            }
        }
    }

    companion object
}
