/*
 * Lets the user pick images from a marketing task's album and share them, either by returning the
 * saved image URIs to the caller or by copying the task note and opening an external app. The task
 * comes from the "DATA" intent extra, and its album fills a grid adapter. Both share actions first
 * require at least one selected image and the storage permission. The presenter then saves the
 * images and reports back through onImagesSaved, which runs the action parked in pendingCallback.
 * Results go back through setResult, with the updated task under "DATA".
 */
package com.evdevex.zhuike.marketing.ui.module.marketing

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.common2.PermissionKt
import app.databinding.PickAlbumShareBinding
import app.injection.ActivityInjector
import app.marketing.MarketingSharePresenter2
import app.marketing.adapter.ImagePicAdapter
import app.ui.GridSpacingItemDecoration
import app.util.ShareHandler
import binding.visibility.ViewUtils
import com.evdevex.zhuike.marketing.R
import com.evdevex.zhuike.marketing.data.model.entity.ImagePicEntity
import com.evdevex.zhuike.marketing.data.model.entity.MarketingTaskWrapper
import com.evdevex.zhuike.marketing.ui.base.BaseActivity
import com.yl.lib.privacy_proxy.PrivacyProxyCall
import java.io.File

class MarketingPickAlbumShareActivity : BaseActivity<MarketingSharePresenter2, MarketingSharePresenter2.MarketingShareView>(), MarketingSharePresenter2.MarketingShareView {

    companion object {}

    private lateinit var binding: PickAlbumShareBinding
    /**
     * Holds the share action between the save request and the presenter's onImagesSaved call. Only
     * one is kept, so a second request made before the first completes replaces it.
     */
    private var pendingCallback: ((List<Uri>, List<File>) -> Unit)? = null

    /**
     * Lazy, so the intent is read only when first needed. It falls back to an empty entity when
     * "DATA" is missing, so later code never sees null.
     */
    private val task by lazy {
        intent.getParcelableExtra<MarketingTaskWrapper.MarketingTaskEntity>("DATA")
                ?: MarketingTaskWrapper.MarketingTaskEntity()
    }

    private val imageAdapter = ImagePicAdapter()


    /**
     * True when any installed package name equals the checked ID. The package list comes through
     * the privacy proxy with flags 0.
     */
    private fun hasWeChatInstalled() = PrivacyProxyCall.Proxy.getInstalledPackages(packageManager, 0)
            .map { it.packageName }
            .any { TextUtils.equals("com.tencent.mm", it) }

    /**
     * Copies the task note to the clipboard (with a toast) only when the clipboard service exists.
     * It then launches the target app's launcher activity in a new task, records the share with
     * the presenter, marks the task executed and read, and sets it as the OK result.
     */
    private fun shareToWeChatTimeline(d: List<Uri>) {
        val service = getSystemService(Context.CLIPBOARD_SERVICE)
        if (service != null) {
            PrivacyProxyCall.Proxy.setPrimaryClip(
                service as ClipboardManager,
                ClipData.newPlainText("text/plain", task.note)
            )
            showToastById(R.string.task_share_copy_url_success)
        }
        startActivity(Intent().apply {
            component = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
        presenter.shareToTarget(task.id, "微信朋友圈")
        task.setExec()
        task.isread = true
        setResult(Activity.RESULT_OK, Intent().putExtra("DATA", task))
    }

    private fun requestStoragePermission(callback: (List<Uri>, List<File>) -> Unit) {
        //先检查是否有选中的图片
        val selected = imageAdapter.getSelectedItems()
        if (selected.isEmpty()) {
            showToastById(R.string.toast_empty_marketing_publish_image)
            return
        }
        // On grant, the callback is parked before saving starts, so it is in place when
        // onImagesSaved fires. On denial, only a toast shows and nothing is saved.
        PermissionKt.requestPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, {
            pendingCallback = callback
            this.presenter.saveImages(selected)
        }, {
            showToastById(R.string.toast_refuse_write_permission)
        })
    }

    /**
     * Runs and then clears the parked callback, so each parked action fires at most once. With
     * nothing parked, this does nothing.
     */
    override fun onImagesSaved(downloadUriList: List<Uri>, downloadFileList: List<File>) {
        pendingCallback?.invoke(downloadUriList, downloadFileList)
        pendingCallback = null
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        intent.resolveType(this)
        DataBindingUtil.setContentView<PickAlbumShareBinding>(this, R.layout.activity_marketing_pick_album_share).apply {
            binding = this
        }
        binding.recyclerAlbums.addItemDecoration(GridSpacingItemDecoration(this, 3, 5))
        binding.recyclerAlbums.adapter = imageAdapter
        imageAdapter.setItems(task.album as List<ImagePicEntity>)
        // The content layout shows only when the album has more than one image: 3 images show it,
        // 1 hides it.
        ViewUtils.setViewVisible(binding.layoutContent, task.album.size > 1)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_sure, menu)
        // Returning true displays the menu only when the adapter holds exactly one item. With 0 or
        // 3 items the menu is not shown.
        return imageAdapter.getItems().size == 1
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The confirm item runs the same flow as tapping the friend-share button.
        if (item.itemId == R.id.sure) {
            share2Friend()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Stops with a toast when the target app is missing. Otherwise, after the images are saved, it
     * shows a notice dialog whose continue button dismisses it and proceeds to
     * shareToWeChatTimeline.
     */
    fun share2Timeline(v: View) {
        if (!hasWeChatInstalled()) {
            this.showToast(getString(R.string.toast_share_not_install_we_chat))
            return
        }
        requestStoragePermission { uriList, fileList ->
            Dialog(this, R.style.baseDialog).apply {
                setContentView(DataBindingUtil.inflate<ViewDataBinding>(
                        layoutInflater, R.layout.dialog_share_2_timeline_notice, null, false).root)
                findViewById<View>(R.id.continue_share)!!.setOnClickListener {
                    dismiss()
                    shareToWeChatTimeline(uriList)
                }
                show()
                // Gravity is set after show(), once the dialog's window exists and its attributes
                // can be updated.
                window?.let { dialogWindow ->
                    val attributes = dialogWindow.attributes
                    attributes.gravity = Gravity.CENTER
                    dialogWindow.attributes = attributes
                }
            }
        }
    }

    /**
     * The default null view lets the menu call this. After saving, it returns the task and the
     * saved URIs under "URL" as an OK result, then closes.
     */
    fun share2Friend(view: View? = null) {
        requestStoragePermission { uriList, fileList ->
            setResult(Activity.RESULT_OK,
                    Intent().putExtra("DATA", task)
                            .putParcelableArrayListExtra("URL", uriList as ArrayList<Uri>))
            finish()
        }
    }

    /**
     * Hands this activity to the injector so its presenter is supplied.
     */
    override fun injectComponent(component: ActivityInjector) {
        component.injectMarketingPickAlbumShare(this)
    }
}
